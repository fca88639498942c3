/*
 * Fills the atlas map handed to loadInto with one provider route that maps
 * /IZebraConfigConfig/IZebraConfigConfig to ZebraConfigConfig.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.zebraConfig.config.ZebraConfigConfig;

import java.util.Map;

public class ARouter$$Group$$IZebraConfigConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The null argument gives this route no parameter-type map, and the priority passed is -1.
        atlas.put("/IZebraConfigConfig/IZebraConfigConfig", RouteMeta.build(RouteType.PROVIDER, ZebraConfigConfig.class, "/izebraconfigconfig/izebraconfigconfig", "izebraconfigconfig", null, -1, -2147483648));
    }
}
