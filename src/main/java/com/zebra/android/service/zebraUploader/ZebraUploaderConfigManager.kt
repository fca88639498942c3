/*
 * Gives uploader code one shared IZebraUploaderConfig. The first read of uploaderConfig looks it
 * up by route path and keeps the result for every later read.
 */
package com.zebra.android.service.zebraUploader

import com.zebra.android.service.zebraUploader.config.IZebraUploaderConfig

import unnamed.RouterUtils

object ZebraUploaderConfigManager {

    // Resolves the config implementation registered under its route path.
    @JvmStatic
    val uploaderConfig: IZebraUploaderConfig by lazy {
        // A missing registration throws instead of returning null. Kotlin's lazy stores no value
        // when its initializer throws, so the next read runs the lookup again.
        val service = RouterUtils.getServiceByPath<IZebraUploaderConfig>("/IZebraUploaderConfig/IZebraUploaderConfig")
            ?: throw IllegalStateException("path:/IZebraUploaderConfig/IZebraUploaderConfig has no config")
        RouterUtils.requireZConfig("/IZebraUploaderConfig/IZebraUploaderConfig", service)
        service
    }

}
