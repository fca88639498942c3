package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.lib.libRouter.config.LibRouterConfig;

import java.util.Map;

public class ARouter$$Group$$ILibRouterConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Registers LibRouterConfig as a provider under a mixed-case key; the path passed to
        // build is the same text lowercased, and the group is its first segment.
        atlas.put("/ILibRouterConfig/ILibRouterConfig", RouteMeta.build(RouteType.PROVIDER, LibRouterConfig.class, "/ilibrouterconfig/ilibrouterconfig", "ilibrouterconfig", null, -1, -2147483648));
    }
}
