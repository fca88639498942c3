package com.vallenix.android.zebraenglish.zdownload

/**
 * Same as ZDownloadMultiMapper1 but uses mapUrlAlt.
 */
internal object ZDownloadMultiMapper2 : (String) -> String {
    override fun invoke(url: String) = ZDownloadProvider.downloadAbility().mapUrlAlt(url)
}
