/*
 * Supplies the fixed tag string the downloader use case logs under.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity

import unnamed.TagProvider

class CommonTag2 : TagProvider {
    override fun getTag(): String = "UnityCatalogDownloaderUseCase"
}
