/*
 * Adds one provider route, the math group's mathService, to the atlas map supplied to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.pedia.api.border.math.MathServiceImpl;

import java.util.Map;

public class ARouter$$Group$$math implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key's last segment is "mathService" with a lowercase m, while the implementation is
    // MathServiceImpl.
    atlas.put("/math/mathService", RouteMeta.build(RouteType.PROVIDER, MathServiceImpl.class, "/math/mathservice", "math", null, -1, -2147483648));
  }
}
