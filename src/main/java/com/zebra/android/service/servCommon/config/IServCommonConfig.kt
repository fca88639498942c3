package com.zebra.android.service.servCommon.config

import com.vallenix.android.arouter.ZConfig
import unnamed.FileStore

/**
 * Config contract looked up through the route "/IServCommonConfig/IServCommonConfig".
 */
interface IServCommonConfig : ZConfig {

    fun getZebraWhiteListMap(): Map<String, String>

    fun getResizedImageUrl(url: String): String

    fun getUserId(): Long

    val mathWebAppConfig: FileStore
}
