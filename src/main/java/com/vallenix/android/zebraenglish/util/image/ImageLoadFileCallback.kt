package com.vallenix.android.zebraenglish.util.image

/**
 * Empty callback for loading an image file.
 */
internal object ImageLoadFileCallback : () -> Unit {
    /**
     * Stands in where a non-null callback is required but nothing follows a file load.
     */
    override operator fun invoke() {
        // Do nothing.
    }
}
