/*
 * Adds one provider route for ZebraUiConfig, which comes from a lib package, to the atlas map
 * under /IZebraUiConfig/IZebraUiConfig.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.lib.zebraUi.config.ZebraUiConfig;

import java.util.Map;

public class ARouter$$Group$$IZebraUiConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The group izebrauiconfig is the key's first segment in lower case.
        atlas.put("/IZebraUiConfig/IZebraUiConfig", RouteMeta.build(RouteType.PROVIDER, ZebraUiConfig.class, "/izebrauiconfig/izebrauiconfig", "izebrauiconfig", null, -1, -2147483648));
    }
}
