/*
 * Puts one provider route into the caller's atlas map so that the key
 * /IZebraPreDownloaderConfig/IZebraPreDownloaderConfig points at ZebraPreDownloaderConfig.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.zebraPreDownloader.config.ZebraPreDownloaderConfig;

import java.util.Map;

public class ARouter$$Group$$IZebraPreDownloaderConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Only the key is mixed case; the path and group inside RouteMeta are lowercase.
        atlas.put("/IZebraPreDownloaderConfig/IZebraPreDownloaderConfig", RouteMeta.build(RouteType.PROVIDER, ZebraPreDownloaderConfig.class, "/izebrapredownloaderconfig/izebrapredownloaderconfig", "izebrapredownloaderconfig", null, -1, -2147483648));
    }
}
