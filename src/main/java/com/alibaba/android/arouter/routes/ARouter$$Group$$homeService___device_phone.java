/*
 * Registers HomeServiceImpl as the HomeService provider of the homeService___device_phone group,
 * the phone counterpart of the hd group's entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.pedia.home.service.HomeServiceImpl;

import java.util.Map;

public class ARouter$$Group$$homeService___device_phone implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Differs from the hd entry only in the group segment and the implementation class.
    atlas.put("/homeService___device_phone/HomeService", RouteMeta.build(RouteType.PROVIDER, HomeServiceImpl.class, "/homeservice___device_phone/homeservice", "homeservice___device_phone", null, -1, -2147483648));
  }
}
