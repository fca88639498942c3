/*
 * Fills the caller's atlas map with one provider route for the devService group, keyed
 * "/devService/devToolsService" and built with the lowercased path and group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vallenix.android.zebraenglish.service.DevToolsServiceImpl;

import java.util.Map;

public class ARouter$$Group$$devService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument "devservice" is the first segment of the key, lowercased.
    atlas.put("/devService/devToolsService", RouteMeta.build(RouteType.PROVIDER, DevToolsServiceImpl.class, "/devservice/devtoolsservice", "devservice", null, -1, -2147483648));
  }
}
