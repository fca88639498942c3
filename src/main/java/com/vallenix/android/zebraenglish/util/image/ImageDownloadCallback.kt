package com.vallenix.android.zebraenglish.util.image

/**
 * Empty callback for downloading an image to the Glide cache.
 */
internal object ImageDownloadCallback : () -> Unit {
    /**
     * Stands in where a non-null callback is required but nothing follows a download.
     */
    override operator fun invoke() {
        // Do nothing.
    }
}
