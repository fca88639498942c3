/*
 * Puts a single provider route into the atlas map, binding /IZebraShareConfig/IZebraShareConfig to
 * ZebraShareConfig.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.zebraShare.config.ZebraShareConfig;

import java.util.Map;

public class ARouter$$Group$$IZebraShareConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Lookups must use the mixed-case key, since the path stored inside RouteMeta is
        // lowercase.
        atlas.put("/IZebraShareConfig/IZebraShareConfig", RouteMeta.build(RouteType.PROVIDER, ZebraShareConfig.class, "/izebrashareconfig/izebrashareconfig", "izebrashareconfig", null, -1, -2147483648));
    }
}
