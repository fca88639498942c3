/*
 * Adds the galleryService group's one provider route to the atlas map, keyed
 * "/galleryService/galleryService" with the group argument "galleryservice".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vallenix.android.zebraenglish.image.service.GalleryServiceImpl;

import java.util.Map;

public class ARouter$$Group$$galleryService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // String keys compare case-sensitively in a map, so looking up
    // "/galleryservice/galleryservice" would miss this entry.
    atlas.put("/galleryService/galleryService", RouteMeta.build(RouteType.PROVIDER, GalleryServiceImpl.class, "/galleryservice/galleryservice", "galleryservice", null, -1, -2147483648));
  }
}
