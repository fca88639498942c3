/*
 * On each invoke, resolves the IZebraDownloaderConfig service from the router afresh.
 */
package com.zebra.android.service.zebraDownloader

import com.zebra.android.service.zebraDownloader.config.IZebraDownloaderConfig
import unnamed.RouterUtils

internal object ZebraDownloaderConfigLoader : () -> IZebraDownloaderConfig {

    /**
     * A missing service throws IllegalStateException. A service of the wrong type passes
     * requireZConfig and then fails the cast.
     */
    override fun invoke(): IZebraDownloaderConfig = (RouterUtils.getServiceByPath<Any>("/IZebraDownloaderConfig/IZebraDownloaderConfig")
        ?: error("path:/IZebraDownloaderConfig/IZebraDownloaderConfig has no config")).also {
        RouterUtils.requireZConfig("/IZebraDownloaderConfig/IZebraDownloaderConfig", it)
    } as IZebraDownloaderConfig
}
