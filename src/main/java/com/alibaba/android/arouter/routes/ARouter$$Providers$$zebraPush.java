/*
 * Registers PushServiceImpl as the provider for the push service interface, so a lookup by that
 * interface returns this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.vallenix.android.zebraenglish.push.PushServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$zebraPush implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The implementation lives in a different package from the key's interface; only the key
    // string has to match for a lookup to succeed.
    providers.put("com.zebra.service.push.PushService", RouteMeta.build(RouteType.PROVIDER, PushServiceImpl.class, "/push/PushService", "push", null, -1, -2147483648));
  }
}
