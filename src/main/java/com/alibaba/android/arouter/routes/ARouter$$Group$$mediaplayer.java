/*
 * Registers MediaPlayerServiceImpl as the mediaplayer group's only provider by putting one
 * RouteMeta into the caller's atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.service.mediaplayer.MediaPlayerServiceImpl;

import java.util.Map;

public class ARouter$$Group$$mediaplayer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group segment is already lowercase, so the key and stored path differ only in
    // "MediaPlayerService".
    atlas.put("/mediaplayer/MediaPlayerService", RouteMeta.build(RouteType.PROVIDER, MediaPlayerServiceImpl.class, "/mediaplayer/mediaplayerservice", "mediaplayer", null, -1, -2147483648));
  }
}
