package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.biz.launch.AppsFlyerServiceImpl;
import com.zebra.biz.launch.LaunchServiceImpl;

import java.util.Map;

/**
 * Registers LaunchService under group "launch", the route of LaunchServiceImpl, so that a lookup by
 * the service interface finds it.
 */
public class ARouter$$Providers$$launch implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.zebra.biz.launch.AppsFlyerService", RouteMeta.build(RouteType.PROVIDER, AppsFlyerServiceImpl.class, "/launch/AppsFlyerService", "launch", null, -1, -2147483648));
    providers.put("com.zebra.biz.launch.LaunchService", RouteMeta.build(RouteType.PROVIDER, LaunchServiceImpl.class, "/launch/LaunchService", "launch", null, -1, -2147483648));
  }
}
