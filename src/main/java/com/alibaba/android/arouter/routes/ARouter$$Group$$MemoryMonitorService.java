/*
 * Registers MemoryMonitorServiceImpl as a provider route, putting one entry under
 * /MemoryMonitorService/MemoryMonitorService into the atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.service.memory.monitor.MemoryMonitorServiceImpl;

import java.util.Map;

public class ARouter$$Group$$MemoryMonitorService implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key names the service, while the target class is the implementation,
        // MemoryMonitorServiceImpl.
        atlas.put("/MemoryMonitorService/MemoryMonitorService", RouteMeta.build(RouteType.PROVIDER, MemoryMonitorServiceImpl.class, "/memorymonitorservice/memorymonitorservice", "memorymonitorservice", null, -1, -2147483648));
    }
}
