/*
 * Registers ProjectionServiceImpl under the projection service interface name, so that resolving
 * that interface through ARouter returns this implementation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.service.projection.ProjectionServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$projection implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Both the group and the path segments are "ProjectionService", so the path reads
    // "/ProjectionService/ProjectionService".
    providers.put("com.zebra.service.projection.ProjectionService", RouteMeta.build(RouteType.PROVIDER, ProjectionServiceImpl.class, "/ProjectionService/ProjectionService", "ProjectionService", null, -1, -2147483648));
  }
}
