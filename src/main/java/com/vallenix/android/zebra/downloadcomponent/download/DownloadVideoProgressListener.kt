/*
 * Progress listener for video downloads that ignores both the fraction and the url.
 */
package com.vallenix.android.zebra.downloadcomponent.download

val DOWNLOAD_VIDEO_PROGRESS_LISTENER: (float: Float, url: String) -> Unit = { float: Float, _: String ->
}
