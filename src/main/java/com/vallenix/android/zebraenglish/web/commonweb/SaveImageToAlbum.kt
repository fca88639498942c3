/*
 * Saves an image from a local path or URL to the gallery for a web page, reporting results through
 * trigger. Permission is checked first, the bitmap loads on the IO dispatcher, and it is saved
 * under a time-stamped name.
 */
package com.vallenix.android.zebraenglish.web.commonweb

import android.Manifest
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.bramenia.android.common.webview.bean.SaveImageToAlbumBean
import com.zebra.biz.gallery.GalleryServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CommonWebAppApi.saveImageToAlbum(bean: SaveImageToAlbumBean, sourceBean: SaveImageToAlbumBean) {
    // hasPermissions passes this permission on API 33 and above and below API 23, so 2701 can
    // arise only on API 23 to 32.
    if (!hasPermissions(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
        bean.trigger(bridgeHost, 2701)
        return
    }
    runCatching {
        // A null result means a failure code was already sent inside this block.
        val bmp = withContext(Dispatchers.IO) {
            if (sourceBean.imagePath.isNotBlank()) {
                BitmapFactory.decodeFile(sourceBean.imagePath) ?: run {
                    bean.trigger(bridgeHost, 2702)
                    return@withContext null
                }
            } else if (sourceBean.imageUrl.isNotBlank()) {
                ImageLoadUtils.loadBitmap(context, sourceBean.imageUrl) ?: run {
                    bean.trigger(bridgeHost, 2702)
                    return@withContext null
                }
            } else {
                bean.trigger(bridgeHost, 2700)
                null
            }
        }
        // For example, a time of 123456 milliseconds gives zebra_image_123456.png.
        val imageName = String.format("zebra_image_%d.png", System.currentTimeMillis())
        val saved = bmp?.let {
            GalleryServiceApi.saveImageToGallery(context, it, imageName)
        } ?: return

        bean.trigger(bridgeHost, if (saved) null else 2703)
    }.onFailure {
        bean.trigger(bridgeHost, 2700)
    }
}

/**
 * Fails for a null context from API 23 on; an empty array passes.
 */
private fun hasPermissions(context: Context?, permissions: Array<String>): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (context == null) {
            return false
        }
        for (permission in permissions) {
            // storage permissions are not checked on API 33 and above
            val skipped = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE ||
                    permission == Manifest.permission.READ_EXTERNAL_STORAGE)
            if (!skipped && ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false
            }
        }
        return true
    }
    Log.w("PermissionUtil", "hasPermissions: API version < M, returning true by default")
    return true
}
