/*
 * Captures a region of the hosting WebView, given as fractions of its measured size, and saves it
 * as a JPEG under a capture folder in the resource directory. It then reports the path to the
 * page, uploading the file first when upload is set. The error code stays 600 unless the rect
 * check sets 601. The single catch block reports that code, deletes any saved file and logs.
 */
package com.vallenix.android.zebraenglish.web.commonweb

import android.graphics.Bitmap
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.bramenia.android.common.webview.bean.CaptureBean
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Logger
import unnamed.WebViewCaptureUtils

internal suspend fun CaptureBean.captureScreen(api: CommonWebAppApi) {
    val errorCode = Ref.IntRef()
    errorCode.element = 600
    val saveFile = Ref.ObjectRef<File>()
    var outputStream: OutputStream? = null
    try {
        // 检查 rect 参数
        val left = rect[0].toString().toFloat()
        val top = rect[1].toString().toFloat()
        // rect holds left, top, width and height, so [0.1, 0.2, 0.5, 0.5] gives right 0.6 and
        // bottom 0.7.
        val right = rect[2].toString().toFloat() + left
        val bottom = rect[3].toString().toFloat() + top
        // A region reaching past the view fails with 601, for example left 0.6 with width 0.5
        // gives right 1.1. A missing or non-numeric entry throws earlier and keeps 600.
        listOf(left, top, right, bottom).forEach {
            if (it < 0.0f || it > 1.0f) {
                errorCode.element = 601
                Logger.tag(api.TAG)
                    .d("capture left:$left, top:$top, right:$right, bottom:$bottom")
                error("rect params illegal")
            }
        }

        val size = WebViewCaptureUtils.measureSize(api.bridgeHost.getWebView())
            ?: error("can't get webview size")

        // With a measured size of 1000x2000, the example crops from x 100, y 400, 500 wide and
        // 1000 high.
        val bitmap = withContext(Dispatchers.Main) {
            WebViewCaptureUtils.captureBitmap(
                api.bridgeHost.getWebView(),
                (size[0] * left).toInt(),
                (size[1] * top).toInt(),
                ((right - left) * size[0]).toInt(),
                ((bottom - top) * size[1]).toInt(),
            ) ?: error("webviewToBitmap exception")
        }

        saveFile.element = File(
            File(ResourceFileHelper.getResourceDir(), "capture").apply { mkdirs() },
            "SCREEN_CAPTURE_${System.currentTimeMillis()}.jpeg",
        )
        outputStream = FileOutputStream(saveFile.element)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)

        if (upload) {
            // A failed upload reports 603, and a successful one reports the local path plus the
            // second value of the callback's pair.
            BaseSubjectServiceApi.onUploadFileOfPicUploadUtil(
                "capture_image",
                saveFile.element.absolutePath,
                false,
                false,
                { trigger(api.bridgeHost, 603) },
                { trigger(api.bridgeHost, null, saveFile.element.absolutePath, it.second) },
            )
        } else {
            trigger(api.bridgeHost, null, saveFile.element.absolutePath)
        }
    } catch (e: Throwable) {
        trigger(api.bridgeHost, errorCode.element)
        saveFile.element?.delete()
        Logger.tag(api.TAG)
            .e(e)
    } finally {
        try {
            outputStream?.close()
        } catch (e: IOException) {
        }
    }
}
