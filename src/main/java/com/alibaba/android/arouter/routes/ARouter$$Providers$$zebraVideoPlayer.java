/*
 * Registers ZebraVideoPlayerServiceImpl as the provider for the video player service interface, so
 * a lookup by that interface type returns this implementation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.video.player.ZebraVideoPlayerServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$zebraVideoPlayer implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key points to an api subpackage while the class sits in its parent package; lookup
    // matches only the key string.
    providers.put("com.zebra.video.player.api.ZebraVideoPlayerService", RouteMeta.build(RouteType.PROVIDER, ZebraVideoPlayerServiceImpl.class, "/zebraVideoPlayer/ZebraVideoPlayerService", "zebraVideoPlayer", null, -1, -2147483648));
  }
}
