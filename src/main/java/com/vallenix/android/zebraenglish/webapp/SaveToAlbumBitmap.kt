/*
 * Produces the bitmap for saveToAlbum from one of three sources chosen by type: a remote URL,
 * inline Base64 image data, or a fileId from saveBase64String; any other type throws.
 */
package com.vallenix.android.zebraenglish.webapp

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.zebra.android.common.base.YtkActivity
import java.io.File
import unnamed.Logger

internal suspend fun saveToAlbumBitmap(type: Int, api: WebAppApi, imageUrl: String?, activity: YtkActivity): Bitmap? = when (type) {
    api.SAVE_TYPE_REMOTE_URL -> ImageLoadUtils.loadBitmap(activity, imageUrl)

    api.SAVE_TYPE_BASE64 -> {
        val base64Decode = Base64.decode(imageUrl, Base64.DEFAULT)
        // decodeByteArray returns null for bytes that are not a decodable image, which saveToAlbum
        // then reports as a null bitmap.
        BitmapFactory.decodeByteArray(base64Decode, 0, base64Decode.size)
    }

    api.SAVE_TYPE_FILEID -> {
        // the file id is the URL-safe Base64 of a saved file's absolute path
        val path = imageUrl?.let { fileId ->
            try {
                // Decoding reverses saveBase64String's fileId encoding; a missing or zero-length
                // file yields null instead of a bitmap.
                File(String(Base64.decode(fileId, Base64.URL_SAFE), Charsets.UTF_8))
                    .takeIf { it.exists() && it.length() > 0L }
            } catch (t: Throwable) {
                Logger.tag("WebAppFileInterceptor").error(t, "getInterceptedFile failed")
                null
            }
        }
        if (path != null) {
            BitmapFactory.decodeFile(path.absolutePath)
        } else {
            null
        }
    }

    else -> {
        IllegalArgumentException("saveToAlbum receive invalid type: $type").let { t ->
            throw t
        }
    }
}
