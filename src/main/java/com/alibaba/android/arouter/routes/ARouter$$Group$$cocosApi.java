/*
 * Adds one route to the atlas map passed to loadInto: the cocosApi group's only entry, an ACTIVITY
 * route, keyed by its mixed-case path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import org.cocos2dx.cpp.activity.CocosLuaActivity;

public class ARouter$$Group$$cocosApi implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case, while the path and group stored in RouteMeta are lowercased.
    atlas.put("/cocosApi/CocosLuaActivity", RouteMeta.build(RouteType.ACTIVITY, CocosLuaActivity.class, "/cocosapi/cocosluaactivity", "cocosapi", null, -1, -2147483648));
  }
}
