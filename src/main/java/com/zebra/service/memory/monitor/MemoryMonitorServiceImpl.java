package com.zebra.service.memory.monitor;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.common.monitor.memory.MemoryMonitorHelper;

import org.jetbrains.annotations.Nullable;

/**
 * The route path must stay unique, since the router resolves this provider by it.
 */
@Route(path = "/MemoryMonitorService/MemoryMonitorService")
public final class MemoryMonitorServiceImpl implements MemoryMonitorService {
    @Override
    public void init(@Nullable Context context) {

    }

    @Override
    public void startIfNecessary() {
        // Every call forwards to the helper's startIfNecessary; any guard against starting twice must live in
        // the helper.
        MemoryMonitorHelper.INSTANCE.startIfNecessary();
    }
}
