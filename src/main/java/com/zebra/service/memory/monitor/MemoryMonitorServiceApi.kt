package com.zebra.service.memory.monitor

import android.content.Context


import unnamed.ServiceLoaderHelper
import unnamed.RouterUtils

/**
 * Process-wide facade that forwards every call to one resolved implementation.
 */
object MemoryMonitorServiceApi : MemoryMonitorService {
    private val delegate: MemoryMonitorService

    init {
        // The router lookup is tried first; the service loader is only a fallback when no routed
        // provider is registered.
        var service: MemoryMonitorService? = RouterUtils.getService(MemoryMonitorService::class.java)
        if (service == null) {
            service = ServiceLoaderHelper.loadService(MemoryMonitorService::class.java)
        }
        // The delegate is fixed once at class initialisation, so a provider registered later is
        // never picked up.
        delegate = service as MemoryMonitorService
    }

    override fun init(context: Context?) {
        delegate.init(context)
    }

    override fun startIfNecessary() {
        delegate.startIfNecessary()
    }
}
