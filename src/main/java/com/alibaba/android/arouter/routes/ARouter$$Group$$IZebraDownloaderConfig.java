/*
 * Puts a single provider route into the caller's atlas map, binding
 * /IZebraDownloaderConfig/IZebraDownloaderConfig to ZebraDownloaderConfig.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.zebraDownloader.config.ZebraDownloaderConfig;

import java.util.Map;

public class ARouter$$Group$$IZebraDownloaderConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // RouteType.PROVIDER marks the target as a provider rather than an activity, and the group
        // string is the lowercase izebradownloaderconfig.
        atlas.put("/IZebraDownloaderConfig/IZebraDownloaderConfig", RouteMeta.build(RouteType.PROVIDER, ZebraDownloaderConfig.class, "/izebradownloaderconfig/izebradownloaderconfig", "izebradownloaderconfig", null, -1, -2147483648));
    }
}
