/*
 * Saves a bitmap as a PNG into the shared media image folder and shows a toast with the result.
 * The suspend version writes on the IO dispatcher, switches to Main for the toast, and then
 * returns whether the save worked. The Java wrapper launches the suspend version in GlobalScope
 * and passes the result to a callback.
 */
package com.vallenix.android.zebraenglish.image.utils

import android.content.Context
import android.graphics.Bitmap
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.storage.StorageUtil
import com.zebra.curry.resources.LangUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringResourceIds
import com.vallenix.android.zebraenglish.util.showToast

object GalleryImageUtils {
    /**
     * Passed to showToast as the toast duration.
     */
    private const val TOAST_SHORT_DURATION = 1500

    @JvmStatic
    suspend fun saveImageToGallery(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        return withContext(Dispatchers.IO) {
            val relativePath = ResourceFileHelper.mediaImgDir
            val saved = StorageUtil.saveBitmapToMedia(
                context,
                bitmap,
                subDir = relativePath,
                fileName = fileName,
                mimeType = "image/png"
            )
            // The toast is UI work, so it runs on the main dispatcher before the result is
            // returned.
            withContext(Dispatchers.Main) {
                val message = if (saved) {
                    LangUtils.formatString(StringResourceIds.zebra_common_saved_to_dir, relativePath)
                } else {
                    LangUtils.formatString(StringResourceIds.zebra_common_save_fail)
                }
                // The toast is shown for both success and failure, so callers should not show
                // their own message.
                showToast(message, TOAST_SHORT_DURATION)
            }
            saved

        }
    }

    // 适用于Java调用的版本（内部使用协程）
    @JvmStatic
    fun saveImageToGalleryForJava(
        context: Context,
        bitmap: Bitmap, fileName: String,
        callback: (Boolean) -> Unit
    ) {
        // 使用GlobalScope启动协程（仅适用于Java调用）
        GlobalScope.launch {
            val result = saveImageToGallery(context, bitmap, fileName)
            // GlobalScope.launch without a dispatcher uses Dispatchers.Default, so the callback
            // runs off the main thread and UI work inside it must switch threads.
            callback(result)
        }
    }
}
