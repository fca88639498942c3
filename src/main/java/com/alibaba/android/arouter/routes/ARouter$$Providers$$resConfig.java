/*
 * Registers two theme providers: PediaComposeTheme for the compose theme interface and PediaTheme
 * for the UI theme interface, each in a group named after that interface's simple name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.android.config.compose.theme.PediaComposeTheme;
import com.zebra.android.config.zebraui.theme.PediaTheme;

import java.util.Map;

public class ARouter$$Providers$$resConfig implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key's package differs from the implementing class's package; a lookup matches only this
    // string, so it must equal the interface's exact class name.
    providers.put("com.vallenix.android.zebraenglish.compose.ui.theme.ZComposeTheme", RouteMeta.build(RouteType.PROVIDER, PediaComposeTheme.class, "/ZComposeTheme/ZComposeTheme", "ZComposeTheme", null, -1, -2147483648));
    providers.put("com.zebra.android.lib.zebraUi.theme.IZebraUiTheme", RouteMeta.build(RouteType.PROVIDER, PediaTheme.class, "/IZebraUiTheme/IZebraUiTheme", "IZebraUiTheme", null, -1, -2147483648));
  }
}
