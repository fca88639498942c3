package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vallenix.android.zebraenglish.module.config.InitYtkConfig;

import java.util.Map;

public class ARouter$$Group$$IInitYtkConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Registers InitYtkConfig as a provider under a mixed-case key; the path passed to
        // build is the same text lowercased, and the group is its first segment.
        atlas.put("/IInitYtkConfig/IInitYtkConfig", RouteMeta.build(RouteType.PROVIDER, InitYtkConfig.class, "/iinitytkconfig/iinitytkconfig", "iinitytkconfig", null, -1, -2147483648));
    }
}
