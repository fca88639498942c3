package com.zebra.biz.live.commerce

import android.content.Context


import unnamed.CommerceAndroidCaller
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper
import unnamed.SubscribeStatusApi

/**
 * Process-wide facade. It forwards every call to the implementation it resolved once, when the
 * class was first loaded.
 */
object CommerceServiceApi : CommerceService {
    /**
     * This is set only once, in the constructor. A null here would make every forwarding call
     * fail.
     */
    private val delegate: CommerceService

    init {
        // 优先从路由获取服务实现，取不到时回退加载
        var service: Any? = RouterUtils.getService(CommerceService::class.java)
        if (service == null) {
            val serviceLoaderHelper = ServiceLoaderHelper.INSTANCE
            // This fallback load runs only when the router returns null. Its result is cast
            // without a further null check.
            service = ServiceLoaderHelper.load(CommerceService::class.java)
        }

        // The lookup may hand back an object that does not implement CommerceService. In that case
        // this cast throws ClassCastException, and class initialization fails.
        delegate = service as CommerceService
    }

    override fun getCommerceAndroidCaller(): CommerceAndroidCaller {
        return delegate.getCommerceAndroidCaller()
    }

    override fun getEpisodeKey(): String {
        return delegate.getEpisodeKey()
    }

    override fun getFromKey(): String {
        return delegate.getFromKey()
    }

    override fun getSubscribeHelper(): SubscribeStatusApi {
        return delegate.getSubscribeHelper()
    }

    /**
     * The context goes to the delegate unchanged.
     */
    override fun init(context: Context?) {
        delegate.init(context)
    }

    override fun initLifecycle() {
        delegate.initLifecycle()
    }
}
