/*
 * Runs a QR code second verification: it asks the service for a code, renders it as a bitmap,
 * publishes it through stateFlow and refreshes it every 60 seconds. Each non-empty code put into
 * codeFlow replaces the polling job, which retries scanVerification until a token arrives and is
 * passed to tokenLogin. loadJob and scanJob are shared handles that the lifecycle and network
 * helpers cancel from outside. Loading should always be restarted through loadQrCode so that only
 * one load loop runs.
 */
package com.zebra.android.login.verify.qrcode.verify

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebraenglish.log.SlsClog
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.zebra.android.common.util.observeInScope
import com.zebra.android.login.verify.token.login.VerifyType
import com.zebra.android.network.retrofit.flow.FlowExtension.autoRetry
import com.zebra.android.ui.ZToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Analytics
import unnamed.Logger4
import unnamed.StringResources14
import unnamed.TagFactory
import unnamed.TokenLoginUseCaseApi
import unnamed.ZResponse
import unnamed.dpToPx
import unnamed.EncryptHelper

/**
 * TokenLoginUseCaseApi is implemented by delegation, so getVerifyTypeEvents and tokenLogin resolve
 * to tokenLoginUseCase.
 */
class QrCodeVerifyViewModel(private val args: Bundle?, private val tokenLoginUseCase: TokenLoginUseCaseApi) :
    ViewModel(), TokenLoginUseCaseApi by tokenLoginUseCase {
    /**
     * This is a getter, so the logger is built again on each access.
     */
    private val logTree get() = Logger4.create(TagFactory.createSecondTagged("QrCodeVerifyVM").tag)

    private val service: QrCodeVerifyApi.Service
        get() = QrCodeVerifyApi.instance.service

    /**
     * Handle of the running load loop; loadQrCode replaces it, and it is cancelled on pause or
     * network loss.
     */
    internal var loadJob: Job? = null
    /**
     * Handle of the polling job for the current code; it is replaced whenever codeFlow emits.
     */
    internal var scanJob: Job? = null

    /** 生成的二维码内容，变化时触发扫码校验 */
    private val codeFlow = MutableStateFlow<String?>(null)

    /**
     * Limits the expose event to the first successful bitmap per view model, even though the load
     * loop repeats.
     */
    private var firstExpose = true

    /**
     * It is public and mutable so QrCodeNetworkChangeHandler can write Failure directly.
     */
    val stateFlow = MutableStateFlow<QrCodeVerifyState>(QrCodeVerifyState.Empty.instance)

    init {
        // Cancelling before launching keeps at most one polling job, so an old code stops being
        // checked once a new one is set.
        codeFlow.observeInScope(viewModelScope) {
            if (it.isNullOrEmpty()) {
                scanJob?.cancel()
            } else {
                scanJob?.cancel()
                scanJob = viewModelScope.launch { scanVerification(it) }
            }
        }
        // Verify-type events are a further load trigger, alongside resume and network return.
        getVerifyTypeEvents().observeInScope(viewModelScope) {
            if (it == VerifyType.QR_CODE) {
                loadQrCode()
            }
        }
        // Failures are only logged here; state is not changed.
        stateFlow.observeInScope(viewModelScope) {
            if (it is QrCodeVerifyState.Failure) {
                logTree.error(it.error, "dataState error")
            }
        }
    }

    /**
     * Ties the page to the code: a network change reloads or stops it while the page is in front,
     * resuming loads a fresh code and pausing stops loading and polling.
     */
    fun init(activity: ComponentActivity) {
        // Lifecycle observers added late still receive the earlier events as the state catches up,
        // so onCreate registration and an onResume load happen even when this is called after
        // creation.
        activity.lifecycle.addObserver(NetworkChangeObserver(activity, QrCodeNetworkChangeHandler(activity, this)))
        activity.lifecycle.addObserver(QrCodeLifecycleObserver(this))
    }

    fun loadQrCode() {
        // Cancelling first means any trigger restarts the loop instead of stacking a second one;
        // it also abandons a pending 60-second wait.
        loadJob?.cancel()
        loadJob = viewModelScope.launch { loadQrCodeInt() }
    }

    private suspend fun loadQrCodeInt() {
        logTree.debug("loadQrCodeInt phone:" + (args?.getString("arg_phone") ?: ""))
        // This reset to Empty happens before every request, including each 60-second refresh.
        stateFlow.value = QrCodeVerifyState.Empty.instance
        // A null result from encryption is sent as an empty string.
        service.generateQRCode(
            70,
            EncryptHelper.encrypt(args?.getString("arg_phone") ?: "") { ex ->
                logTree.error(ex, "loadQrCodeInt phone encrypt failed")
            } ?: "")
            .onEach { value ->
                if (value is ZResponse.ErrorBase) {
                    // Error responses clear codeFlow, which cancels polling for the old code,
                    // before the Failure is shown.
                    codeFlow.value = null
                    stateFlow.value = QrCodeVerifyState.Failure(value.exception)
                }
            }
            .collect { value ->
                if (value is ZResponse.Success) {
                    val code = value.body.code
                    logTree.debug("generateQRCode code:$code")
                    // The code is published before it is checked, so an empty code also reaches
                    // the codeFlow observer and cancels polling.
                    codeFlow.value = code
                    if (code.isNullOrEmpty()) {
                        stateFlow.value = QrCodeVerifyState.Failure(IllegalStateException("code is null"))
                        return@collect
                    }
                    // The pixel loops run on the IO dispatcher rather than on the caller's thread.
                    val qrCodeBitmap = withContext(Dispatchers.IO) { createQrCodeBitmap(code) }
                    logTree.debug("qrCodeBitmap:$qrCodeBitmap")
                    if (qrCodeBitmap == null) {
                        SlsClog.logToConan("secondVerify/qrCode/generateImageError", "code" to code)
                        stateFlow.value = QrCodeVerifyState.Failure(IllegalStateException("qrCodeBitmap create failed"))
                        return@collect
                    }
                    if (firstExpose) {
                        firstExpose = false
                        Analytics.track("/expose/LoginPageQrcode/enter")
                    }
                    stateFlow.value = QrCodeVerifyState.Success(qrCodeBitmap)
                    // After the wait the method calls itself inside collect to fetch a replacement
                    // code. The loop continues until loadJob is cancelled or a request ends
                    // without a usable Success.
                    delay(60_000)
                    logTree.debug("delay 60s, loadQrCodeInt")
                    loadQrCodeInt()
                }
            }
    }

    /**
     * Encodes content with H error correction and zero margin, crops the matrix to its
     * enclosingRectangle, and maps set cells to black and others to white. Any exception is
     * logged, and null is returned.
     */
    private fun createQrCodeBitmap(content: String): Bitmap? {
        var bitmap: Bitmap? = null
        val widthAndHeight = dpToPx(170)
        val hints = mutableMapOf<EncodeHintType, Any?>()
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        hints[EncodeHintType.MARGIN] = 0
        try {
            var bitMatrix =
                QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hints)

            //压缩二维码，去除多余空白
            val rec: IntArray? = bitMatrix.enclosingRectangle
            // The rectangle is left, top, width, height. For rec = [4, 4, 162, 162] the new matrix
            // is 163 by 163, and cell (i, j) copies source cell (4 + i, 4 + j).
            if (rec != null) {
                val w = rec[2] + 1 //二维码宽度
                val h = rec[3] + 1 //二维码高度
                val resMatrix = BitMatrix(w, h) //最终的矩阵
                resMatrix.clear()
                for (i in 0 until w) {
                    for (j in 0 until h) {
                        //重绘二维码
                        if (bitMatrix[rec[0] + i, rec[1] + j]) {
                            resMatrix.set(i, j)
                        }
                    }
                }
                bitMatrix = resMatrix
            }

            val matrixW = bitMatrix.width
            val matrixH  = bitMatrix.height
            // Pixels are stored row by row at index y * width + x, which matches the stride of
            // matrixW passed to setPixels.
            val pixels = IntArray(matrixW * matrixH)
            for (y in 0 until matrixH) {
                for (x in 0 until matrixW) {
                    pixels[y * matrixW + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                }
            }
            bitmap = Bitmap.createBitmap(matrixW, matrixH, Bitmap.Config.ARGB_8888)
            bitmap?.setPixels(pixels, 0, matrixW, 0, 0, matrixW, matrixH)
        } catch (e: Exception) {
            Logger4.create(TagFactory.createSecondTagged("QRCodeHelper").tag)
                .error(e, "createQRCode error")
        }
        // Null when encoding or bitmap creation threw.
        return bitmap
    }

    /**
     * Polls the scan endpoint for one code and retries every second. A Success with a token logs
     * in, while an empty token or an HTTP 406, 400 or 408 shows a toast and loads a new code.
     */
    private suspend fun scanVerification(code: String) {
        logTree.debug("scanVerificationInt code:$code")
        service.scanVerification(code)
            .autoRetry(
                delayMilliSecond = 1000,
                retries = Long.MAX_VALUE,
                predicate = { _, value ->
                    logTree.debug("scanVerification autoRetry response type:${value::class.java.simpleName}")
                    if (!value.isSuccess()) {
                        if (value is ZResponse.HttpError) {
                            val httpCode = value.httpCode
                            logTree.debug("httpCode:$httpCode")
                            when (httpCode) {
                                406 -> {
                                    ZToast.showResToast(StringResources14.login_verify_rescan)
                                    // The new code that loadQrCode publishes reaches codeFlow,
                                    // which cancels and replaces this very scan job.
                                    loadQrCode()
                                    return@autoRetry false
                                }
                                400, 408 -> {
                                    ZToast.showResToast(StringResources14.login_verify_verify_failed)
                                    loadQrCode()
                                    return@autoRetry false
                                }
                                else -> return@autoRetry true
                            }
                        } else if (value is ZResponse.JsonError) {
                            // JSON conversion errors are logged with their body and then retried.
                            SlsClog.logToConan("secondVerify/qrCode/tokenJsonConvertError", "body" to value.stringBody.orEmpty())
                            return@autoRetry true
                        }
                        // Only failures other than HttpError and JsonError get here, because those
                        // branches already returned. Network and throwable errors retry, and any
                        // other failure stops.
                        if (value is ZResponse.JsonError
                            || value is ZResponse.NetworkError2
                            || value is ZResponse.ThrowableError) {
                            return@autoRetry true
                        }
                    }
                    return@autoRetry false
                }
            )
            .collect { value ->
                if (value is ZResponse.Success) {
                    val token = value.body.token
                    logTree.info("scanVerification success token empty:${token.isNullOrEmpty()}")
                    // An empty token is treated as a failure: it is logged, a toast is shown and a
                    // new code is loaded instead of logging in.
                    if (token.isNullOrEmpty()) {
                        SlsClog.logToConan("secondVerify/qrCode/tokenNull", "code" to code)
                        ZToast.showResToast(StringResources14.login_verify_verify_failed)
                        loadQrCode()
                    } else {
                        tokenLogin(token)
                    }
                }
            }
    }
}
