/*
 * Registers ZebraDataReportConfig as a provider route: loadInto writes one entry into the given
 * atlas map and holds no state of its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.zebraDataReport.config.ZebraDataReportConfig;

import java.util.Map;

public class ARouter$$Group$$IZebraDataReportConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Calling loadInto twice still leaves one entry, because put replaces the value stored
        // under the same key.
        atlas.put("/IZebraDataReportConfig/IZebraDataReportConfig", RouteMeta.build(RouteType.PROVIDER, ZebraDataReportConfig.class, "/izebradatareportconfig/izebradatareportconfig", "izebradatareportconfig", null, -1, -2147483648));
    }
}
