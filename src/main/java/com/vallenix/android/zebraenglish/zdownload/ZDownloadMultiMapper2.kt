package com.vallenix.android.zebraenglish.zdownload

/**
 * Same as ZDownloadMultiMapper1 but gives the URL's normal resource path, where the file is saved.
 */
internal object ZDownloadMultiMapper2 : (String) -> String {
    override fun invoke(url: String) = ZDownloadWrapper.getDownloadAbility().getNormalResourceFilePath(url)
}
