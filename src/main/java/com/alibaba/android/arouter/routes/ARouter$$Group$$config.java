/*
 * Adds one provider route to the atlas map passed to loadInto, binding the config group's
 * ConfigService key to its implementation class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.service.config.ConfigServiceImpl;

import java.util.Map;

public class ARouter$$Group$$config implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments after the group are no parameter-type map, priority -1, and an extra equal to
    // Integer.MIN_VALUE.
    atlas.put("/config/ConfigService", RouteMeta.build(RouteType.PROVIDER, ConfigServiceImpl.class, "/config/configservice", "config", null, -1, -2147483648));
  }
}
