package com.vallenix.android.zebraenglish.webapp

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.vallenix.android.ytkresourcecache.downloader.DownloadTask
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.web.ui.CaptureWithQRCodeView
import com.zebra.android.common.util.RxPermissionHandler
import com.zebra.android.downloader.core.MultiDownloadTask
import com.zebra.curry.resources.LangUtils
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AppContextProvider
import unnamed.EasyRequestExecutor
import unnamed.StringResources
import unnamed.WebAppHost
import unnamed.WebBridge
import unnamed.WebViewCaptureUtils
import unnamed.returnError
import unnamed.stackTraceString

@Keep
class WebAppApi constructor(
    private val webApiHandler: WebAppHost,

    private val downloadTaskMap: Map<DownloadTask, List<String>>,

    private val callIdToDownloaderWrapper: MutableMap<String, EasyRequestExecutor>,
    private val callIdToDownloadProgress: MutableMap<String, Float>,

    private val callIdToDownloaderWrapper2: MutableMap<String, MultiDownloadTask>,
    private val callIdToDownloadProgress2: MutableMap<String, Float>
) : WebBridge {

    companion object

    @JavascriptInterface
    fun alert(
        title: String,
        cancelTitle: String?,
        confirmTitle: String?,
        onReturn: (JSONObject) -> Unit
    ) {
        log("alert title=$title cancelTitle=$cancelTitle confirmTitle=$confirmTitle")
        // Null or empty button titles fall back to the localized confirm and cancel strings.
        val confirmText: String = confirmTitle.takeUnless { it.isNullOrEmpty() }
            ?: LangUtils.formatString(StringResources.zebra_common_confirm)
        val cancelText: String? = cancelTitle.takeUnless { it.isNullOrEmpty() }
            ?: LangUtils.formatString(StringResources.zebra_common_cancel)
        launch(Dispatchers.Main) {
            // Without an activity no dialog is shown and the result counts as not positive
            val isPositive = activity?.showAlertDialog(
                title,
                confirmText = confirmText,
                cancelText = cancelText
            )
            log("alert isPositive = $isPositive")
            // buttonIndex is 1 only for a positive choice. Any other result gives 0.
            jsonObjectOf("buttonIndex" to (if (isPositive == true) 1 else 0)).also { ret ->
                onReturn(ret)
            }
        }
    }

    @JavascriptInterface
    fun alertTitle(
        alertTitle: String?,
        message: String?,
        cancelTitle: String?,
        confirmTitle: String?,
        onReturn: (JSONObject) -> Unit
    ) {
        log("alertTitle alertTitle=$alertTitle message=$message  cancelTitle=$cancelTitle confirmTitle=$confirmTitle")

        val confirmText: String = confirmTitle.takeUnless { it.isNullOrEmpty() }
            ?: LangUtils.formatString(StringResources.zebra_common_confirm)
        val cancelText: String? = cancelTitle.takeUnless { it.isNullOrEmpty() }
            ?: LangUtils.formatString(StringResources.zebra_common_cancel)
        launch(Dispatchers.Main) {
            val isPositive = activity?.showAlertDialog(
                alertTitle,
                message,
                confirmText = confirmText,
                cancelText = cancelText
            )
            log("alertTitle isPositive = $isPositive")
            // Same mapping as alert: 1 only when the dialog returns true.
            jsonObjectOf("buttonIndex" to (if (isPositive == true) 1 else 0)).also { ret ->
                onReturn(ret)
            }
        }
    }

    // Return [true]/[false]
    @JavascriptInterface
    fun aliPayInstalled(): Boolean {
        // Reports whether any installed activity can handle the alipays scheme. No app is
        // launched.
        val uri = Uri.parse("alipays://platformapi/startApp")
        val componentName: ComponentName? =
            Intent(Intent.ACTION_VIEW, uri)
                .resolveActivity(AppContextProvider.getAppContext().packageManager)
        val installed = componentName != null
        log("aliPayInstalled installed = $installed")
        return installed
    }

    @JavascriptInterface
    fun bindLine(callback: (JSONObject) -> Unit) {
        log("bindLine")
        // Main.immediate runs the task at once when the call is already on the main thread instead
        // of posting it.
        launch(
            Dispatchers.Main.immediate,
            bindLineTask(callback, this)
        )
    }

    @SuppressLint("CheckResult")
    @JavascriptInterface
    fun callNumber(number: String?) {
        log("callNumber enter number=$number")
        if (number.isNullOrEmpty()) {
            logError("callNumber number isNullOrEmpty")
            return
        }

        // activity is read once into a local, so the null check and the call use the same value.
        val activityTmp = activity
        if (activityTmp == null) {
            logError("activity is null")
            return
        }
        activityTmp.callPhone(number)
    }

    @JavascriptInterface
    fun camera(onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            log("camera")
            // The result callback is registered before the permission request, so it is in place
            // when the camera returns. The request is made only when the activity is a
            // SafePermissionRunner.
            webApiHandler.webViewImageActionHelper.setResultCallback(CameraResultCallback(onReturn, this))
            (activity as? RxPermissionHandler.SafePermissionRunner)?.safeRxPermission(
                CameraPermissionCallback(
                    this,
                    onReturn
                )
            )
        }
    }

    override fun cancelDownloadTask() {
        // Tasks in downloadTaskMap are cancelled outside the try, so a failure in the later
        // cleanup does not stop them from being cancelled.
        for (task in downloadTaskMap.keys) {
            task.cancel()
        }
        try {
            // Each executor is reset before its map is cleared. The progress map is cleared along
            // with it so no stale progress outlives its call id.
            for (entry in callIdToDownloaderWrapper) {
                entry.value.reset()
            }
            callIdToDownloaderWrapper.clear()
            callIdToDownloadProgress.clear()

            for (entry in callIdToDownloaderWrapper2) {
                entry.value.cancel()
            }
            callIdToDownloaderWrapper2.clear()
            callIdToDownloadProgress2.clear()
        } catch (t: Throwable) {
            logError("clear webApp download task error", t)
        }
    }

    @JavascriptInterface
    fun capture(rect: JSONArray, onReturn: (JSONObject) -> Unit) {
        log("capture rect:$rect")
        captureWithQRCode(null, rect, onReturn)
    }

    @JavascriptInterface
    fun captureWithQRCode(qrCodeUrl: String?, rect: JSONArray, onReturn: (JSONObject) -> Unit) {
        log("captureWithQRCode qrCodeUrl:$qrCodeUrl, rect:$rect")
        launch(Dispatchers.Main) {
            log("start capture")
            // file and out are declared outside the try so that the catch can delete a partly
            // written file and the finally can close the stream on every path.
            var out: OutputStream? = null
            var file: File? = null
            try {
                // rect holds [left, top, width, height] as fractions of the WebView, so right and
                // bottom are sums. For [0.1, 0.2, 0.5, 0.5], right is 0.6 and bottom is 0.7, and
                // all four must stay within 0..1.
                val left = rect.get(0).toString().toFloat()
                val top = rect.get(1).toString().toFloat()
                val right = left + rect.get(2).toString().toFloat()
                val bottom = top + rect.get(3).toString().toFloat()
                // 截屏参数都在0,1之间
                if (listOf(left, top, right, bottom).any { it < 0 || it > 1 }) {
                    logger.c("capture left:$left, top:$top, right:$right, bottom:$bottom")
                    error("rect params illegal")
                }
                val wh = WebViewCaptureUtils.measureSize(webView) ?: error("can't get webview size")
                log("captureWithQRCode webview size: x: ${wh[0]}  y: ${wh[1]}")
                // Fractions are scaled to pixels. With a 1000x2000 WebView and the rect above,
                // this gives left 100, top 400, width 500 and height 1000.
                val rectLeft = (wh[0] * left).toInt()
                val rectTop = (wh[1] * top).toInt()
                val rectWidth = ((right - left) * wh[0]).toInt()
                val rectHeight = ((bottom - top) * wh[1]).toInt()
                var bitmap: Bitmap =
                    WebViewCaptureUtils.captureBitmap(
                        webView,
                        rectLeft,
                        rectTop,
                        rectWidth,
                        rectHeight
                    ) ?: error(
                        "webviewToBitmap exception"
                    )
                val activityTmp = activity
                // The QR code is added only when a URL is given and an activity exists. Otherwise
                // the plain capture is used as is.
                bitmap = if (!qrCodeUrl.isNullOrEmpty() && activityTmp != null) {
                    val captureWithQRCodeView = CaptureWithQRCodeView(activityTmp)
                    // Suspends until CaptureCallback resumes with the combined bitmap. Cancelling
                    // the coroutine abandons the wait.
                    suspendCancellableCoroutine<Bitmap> { continuation ->
                        captureWithQRCodeView.showCaptureWithQrCode(
                            bitmap,
                            qrCodeUrl,
                            CaptureCallback(continuation)
                        )
                    }
                } else {
                    bitmap
                }
                log("captureWithQRCode bitmap width: ${bitmap.width} height: ${bitmap.height}")
                // File creation and PNG encoding run on the IO dispatcher so the main thread is
                // not blocked while writing.
                val fileId = withContext(Dispatchers.IO) {
                    val fileName = UUID.randomUUID().toString() + ".png"
                    file = File(webApiHandler.getCaptureDir(), fileName).apply {
                        if (!exists()) {
                            createNewFile()
                            deleteOnExit()
                        }
                    }
                    out = file?.outputStream()
                    // PNG is lossless, so Android ignores the quality value of 90 for this format.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                    // Only the generated file name is returned as the fileId. The page does not
                    // receive a full path, and UUID names keep captures from overwriting each
                    // other.
                    fileName
                }
                log("captureWithQRCode return fileId: $fileId")
                jsonObjectOf("fileId" to fileId).also { ret ->
                    onReturn(ret)
                }
            } catch (e: Throwable) {
                // Every failure, including an illegal rect or a missing WebView size, reaches the
                // page as an error result.
                onReturn.returnError(e)
                file?.delete()
                logError("captureWithQRCode exception", e)
                SlsClog.logToConan(
                    "webappApi/capture/failed",
                    "stacktrace" to e.stackTraceString()
                )
            } finally {
                try {
                    out?.close()
                } catch (e: IOException) {
                }
            }
        }
    }

}
