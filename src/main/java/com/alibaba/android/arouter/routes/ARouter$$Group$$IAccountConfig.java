package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.account.config.AccountConfig;

import java.util.Map;

public class ARouter$$Group$$IAccountConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Registers AccountConfig as a provider under a mixed-case key; the path passed to
        // build is the same text lowercased, and the group is its first segment.
        atlas.put("/IAccountConfig/IAccountConfig", RouteMeta.build(RouteType.PROVIDER, AccountConfig.class, "/iaccountconfig/iaccountconfig", "iaccountconfig", null, -1, -2147483648));
    }
}
