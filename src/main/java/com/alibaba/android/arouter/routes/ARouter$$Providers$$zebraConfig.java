/*
 * Registers ConfigServiceImpl as the provider for the config service interface, so a lookup by
 * that interface type resolves to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.service.config.ConfigServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$zebraConfig implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "config" is the first segment of "/config/ConfigService", matching ARouter's
    // group-from-path rule.
    providers.put("com.zebra.service.config.ConfigService", RouteMeta.build(RouteType.PROVIDER, ConfigServiceImpl.class, "/config/ConfigService", "config", null, -1, -2147483648));
  }
}
