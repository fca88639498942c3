package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.biz.live.commerce.CommerceServiceImpl;

import java.util.Map;

/**
 * Routes of group "CommerceService" (CommerceServiceImpl's @Route path), in the form ARouter's compiler
 * gives it.
 */
public class ARouter$$Group$$CommerceService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/CommerceService/CommerceService", RouteMeta.build(RouteType.PROVIDER, CommerceServiceImpl.class, "/commerceservice/commerceservice", "commerceservice", null, -1, Integer.MIN_VALUE));
  }
}
