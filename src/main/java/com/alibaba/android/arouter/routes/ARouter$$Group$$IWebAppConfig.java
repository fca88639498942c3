/*
 * Registers WebAppConfig as a provider route: loadInto puts one entry into the caller's atlas map
 * under the key /IWebAppConfig/IWebAppConfig.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.webApp.config.WebAppConfig;

import java.util.Map;

public class ARouter$$Group$$IWebAppConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Any entry already stored under this key is replaced, because Map.put overwrites it.
        atlas.put("/IWebAppConfig/IWebAppConfig", RouteMeta.build(RouteType.PROVIDER, WebAppConfig.class, "/iwebappconfig/iwebappconfig", "iwebappconfig", null, -1, -2147483648));
    }
}
