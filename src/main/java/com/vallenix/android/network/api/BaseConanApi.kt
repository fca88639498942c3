/*
 * Binds BaseApi to the conan host: hostName is HOST_CONAN and hostSetup calls useConanHost on the
 * builder.
 */
package com.vallenix.android.network.api

import unnamed.ApiHostConfig

/**
 * conan API 的基类，自动注册切换 host 的事件
 *
 */
abstract class BaseConanApi<T : Any> : BaseApi<T>() {

    override val hostName: String = ApiHostConfig.HOST_CONAN

    override val hostSetup: ApiHostConfig.UrlConfigBuilder.() -> Unit = {
        this.useConanHost()
    }

}
