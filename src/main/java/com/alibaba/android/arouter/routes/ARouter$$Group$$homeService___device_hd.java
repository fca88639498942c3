/*
 * Registers the HD variant of HomeService as a provider in its own group, homeService___device_hd,
 * by putting one RouteMeta into the caller's atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.pedia.home.hd.service.HomeHDServiceImpl;

import java.util.Map;

public class ARouter$$Group$$homeService___device_hd implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This key ends the same as the phone group's entry; only the group segment tells the two
    // apart.
    atlas.put("/homeService___device_hd/HomeService", RouteMeta.build(RouteType.PROVIDER, HomeHDServiceImpl.class, "/homeservice___device_hd/homeservice", "homeservice___device_hd", null, -1, -2147483648));
  }
}
