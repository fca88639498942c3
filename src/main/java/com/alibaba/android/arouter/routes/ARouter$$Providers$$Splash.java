package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.biz.splash.SplashServiceImpl;

import java.util.Map;

/**
 * Registers SplashService under group "Splash", the route of SplashServiceImpl, so that a lookup by
 * the service interface finds it.
 */
public class ARouter$$Providers$$Splash implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.zebra.biz.splash.SplashService", RouteMeta.build(RouteType.PROVIDER, SplashServiceImpl.class, "/Splash/SplashService", "Splash", null, -1, -2147483648));
  }
}
