/*
 * Maps the media player service interface name to MediaPlayerServiceImpl, so asking ARouter for
 * that interface type yields this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.service.mediaplayer.MediaPlayerServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$mediaplayer implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "mediaplayer" equals the first segment of the path
    // "/mediaplayer/MediaPlayerService", as in every entry here.
    providers.put("com.zebra.service.mediaplayer.MediaPlayerService", RouteMeta.build(RouteType.PROVIDER, MediaPlayerServiceImpl.class, "/mediaplayer/MediaPlayerService", "mediaplayer", null, -1, -2147483648));
  }
}
