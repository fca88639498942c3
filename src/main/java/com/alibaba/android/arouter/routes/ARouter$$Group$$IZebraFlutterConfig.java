/*
 * Registers ZebraFlutterConfig as a provider route by writing one RouteMeta into the atlas map
 * under /IZebraFlutterConfig/IZebraFlutterConfig.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.zebraFlutter.config.ZebraFlutterConfig;

import java.util.Map;

public class ARouter$$Group$$IZebraFlutterConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // A null atlas makes put throw a NullPointerException, so the caller must supply a map.
        atlas.put("/IZebraFlutterConfig/IZebraFlutterConfig", RouteMeta.build(RouteType.PROVIDER, ZebraFlutterConfig.class, "/izebraflutterconfig/izebraflutterconfig", "izebraflutterconfig", null, -1, -2147483648));
    }
}
