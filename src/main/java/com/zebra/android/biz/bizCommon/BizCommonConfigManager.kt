/*
 * Looks up the IBizCommonConfig implementation through the router once, when config is first read,
 * and passes it to RouterUtils.requireZConfig before handing it out.
 */
package com.zebra.android.biz.bizCommon

import com.zebra.android.biz.bizCommon.config.IBizCommonConfig

import unnamed.RouterUtils

object BizCommonConfigManager {
    @JvmStatic
    val config: IBizCommonConfig by lazy {
        RouterUtils.getServiceByPath<IBizCommonConfig>("/IBizCommonConfig/IBizCommonConfig")?.also {
            RouterUtils.requireZConfig("/IBizCommonConfig/IBizCommonConfig", it)
        } ?: throw IllegalStateException("path:/IBizCommonConfig/IBizCommonConfig has no config")
    }
}
