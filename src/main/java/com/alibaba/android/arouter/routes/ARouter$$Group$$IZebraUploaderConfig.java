/*
 * Fills the given atlas map with one provider route that maps
 * /IZebraUploaderConfig/IZebraUploaderConfig to ZebraUploaderConfig.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.zebraUploader.config.ZebraUploaderConfig;

import java.util.Map;

public class ARouter$$Group$$IZebraUploaderConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The null argument leaves the route without a parameter-type map, and the two int
        // arguments pass -1 and Integer.MIN_VALUE.
        atlas.put("/IZebraUploaderConfig/IZebraUploaderConfig", RouteMeta.build(RouteType.PROVIDER, ZebraUploaderConfig.class, "/izebrauploaderconfig/izebrauploaderconfig", "izebrauploaderconfig", null, -1, -2147483648));
    }
}
