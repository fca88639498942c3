/*
 * Forwards every NetDiagnoseReportService call to one implementation fixed when the object is
 * first initialised; the router lookup is tried before the service loader.
 */
package com.zebra.service.net.diagnose

import android.content.Context


import kotlin.Pair


import unnamed.NetDiagnoseHandle
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper

object NetDiagnoseReportServiceApi : NetDiagnoseReportService {
    private val delegate: NetDiagnoseReportService

    init {
        var service: NetDiagnoseReportService? = RouterUtils.getService(NetDiagnoseReportService::class.java)
        if (service == null) {
            service = ServiceLoaderHelper.loadService(NetDiagnoseReportService::class.java)
        }
        // Casting to a non-null type throws during class initialisation if both lookups return
        // null.
        delegate = service as NetDiagnoseReportService
    }

    override fun init(context: Context?) {
        delegate.init(context)
    }

    /**
     * The spread passes the extra key-value pairs through as the delegate's own varargs.
     */
    override fun startNetDiagnose(logCallback: ((String) -> Unit)?, resultCallback: ((StringBuilder) -> Unit)?, domains: List<String>?, verbose: Boolean, vararg clogExtras: Pair<String, String>): NetDiagnoseHandle {
        // Rejects a null varargs array before forwarding.
        return delegate.startNetDiagnose(logCallback, resultCallback, domains, verbose, *clogExtras)
    }
}
