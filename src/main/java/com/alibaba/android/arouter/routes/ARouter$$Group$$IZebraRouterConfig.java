/*
 * Registers ZebraRouterConfig as a provider route by putting one RouteMeta into the atlas map
 * under /IZebraRouterConfig/IZebraRouterConfig.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.zebraRouter.config.ZebraRouterConfig;

import java.util.Map;

public class ARouter$$Group$$IZebraRouterConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // RouteType.PROVIDER sets this entry apart from activity routes such as the one for
        // LaunchThemeActivity.
        atlas.put("/IZebraRouterConfig/IZebraRouterConfig", RouteMeta.build(RouteType.PROVIDER, ZebraRouterConfig.class, "/izebrarouterconfig/izebrarouterconfig", "izebrarouterconfig", null, -1, -2147483648));
    }
}
