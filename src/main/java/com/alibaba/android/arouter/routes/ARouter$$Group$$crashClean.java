/*
 * Registers the crashClean group's single provider route, mapping its key to the crash-clean
 * service implementation in the atlas map the caller supplies.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import zebra.service.crash.clean.CrashCleanServiceImpl;

public class ARouter$$Group$$crashClean implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any entry already stored under this key.
    atlas.put("/crashClean/CrashCleanService", RouteMeta.build(RouteType.PROVIDER, CrashCleanServiceImpl.class, "/crashclean/crashcleanservice", "crashclean", null, -1, -2147483648));
  }
}
