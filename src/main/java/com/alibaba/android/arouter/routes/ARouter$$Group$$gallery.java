/*
 * Registers three activity routes for the gallery group by putting their RouteMeta entries into
 * the atlas map supplied to loadInto. The keys keep mixed case, while the stored paths are
 * lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vallenix.android.zebraenglish.image.activity.GalleryActivity;
import com.vallenix.android.zebraenglish.image.activity.ImageActivity;
import com.vallenix.android.zebraenglish.image.activity.PickImagesActivity;

import java.util.Map;

public class ARouter$$Group$$gallery implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group "gallery" is already lowercase, so the key and stored path differ only in the last
    // segment: "GalleryActivity" versus "galleryactivity".
    atlas.put("/gallery/GalleryActivity", RouteMeta.build(RouteType.ACTIVITY, GalleryActivity.class, "/gallery/galleryactivity", "gallery", null, -1, -2147483648));
    atlas.put("/gallery/ImageActivity", RouteMeta.build(RouteType.ACTIVITY, ImageActivity.class, "/gallery/imageactivity", "gallery", null, -1, -2147483648));
    atlas.put("/gallery/PickImagesActivity", RouteMeta.build(RouteType.ACTIVITY, PickImagesActivity.class, "/gallery/pickimagesactivity", "gallery", null, -1, -2147483648));
  }
}
