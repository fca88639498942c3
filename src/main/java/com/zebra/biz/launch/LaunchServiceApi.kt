package com.zebra.biz.launch

import android.content.Context
import android.content.Intent



import unnamed.ClockSource
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper
import unnamed.TimeSource3
import unnamed.ValueCallback3
import unnamed.ZebraBuglySdk

/**
 * Singleton facade; the LaunchService implementation is resolved once, when this class loads.
 */
object LaunchServiceApi : LaunchService {
    private val delegate: LaunchService

    init {
        // Router lookup first, service loader only as a fallback when it returns null.
        var service: Any? = RouterUtils.getService(LaunchService::class.java)
        if (service == null) {
            val helper = ServiceLoaderHelper.INSTANCE
            service = ServiceLoaderHelper.loadService(LaunchService::class.java)
        }
        // A null result from both lookups leaves delegate null, so every forwarded call would
        // throw.
        delegate = service as LaunchService
    }

    override fun getWelcomeActivityClass(): Class<*> {
        return delegate.getWelcomeActivityClass()
    }

    override fun processPushIntent(context: Context, data: Map<String, String>): Intent? {
        // Fails fast on null arguments before they reach the delegate.
        return delegate.processPushIntent(context, data)
    }

    override fun getWelcomePageName(): String {
        return delegate.getWelcomePageName()
    }

    override fun init(context: Context?) {
        // Pure pass-through; calling it again simply calls the delegate again.
        delegate.init(context)
    }

    override fun initThirdPartPreDownloadManager() {
        delegate.initThirdPartPreDownloadManager()
    }

    override fun getStartUpTimeUtils(): TimeSource3 {
        return delegate.getStartUpTimeUtils()
    }

    override fun getTracker(): ValueCallback3 {
        return delegate.getTracker()
    }

    override fun getCreateTimeHelper(): ClockSource {
        return delegate.getCreateTimeHelper()
    }

    override fun getZebraBuglySdk(): ZebraBuglySdk {
        return delegate.getZebraBuglySdk()
    }

    override fun reportPurchaseData() {
        delegate.reportPurchaseData()
    }

    override fun initLazyModule() {
        delegate.initLazyModule()
    }

    override fun onLogout() {
        delegate.onLogout()
    }

    override fun uploadActiveInfo() {
        delegate.uploadActiveInfo()
    }

    override fun toWelcome(context: Context?, from: String?) {
        // Both values may be null and are forwarded unchanged.
        delegate.toWelcome(context, from)
    }
}
