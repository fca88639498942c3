package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.lib.libCommon.config.LibCommonConfig;

import java.util.Map;

public class ARouter$$Group$$ILibCommonConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Registers LibCommonConfig as a provider under a mixed-case key; the path passed to
        // build is the same text lowercased, and the group is its first segment.
        atlas.put("/ILibCommonConfig/ILibCommonConfig", RouteMeta.build(RouteType.PROVIDER, LibCommonConfig.class, "/ilibcommonconfig/ilibcommonconfig", "ilibcommonconfig", null, -1, -2147483648));
    }
}
