/*
 * Registers ZebraUpgradeConfig as a provider route: loadInto puts one entry into the caller's
 * atlas map and holds no fields.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.zebraUpgrade.config.ZebraUpgradeConfig;

import java.util.Map;

public class ARouter$$Group$$IZebraUpgradeConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // A null atlas fails with a NullPointerException at this put, before anything is
        // registered.
        atlas.put("/IZebraUpgradeConfig/IZebraUpgradeConfig", RouteMeta.build(RouteType.PROVIDER, ZebraUpgradeConfig.class, "/izebraupgradeconfig/izebraupgradeconfig", "izebraupgradeconfig", null, -1, -2147483648));
    }
}
