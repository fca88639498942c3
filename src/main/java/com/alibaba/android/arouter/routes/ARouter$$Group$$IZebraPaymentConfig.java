/*
 * Adds a provider route that maps /IZebraPaymentConfig/IZebraPaymentConfig to ZebraPaymentConfig,
 * which is imported from a lib package instead of a service package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.lib.zebraPayment.config.ZebraPaymentConfig;

import java.util.Map;

public class ARouter$$Group$$IZebraPaymentConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The null parameter map means no parameter types are recorded for this route.
        atlas.put("/IZebraPaymentConfig/IZebraPaymentConfig", RouteMeta.build(RouteType.PROVIDER, ZebraPaymentConfig.class, "/izebrapaymentconfig/izebrapaymentconfig", "izebrapaymentconfig", null, -1, -2147483648));
    }
}
