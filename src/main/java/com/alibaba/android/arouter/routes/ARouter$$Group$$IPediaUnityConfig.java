package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.lib.pediaUnity.config.PediaUnityConfig;

import java.util.Map;

public class ARouter$$Group$$IPediaUnityConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Registers PediaUnityConfig as a provider under a mixed-case key; the path passed to
        // build is the same text lowercased, and the group is its first segment.
        atlas.put("/IPediaUnityConfig/IPediaUnityConfig", RouteMeta.build(RouteType.PROVIDER, PediaUnityConfig.class, "/ipediaunityconfig/ipediaunityconfig", "ipediaunityconfig", null, -1, -2147483648));
    }
}
