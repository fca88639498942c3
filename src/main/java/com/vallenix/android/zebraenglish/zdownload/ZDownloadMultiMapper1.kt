package com.vallenix.android.zebraenglish.zdownload

/**
 * Names the saved file after the URL's last path segment, through the current download ability,
 * looked up on every call.
 */
internal object ZDownloadMultiMapper1 : (String) -> String {
    override fun invoke(url: String) = ZDownloadWrapper.getDownloadAbility().lastPathSegment(url)
}
