package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.lib.storage.config.StorageConfig;

import java.util.Map;

public class ARouter$$Group$$IStorageConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Registers StorageConfig as a provider under a mixed-case key; the path passed to
        // build is the same text lowercased, and the group is its first segment.
        atlas.put("/IStorageConfig/IStorageConfig", RouteMeta.build(RouteType.PROVIDER, StorageConfig.class, "/istorageconfig/istorageconfig", "istorageconfig", null, -1, -2147483648));
    }
}
