package com.zebra.biz.splash

import android.content.Context


import unnamed.MissionManagerCallback
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper
import unnamed.SplashLoader

/**
 * Singleton facade for SplashService. The implementation is resolved once, when the class is
 * initialized.
 */
object SplashServiceApi : SplashService {
    private val delegate: SplashService

    /**
     * Tries the router first. The service loader is used only when the router returns null.
     */
    init {
        // 优先从路由获取服务实现，取不到时回退加载
        var service: Any? = RouterUtils.getService(SplashService::class.java)
        if (service == null) {
            val serviceLoaderHelper = ServiceLoaderHelper.INSTANCE
            service = ServiceLoaderHelper.load(SplashService::class.java)
        }

        // This cast fails if the resolved object is not a SplashService.
        delegate = service as SplashService
    }

    override fun createCommonCallback(): MissionManagerCallback {
        return delegate.createCommonCallback()
    }

    override fun getSplashHelperCaller(): SplashLoader {
        return delegate.getSplashHelperCaller()
    }

    override fun init(context: Context?) {
        delegate.init(context)
    }
}
