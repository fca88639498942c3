/*
 * Adds a single provider route to the atlas map so that the key
 * /IZebraVideoPlayerConfig/IZebraVideoPlayerConfig resolves to ZebraVideoPlayerConfig.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.zebraVideoPlayer.config.ZebraVideoPlayerConfig;

import java.util.Map;

public class ARouter$$Group$$IZebraVideoPlayerConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Only the key keeps mixed case; the RouteMeta path and the group izebravideoplayerconfig
        // are lowercase.
        atlas.put("/IZebraVideoPlayerConfig/IZebraVideoPlayerConfig", RouteMeta.build(RouteType.PROVIDER, ZebraVideoPlayerConfig.class, "/izebravideoplayerconfig/izebravideoplayerconfig", "izebravideoplayerconfig", null, -1, -2147483648));
    }
}
