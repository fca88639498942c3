package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.lib.rawRes.config.RawResConfig;

import java.util.Map;

public class ARouter$$Group$$IRawResConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Registers RawResConfig as a provider under a mixed-case key; the path passed to
        // build is the same text lowercased, and the group is its first segment.
        atlas.put("/IRawResConfig/IRawResConfig", RouteMeta.build(RouteType.PROVIDER, RawResConfig.class, "/irawresconfig/irawresconfig", "irawresconfig", null, -1, -2147483648));
    }
}
