/*
 * Saves a bitmap as a timestamped JPEG in a capture folder under the resource directory and
 * returns the file's absolute path as URL-safe Base64 without line breaks. The stream is left open
 * here, so closing it falls to the caller.
 */
package com.vallenix.android.zebraenglish.webapp

import android.graphics.Bitmap
import android.util.Base64
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

// The created file and its stream are stored in the given refs.
fun WebAppApi.saveCaptureBitmap(
    saveFile: Ref.ObjectRef<File?>,
    fos: Ref.ObjectRef<FileOutputStream?>,
    bitmap: Bitmap
): String? {
    val targetDir = File(ResourceFileHelper.resourceDir, "capture")
    // A failed mkdirs is not checked; the FileOutputStream below would then throw.
    targetDir.mkdirs()
    val fileName = buildString {
        append("SCREEN_CAPTURE_")
        append(System.currentTimeMillis())
        append(".jpeg")
    }
    saveFile.element = File(targetDir, fileName)
    log("captureWithQRCode local capture file: ${saveFile.element?.absolutePath}")
    fos.element = saveFile.element?.let { FileOutputStream(it) }

    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos.element)

    return saveFile.element?.absolutePath?.let {
        Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
    }
}
