package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.biz.login.verify.config.BizLoginVerifyConfig;

import java.util.Map;

public class ARouter$$Group$$IBizLoginVerifyConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Registers BizLoginVerifyConfig as a provider under a mixed-case key; the path passed to
        // build is the same text lowercased, and the group is its first segment.
        atlas.put("/IBizLoginVerifyConfig/IBizLoginVerifyConfig", RouteMeta.build(RouteType.PROVIDER, BizLoginVerifyConfig.class, "/ibizloginverifyconfig/ibizloginverifyconfig", "ibizloginverifyconfig", null, -1, -2147483648));
    }
}
