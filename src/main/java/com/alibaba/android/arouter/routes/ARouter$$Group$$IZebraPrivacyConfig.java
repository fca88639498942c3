/*
 * Registers ZebraPrivacyConfig as a provider route: loadInto writes one entry into the given atlas
 * map and keeps no state.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.zebraPrivacy.config.ZebraPrivacyConfig;

import java.util.Map;

public class ARouter$$Group$$IZebraPrivacyConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Priority -1 and the final int are passed unchanged into RouteMeta.build.
        atlas.put("/IZebraPrivacyConfig/IZebraPrivacyConfig", RouteMeta.build(RouteType.PROVIDER, ZebraPrivacyConfig.class, "/izebraprivacyconfig/izebraprivacyconfig", "izebraprivacyconfig", null, -1, -2147483648));
    }
}
