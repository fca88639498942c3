/*
 * Returns the pre-downloader configuration found in the router under a fixed path, passing any
 * instance it finds to requireZConfig before returning it.
 */
package com.zebra.android.service.zebraPreDownloader

import com.zebra.android.service.zebraPreDownloader.config.IZebraPreDownloaderConfig
import unnamed.RouterUtils

internal object ZebraPreDownloaderConfigManagerConfig2: () -> IZebraPreDownloaderConfig {

    override fun invoke(): IZebraPreDownloaderConfig {
        // The elvis only throws when the lookup returns null, because also hands back its receiver
        // unchanged; the message names the missing path.
        return RouterUtils.getServiceByPath<IZebraPreDownloaderConfig>("/IZebraPreDownloaderConfig/IZebraPreDownloaderConfig")
            ?.also { RouterUtils.requireZConfig("/IZebraPreDownloaderConfig/IZebraPreDownloaderConfig", it) }
            ?: throw IllegalStateException(
                "path:" + "/IZebraPreDownloaderConfig/IZebraPreDownloaderConfig" + " has no config"
            )
    }
}
