package com.vallenix.android.zebraenglish.zdownload

/**
 * Passes each URL through mapUrl of the current download ability, looked up on every call.
 */
internal object ZDownloadMultiMapper1 : (String) -> String {
    override fun invoke(url: String) = ZDownloadProvider.downloadAbility().mapUrl(url)
}
