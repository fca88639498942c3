/*
 * Adds one provider route, EyeProtectServiceImpl, to the atlas ARouter passes in, keyed by the
 * mixed-case path while the stored RouteMeta holds the lowercased path and group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.service.eye.protect.EyeProtectServiceImpl;

import java.util.Map;

/**
 * Routes of group "EyeProtectService" (EyeProtectServiceImpl's @Route path), in the form ARouter's compiler
 * gives it.
 */
public class ARouter$$Group$$EyeProtectService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put overwrites any entry under the same key, so loading the group more than once still
    // leaves one route.
    atlas.put("/EyeProtectService/EyeProtectService", RouteMeta.build(RouteType.PROVIDER, EyeProtectServiceImpl.class, "/eyeprotectservice/eyeprotectservice", "eyeprotectservice", null, -1, Integer.MIN_VALUE));
  }
}
