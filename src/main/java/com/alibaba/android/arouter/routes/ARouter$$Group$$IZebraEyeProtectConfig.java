/*
 * Adds one provider route to the atlas map so that the key
 * /IZebraEyeProtectConfig/IZebraEyeProtectConfig resolves to ZebraEyeProtectConfig.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.zebraEyeProtect.config.ZebraEyeProtectConfig;

import java.util.Map;

public class ARouter$$Group$$IZebraEyeProtectConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Both the path and the group recorded in RouteMeta are lowercase, unlike the map key.
        atlas.put("/IZebraEyeProtectConfig/IZebraEyeProtectConfig", RouteMeta.build(RouteType.PROVIDER, ZebraEyeProtectConfig.class, "/izebraeyeprotectconfig/izebraeyeprotectconfig", "izebraeyeprotectconfig", null, -1, -2147483648));
    }
}
