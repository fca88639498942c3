package com.zebra.service.diagno

import android.content.Context

import java.io.File
import java.io.IOException


import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper

/**
 * Process-wide facade over the ZebraDiagnoService implementation found at class load; every call
 * is forwarded to it.
 */
object ZebraDiagnoServiceApi : ZebraDiagnoService {
    private val delegate: ZebraDiagnoService

    /**
     * The router is asked first and the service loader is used only when the router returns null.
     * The choice is made once and kept for the life of the process.
     */
    init {
        var service: ZebraDiagnoService?
        var routerService: Any? = RouterUtils.getService(ZebraDiagnoService::class.java)
        if (routerService != null) {
            service = (routerService as ZebraDiagnoService?)
        } else {
            val loaderHelper = ServiceLoaderHelper.instance
            service = (ServiceLoaderHelper.loadService(ZebraDiagnoService::class.java) as ZebraDiagnoService?)
        }
        delegate = service as ZebraDiagnoService
    }

    override fun init(context: Context?) {
        delegate.init(context)
    }

    override fun removeFileOverTime() {
        delegate.removeFileOverTime()
    }

    override fun newLogFile(): File {
        return delegate.newLogFile()
    }

    override fun startDiagno() {
        delegate.startDiagno()
    }

    override fun startDiagno(domains: List<String>, req: Map<String, String>?) {
        // Rejects a null domains list here, before the call reaches the delegate, naming the
        // parameter in the failure.
        delegate.startDiagno(domains, req)
    }

}
