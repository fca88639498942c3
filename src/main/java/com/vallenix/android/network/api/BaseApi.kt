package com.vallenix.android.network.api

import unnamed.ApiHostConfig
import unnamed.NetworkTools
import unnamed.ServerConfig
import unnamed.UrlGroup
import java.util.concurrent.atomic.AtomicBoolean

/**
 * API基类
 *
 * API基类主要提供host获取和设置功能
 * 使用器所需的service
 * 以及当host改变时触发一些事件处理
 */
abstract class BaseApi<T : Any> {

    /**
     * Written only by the group listener; because it is lateinit, reading it before the listener
     * has run throws.
     */
    private lateinit var _service: T

    /** service get方法
     * 使用先判断是否已经初始化
     * 如未进行初始化则进行
     * **/
    val service: T by lazy {
        // compareAndSet makes initHost run at most once.
        if (isHostInitialized.compareAndSet(false, true)) {
            initHost(hostSetup)
        }
        // checked after iniHost invoked
        _service
    }

    /** 是否Host已经被初始化 **/
    private val isHostInitialized = AtomicBoolean(false)

    private fun initHost(
        hostSetup: ApiHostConfig.UrlConfigBuilder.() -> Unit
    ) {
        // 设置目前所在host
        val builder = ApiHostConfig.UrlConfigBuilder()
        builder.hostSetup()

        // 更新当前所在组
        val group = builder.build()

        // listener监听当前group
        // 如果group 改变(url更新)则按新的url重新创建service
        group.listener = UrlGroup.Callback2 { _ ->
            val serverConfig = group.resolve()

            _service = createService(rootUrl(serverConfig))
        }

        // 监听器注册
        NetworkTools.getHostListener().register(group)
    }

    /**
     * Read only inside the lazy block, after subclass initializers have run, so the override is
     * already set.
     */
    abstract val hostSetup: ApiHostConfig.UrlConfigBuilder.() -> Unit

    private fun rootUrl(serverConfig: ServerConfig): String {
        return "https://" + serverConfig.getAddress(hostName)
    }

    abstract fun createService(rootUrl: String): T

    /**
     * 子类实现提供hostName
     */
    abstract val hostName: String
}
