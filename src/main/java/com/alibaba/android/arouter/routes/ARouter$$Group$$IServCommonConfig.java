package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.servCommon.config.ServCommonConfig;

import java.util.Map;

public class ARouter$$Group$$IServCommonConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Registers ServCommonConfig as a provider under a mixed-case key; the path passed to
        // build is the same text lowercased, and the group is its first segment.
        atlas.put("/IServCommonConfig/IServCommonConfig", RouteMeta.build(RouteType.PROVIDER, ServCommonConfig.class, "/iservcommonconfig/iservcommonconfig", "iservcommonconfig", null, -1, -2147483648));
    }
}
