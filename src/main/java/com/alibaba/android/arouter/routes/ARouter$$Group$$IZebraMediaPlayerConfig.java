/*
 * Fills the given atlas map with one provider route for ZebraMediaPlayerConfig; the class keeps no
 * fields and does nothing beyond this put.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.zebraMediaPlayer.config.ZebraMediaPlayerConfig;

import java.util.Map;

public class ARouter$$Group$$IZebraMediaPlayerConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The route's group is izebramediaplayerconfig, the lowercase form of the key's first
        // segment.
        atlas.put("/IZebraMediaPlayerConfig/IZebraMediaPlayerConfig", RouteMeta.build(RouteType.PROVIDER, ZebraMediaPlayerConfig.class, "/izebramediaplayerconfig/izebramediaplayerconfig", "izebramediaplayerconfig", null, -1, -2147483648));
    }
}
