package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.vallenix.android.zebraenglish.image.service.GalleryServiceImpl;

import java.util.Map;

/**
 * Registers GalleryService under group "galleryService", the route of GalleryServiceImpl, so that a
 * lookup by the service interface (GalleryServiceApi) finds it.
 */
public class ARouter$$Providers$$galleryService implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.zebra.biz.gallery.GalleryService", RouteMeta.build(RouteType.PROVIDER, GalleryServiceImpl.class, "/galleryService/galleryService", "galleryService", null, -1, -2147483648));
  }
}
