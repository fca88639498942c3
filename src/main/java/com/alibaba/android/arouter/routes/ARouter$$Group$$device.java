/*
 * Adds one provider route to the atlas map: the device group's path-replace service. Its key has
 * three segments, while its group is only the first one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vallenix.android.arouter.replace.PhonePadPathReplaceServiceImpl;

import java.util.Map;

public class ARouter$$Group$$device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path is the key lowercased, so "/device/PathReplaceService/phonePadSegment"
    // becomes "/device/pathreplaceservice/phonepadsegment".
    atlas.put("/device/PathReplaceService/phonePadSegment", RouteMeta.build(RouteType.PROVIDER, PhonePadPathReplaceServiceImpl.class, "/device/pathreplaceservice/phonepadsegment", "device", null, -1, -2147483648));
  }
}
