package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.lib.log.config.LogConfig;

import java.util.Map;

public class ARouter$$Group$$ILogConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Registers LogConfig as a provider under a mixed-case key; the path passed to
        // build is the same text lowercased, and the group is its first segment.
        atlas.put("/ILogConfig/ILogConfig", RouteMeta.build(RouteType.PROVIDER, LogConfig.class, "/ilogconfig/ilogconfig", "ilogconfig", null, -1, -2147483648));
    }
}
