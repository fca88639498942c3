package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.biz.bizCommon.config.BizCommonConfig;

import java.util.Map;

public class ARouter$$Group$$IBizCommonConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Registers BizCommonConfig as a provider under a mixed-case key; the path passed to
        // build is the same text lowercased, and the group is its first segment.
        atlas.put("/IBizCommonConfig/IBizCommonConfig", RouteMeta.build(RouteType.PROVIDER, BizCommonConfig.class, "/ibizcommonconfig/ibizcommonconfig", "ibizcommonconfig", null, -1, -2147483648));
    }
}
