package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.projection.config.ProjectionConfig;

import java.util.Map;

public class ARouter$$Group$$IProjectionConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Registers ProjectionConfig as a provider under a mixed-case key; the path passed to
        // build is the same text lowercased, and the group is its first segment.
        atlas.put("/IProjectionConfig/IProjectionConfig", RouteMeta.build(RouteType.PROVIDER, ProjectionConfig.class, "/iprojectionconfig/iprojectionconfig", "iprojectionconfig", null, -1, -2147483648));
    }
}
