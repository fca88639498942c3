/*
 * Fills the atlas map passed to loadInto with a single provider route that resolves
 * /IZebraRecognizeConfig/IZebraRecognizeConfig to ZebraRecognizeConfig.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.zebraRecognize.config.ZebraRecognizeConfig;

import java.util.Map;

public class ARouter$$Group$$IZebraRecognizeConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Repeating the call does not grow the map, because put replaces the entry under this key.
        atlas.put("/IZebraRecognizeConfig/IZebraRecognizeConfig", RouteMeta.build(RouteType.PROVIDER, ZebraRecognizeConfig.class, "/izebrarecognizeconfig/izebrarecognizeconfig", "izebrarecognizeconfig", null, -1, -2147483648));
    }
}
