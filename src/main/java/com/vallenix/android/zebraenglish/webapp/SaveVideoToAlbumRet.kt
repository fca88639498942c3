/*
 * Copies a video file into the device gallery under the given name, always as video/mp4, and
 * returns StorageUtil's success flag.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.zebraenglish.storage.StorageUtil
import com.zebra.android.common.base.YtkActivity
import java.io.File

suspend fun saveVideoToAlbumRet(
    activity: YtkActivity,
    videoFile: File,
    fileName: String
): Boolean {
    val mimeType = "video/mp4"
    return StorageUtil.saveVideoToGallery(activity, videoFile, fileName, mimeType)
}
