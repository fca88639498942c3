/*
 * Adds the launch group's two provider routes to the caller's atlas map, each binding a service
 * key to its implementation class under the group "launch".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.biz.launch.AppsFlyerServiceImpl;
import com.zebra.biz.launch.LaunchServiceImpl;

import java.util.Map;

public class ARouter$$Group$$launch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/launch/AppsFlyerService", RouteMeta.build(RouteType.PROVIDER, AppsFlyerServiceImpl.class, "/launch/appsflyerservice", "launch", null, -1, -2147483648));
    // The order of the two puts does not matter, since their keys differ.
    atlas.put("/launch/LaunchService", RouteMeta.build(RouteType.PROVIDER, LaunchServiceImpl.class, "/launch/launchservice", "launch", null, -1, -2147483648));
  }
}
