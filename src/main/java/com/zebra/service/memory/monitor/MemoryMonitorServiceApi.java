package com.zebra.service.memory.monitor;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import unnamed.ServiceLoaderHelper;
import unnamed.RouterUtils;

/**
 * Process-wide facade that forwards every call to one resolved implementation.
 */
public final class MemoryMonitorServiceApi implements MemoryMonitorService {
    @NotNull
    public static final MemoryMonitorServiceApi INSTANCE = new MemoryMonitorServiceApi();

    private final MemoryMonitorService delegate;

    private MemoryMonitorServiceApi() {
        // The router lookup is tried first; the service loader is only a fallback when no routed
        // provider is registered.
        MemoryMonitorService service = RouterUtils.getService(MemoryMonitorService.class);
        if (service == null) {
            service = ServiceLoaderHelper.INSTANCE.loadService(MemoryMonitorService.class);
        }
        // The delegate is fixed once at class initialisation, so a provider registered later is
        // never picked up.
        this.delegate = service;
    }

    @Override
    public void init(Context context) {
        this.delegate.init(context);
    }

    @Override
    public void startIfNecessary() {
        delegate.startIfNecessary();
    }
}
