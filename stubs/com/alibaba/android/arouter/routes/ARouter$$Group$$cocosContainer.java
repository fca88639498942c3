package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vallenix.android.cocos.container.CocosContainerServiceImpl;

import java.util.Map;

/**
 * Route group "cocosContainer" of the Cocos container stand-in (stubs/com/vallenix/android/cocos/container),
 * in the form ARouter's compiler gives it: its one route is the container service.
 */
public class ARouter$$Group$$cocosContainer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cocosContainer/CocosContainerService", RouteMeta.build(RouteType.PROVIDER, CocosContainerServiceImpl.class, "/cocosContainer/CocosContainerService", "cocosContainer", null, -1, Integer.MIN_VALUE));
  }
}
