/*
 * Registers UpgradeServiceImpl as the provider for the upgrade service interface, so a lookup by
 * that type resolves to it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.service.upgrade.UpgradeServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$zebraUpgrade implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "Upgrade" matches the first segment of "/Upgrade/UpgradeService".
    providers.put("com.zebra.service.upgrade.UpgradeService", RouteMeta.build(RouteType.PROVIDER, UpgradeServiceImpl.class, "/Upgrade/UpgradeService", "Upgrade", null, -1, -2147483648));
  }
}
