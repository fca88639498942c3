/*
 * Adds one provider route for ZebraCustomerServiceConfig to the atlas map, keyed by
 * /IZebraCustomerServiceConfig/IZebraCustomerServiceConfig; the class reads and keeps nothing
 * else.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.zebraCustomerService.config.ZebraCustomerServiceConfig;

import java.util.Map;

public class ARouter$$Group$$IZebraCustomerServiceConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Lookups in atlas must use this mixed-case key; the lowercase path inside RouteMeta is a
        // separate value.
        atlas.put("/IZebraCustomerServiceConfig/IZebraCustomerServiceConfig", RouteMeta.build(RouteType.PROVIDER, ZebraCustomerServiceConfig.class, "/izebracustomerserviceconfig/izebracustomerserviceconfig", "izebracustomerserviceconfig", null, -1, -2147483648));
    }
}
