package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.lib.net.config.NetConfig;

import java.util.Map;

public class ARouter$$Group$$INetConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Registers NetConfig as a provider under a mixed-case key; the path passed to
        // build is the same text lowercased, and the group is its first segment.
        atlas.put("/INetConfig/INetConfig", RouteMeta.build(RouteType.PROVIDER, NetConfig.class, "/inetconfig/inetconfig", "inetconfig", null, -1, -2147483648));
    }
}
