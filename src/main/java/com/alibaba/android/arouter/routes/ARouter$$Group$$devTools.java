/*
 * Registers the debug activity as the only route of the devTools group by putting its RouteMeta
 * into the atlas map given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vallenix.android.zebraenglish.misc.activity.DebugActivity;

import java.util.Map;

public class ARouter$$Group$$devTools implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.ACTIVITY, unlike the PROVIDER type used by the service routes, marks the
    // destination class as an activity.
    atlas.put("/devTools/DebugActivity", RouteMeta.build(RouteType.ACTIVITY, DebugActivity.class, "/devtools/debugactivity", "devtools", null, -1, -2147483648));
  }
}
