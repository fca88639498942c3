/*
 * Progress listener that discards every update, both the fraction and the url.
 */
package com.vallenix.android.zebra.downloadcomponent.download

val NO_SINGLE_PROGRESS_LISTENER: (float: Float, url: String) -> Unit = { float: Float, _: String ->
}
