/*
 * Saves an image requested by the web page to the device gallery: saveToAlbumBitmap builds the
 * bitmap on the IO dispatcher, it is stored under a millisecond-stamped PNG name, and success
 * answers jsonObjectOf() with no pairs.
 */
package com.vallenix.android.zebraenglish.webapp

import unnamed.JsCallbackUtils

import com.zebra.android.common.base.YtkActivity
import com.zebra.biz.gallery.GalleryServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend internal fun saveToAlbum(
    activity: YtkActivity,
    onReturn: (JSONObject) -> Unit,
    api: WebAppApi,
    type: Int,
    imageUrl: String?
) {
    // A null bitmap is turned into an IllegalStateException by error(), so it takes the same
    // invokeError and log path as thrown failures.
    kotlin.runCatching {
        (withContext(Dispatchers.IO) { saveToAlbumBitmap(type, api, imageUrl, activity) }
            ?: error("saveToAlbum: bitmap is null")).let { bitmap ->
            String.format(
                "zebra_image_%d.png",
                System.currentTimeMillis()
            ).let { fileName ->
                GalleryServiceApi.saveImageToGallery(
                    activity,
                    bitmap,
                    fileName
                )
            }
            onReturn(api.jsonObjectOf())
        }
    }.onFailure {
        JsCallbackUtils.invokeError(onReturn, it)

        api.logger.e(it, "saveToAlbum failed")
    }
}
