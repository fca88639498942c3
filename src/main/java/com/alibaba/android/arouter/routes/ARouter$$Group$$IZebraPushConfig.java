/*
 * Adds one provider route for ZebraPushConfig to the atlas map under the key
 * /IZebraPushConfig/IZebraPushConfig.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.zebraPush.config.ZebraPushConfig;

import java.util.Map;

public class ARouter$$Group$$IZebraPushConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The group argument izebrapushconfig is the lowercase first segment of that key.
        atlas.put("/IZebraPushConfig/IZebraPushConfig", RouteMeta.build(RouteType.PROVIDER, ZebraPushConfig.class, "/izebrapushconfig/izebrapushconfig", "izebrapushconfig", null, -1, -2147483648));
    }
}
