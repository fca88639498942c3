package com.zebra.android.common.util

import com.zensazo.android.common.data.BaseData

data class UniConfig(
    val mode: PackageMode, // 构建类型，用于识别 debug、test、online
    val weChatAppId: String,
    val buglyAppId: String,
    val buglyTestAppId: String,
    val leboAppId: String,
    val leboAppSecret: String,
    val productId: Int, // 产品线 ID
) : BaseData() {

    /**
     * Host of the HTTP DNS service that resolves the app's hosts (HttpDnsHandler);
     * none: no HTTP DNS lookup, the system resolver alone.
     */
    val httpDnsServer: String? = null

    /**
     * DEBUG and TEST both count as not online, so isNotOnline is true for either.
     */
    enum class PackageMode {
        DEBUG,
        TEST,
        ONLINE
    }

    fun isOnline(): Boolean {
        return mode == PackageMode.ONLINE
    }

    /**
     *  打测试包
     */
    fun isNotOnline(): Boolean {
        return mode != PackageMode.ONLINE
    }

    fun isDebug(): Boolean {
        return mode == PackageMode.DEBUG
    }
}
