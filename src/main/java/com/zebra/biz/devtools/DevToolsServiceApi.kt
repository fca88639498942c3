package com.zebra.biz.devtools

import android.app.Application
import android.content.Context



import com.zebra.android.common.util.ProductConfigManager

import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper

object DevToolsServiceApi : DevToolsService {
    private val delegate: DevToolsService

    /**
     * The delegate is fixed once for the process lifetime, so changes to the environment after
     * first use of INSTANCE have no effect.
     */
    init {
        // In the online environment of the special product the dev tools stay disabled
        if (ProductConfigManager.isSpecialProduct() && !ProductConfigManager.getInstance().isNotOnlineEnv()) {
            // Skips the router entirely, so no real dev tools provider is loaded in this case.
            delegate = DevToolsService.DevToolsServiceCompanion.emptyImpl
        } else {
            // Router lookup first, with ServiceLoaderHelper as the fallback; the result is not
            // checked for null.
            var devToolsService: DevToolsService? = (RouterUtils.getService(DevToolsService::class.java) as DevToolsService?)
            delegate = (if (devToolsService != null) devToolsService else (ServiceLoaderHelper.loadService(DevToolsService::class.java) as DevToolsService?)) as DevToolsService
        }
    }

    override fun debugWindowEnabled(): Boolean {
        return delegate.debugWindowEnabled()
    }

    override fun getDebugChinaCodeEnabled(): Boolean {
        return delegate.getDebugChinaCodeEnabled()
    }

    override fun getDebugPlayerConfig(): Map<String, Boolean> {
        return delegate.getDebugPlayerConfig()
    }

    override fun getDebugQuizEnabled(): Boolean {
        return delegate.getDebugQuizEnabled()
    }

    override fun getReviewModeFeatureEnabled(): Boolean {
        return delegate.getReviewModeFeatureEnabled()
    }

    override fun init(context: Context?) {
        delegate.init(context)
    }

    override fun initVgoDebugKit(app: Application) {
        // Rejects a null Application here before forwarding to the delegate.
        delegate.initVgoDebugKit(app)
    }

    override fun isSafeToastEnabled(): Boolean {
        return delegate.isSafeToastEnabled()
    }

    override fun provideCountryRegionJson(): String? {
        return delegate.provideCountryRegionJson()
    }

    override fun setDebugWindowEnabled(enabled: Boolean) {
        delegate.setDebugWindowEnabled(enabled)
    }
}
