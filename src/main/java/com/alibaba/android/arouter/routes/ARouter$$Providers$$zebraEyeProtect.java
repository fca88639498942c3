/*
 * Maps the eye protection service interface name to EyeProtectServiceImpl, so a type-based ARouter
 * lookup returns this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.service.eye.protect.EyeProtectServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$zebraEyeProtect implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Group "EyeProtectService" repeats as both path segments; the null parameter map means no
    // typed parameters.
    providers.put("com.zebra.service.eye.protect.EyeProtectService", RouteMeta.build(RouteType.PROVIDER, EyeProtectServiceImpl.class, "/EyeProtectService/EyeProtectService", "EyeProtectService", null, -1, -2147483648));
  }
}
