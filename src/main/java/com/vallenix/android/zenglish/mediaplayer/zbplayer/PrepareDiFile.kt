/*
 * Copies each of two raw audio resources to a file only when the matching ResourceFileHelper path
 * is missing, so later calls do no copying.
 */
package com.vallenix.android.zenglish.mediaplayer.zbplayer

import android.app.Activity
import com.vallenix.android.zebraenglish.storage.copyRawResourceToFile
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import java.io.File

fun prepareDiFile(activity: Activity, starId: Int, tryAgainId: Int) {
    if (!File(ResourceFileHelper.diAudioPath).exists()) {
        copyRawResourceToFile(
            activity, starId, "di.mp3"
        )
    }
    if (!File(ResourceFileHelper.tryAgainAudioPath).exists()) {
        copyRawResourceToFile(
            activity, tryAgainId, "tryAgain.mp3"
        )
    }
}
