/*
 * Speed listener stored by DownloadHelper; invoking it with any speed does nothing.
 */
package com.vallenix.android.zebraenglish.download

internal object OnGotDownloadSpeedCallback : (Float) -> Unit {
    override fun invoke(speed: Float) {

    }
}
