package com.vallenix.android.bizencyclopedia.catalog.unity

import unnamed.ViewCallback

/**
 * Supplies the fixed log tag used by the downloader's logger.
 */
class CommonTag2 : ViewCallback {
    override val tag: String
        get() = "UnityCatalogDownloaderUseCase"
}
