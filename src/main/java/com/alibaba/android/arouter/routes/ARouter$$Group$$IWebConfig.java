/*
 * Registers WebConfig as a provider route by putting a single RouteMeta into the atlas map under
 * /IWebConfig/IWebConfig.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.web.config.WebConfig;

import java.util.Map;

public class ARouter$$Group$$IWebConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The map key is mixed case, while the path and group stored in RouteMeta are lowercase.
        atlas.put("/IWebConfig/IWebConfig", RouteMeta.build(RouteType.PROVIDER, WebConfig.class, "/iwebconfig/iwebconfig", "iwebconfig", null, -1, -2147483648));
    }
}
