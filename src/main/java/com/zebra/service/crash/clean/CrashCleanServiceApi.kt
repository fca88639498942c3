package com.zebra.service.crash.clean

import android.content.Context


import unnamed.BaseActivityLifecycle
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper
import unnamed.SharedPrefsEditor

/**
 * Process-wide facade over whichever CrashCleanService implementation is found; every method
 * forwards to that single delegate.
 */
object CrashCleanServiceApi : CrashCleanService {
    private val delegate: CrashCleanService

    /**
     * Runs once, during static initialization of INSTANCE. The router lookup is tried first and
     * the service loader only when it returns null, so a routed implementation takes precedence.
     */
    init {
        var service: CrashCleanService?
        var routerService: Any? = RouterUtils.getService(CrashCleanService::class.java)
        if (routerService != null) {
            service = (routerService as CrashCleanService?)
        } else {
            val loaderHelper = ServiceLoaderHelper.instance
            service = (ServiceLoaderHelper.loadService(CrashCleanService::class.java) as CrashCleanService?)
        }
        // If neither lookup finds an implementation, the delegate could be null and every
        // forwarding call below would then fail; nothing here checks for that.
        delegate = service as CrashCleanService
    }

    /**
     * Forwarding only; the facade keeps no state of its own, so init must still be called on it
     * before the other methods are used.
     */
    override fun init(context: Context?) {
        delegate.init(context)
    }

    override fun initCrashClean() {
        delegate.initCrashClean()
    }

    override fun initZebraDataReport() {
        delegate.initZebraDataReport()
    }

    override fun getCrashCleanHelper(): SharedPrefsEditor {
        return delegate.getCrashCleanHelper()
    }

    override fun getCrashCleanCallBack(): BaseActivityLifecycle {
        return delegate.getCrashCleanCallBack()
    }

}
