package com.vallenix.android.zebraenglish.webapp

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.collection.ArrayMap
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.web.subscribemsg.SubscribeMsgParams
import com.vallenix.android.zebraenglish.webapp.data.WebAppDownloadInfo
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.vallenix.android.zebraenglish.zdownload.ZDownloadWrapper
import com.zensazo.android.common.json.IJsonable
import com.zebra.android.downloader.core.MultiDownloadTask
import com.zebra.android.service.webApp.WebAppConfigManager
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import com.zebra.service.recognize.RecognizeServiceApi
import com.zebra.service.web.WebServiceApi
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AppContextProvider
import unnamed.EasyRequestExecutor
import unnamed.GsonUtils
import unnamed.JsonDecoder
import unnamed.MissionUtilsImpl
import unnamed.StatusBarUtil
import unnamed.ViewUtils
import unnamed.WebAppHost
import unnamed.WebBridge

@Keep
class WebAppApi(
    private val webAppFragment: WebAppFragment,
    private val webApiHandler: WebAppHost
) : WebBridge {

    private val audioIdMap = ArrayMap<String, String>()

    private val ylAudioIdMap = ArrayMap<String, String>()

    @JavascriptInterface
    fun supportOppoPay(): Boolean {
        // With no attached activity the answer is false, because the config check needs an
        // activity.
        activity?.let {
            return WebAppConfigManager.getInstance()
                .getWebAppApiConfig().supportOppoPay(
                    it
                )
        }

        return false
    }

    @JavascriptInterface
    fun startMirrorProjection(params: JSONObject) {
        logger.info("startMirrorProjection: params=$params")

        // Runs on the UI thread, since JavaScript interface calls arrive on a background thread.
        // Any throw is caught so a bad payload cannot crash the app.
        runOnUiThread {
            try {
                webApiHandler.startMirrorProjection(params)
            } catch (t: Throwable) {
                // 增加异常捕获，防止崩溃。
                logger.error(t, "startMirrorProjection failed")
            }

        }
    }

    @JavascriptInterface
    fun statusBarHeight(): Int {
        log("statusBarHeight")
        // The height is returned in dp so the page can use it directly as a CSS length.
        return ViewUtils.pxToDp(
            StatusBarUtil.getStatusBarHeight(
                AppContextProvider.getAppContext()
            )
        )
    }

    @JavascriptInterface
    fun switchBackPressInterceptor(enable: Boolean, closeAll: Boolean) {
        log("switchBackPressInterceptor enable: $enable closeAll: $closeAll")
        // Both flags are stored on the fragment. closeAll decides whether back closes the whole
        // web app or only navigates back.
        webAppFragment.setEnableBackPressedIntercept(enable)
        webAppFragment.setCloseAllWhenBackPressed(closeAll)
    }

    @JavascriptInterface
    fun startRecord(onReturn: (Unit) -> Unit) {
        runOnUiThread {
            log("startRecord")

            // With no activity the permission request is skipped, and onReturn is never called.
            activity?.let {
                RecognizeServiceApi.getAudioPermissionUtils()
                    .requestPermission(it, startRecordPermissionCallback(onReturn))
            }
        }


    }

    @JavascriptInterface
    fun stopRecord(onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            log("stopRecord")
            recordFileHelper.stop(stopRecordCallback(onReturn))
        }
    }

    @JavascriptInterface
    fun startRecordV2(params: JSONObject, onReturn: (Unit) -> Unit) {
        runOnUiThread {
            log("startRecordV2 $params")

            activity?.let {
                RecognizeServiceApi.getAudioPermissionUtils()
                    .requestPermission(it, startRecordV2PermissionCallback(params, onReturn))
            }
        }
    }

    @JavascriptInterface
    fun stopRecordV2(onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            log("stopRecordV2")


            //防止无效的录音结束调用
            if (!wavRecordFileHelper.isRecording()) {
                log("stopRecordV2 without recording.")
                AppContextProvider.invokeError(onReturn, IllegalStateException("ZBERecordManager/Unrecord"))
                return@runOnUiThread
            }

            // The stop callback sets this flag. It is read right after stop returns, which assumes
            // the callback runs synchronously on this thread. If it is still false, the caller
            // gets an error.
            val stopResult = Ref.BooleanRef()
            try {
                wavRecordFileHelper.stop(
                    stopRecordV2Callback(
                        stopResult,
                        onReturn
                    )
                )

                if (!stopResult.element) {
                    AppContextProvider.invokeError(onReturn, IllegalStateException("ZBERecordManager/stop/Failed"))
                    SlsClog.log(
                        "WebAppApi/stopRecordV2/Failed",
                        "error" to (("wavRecordFileHelper stop failed"))
                    )
                }
            } catch (t: Throwable) {
                logger.error(t, "stopRecordV2 failed")
                AppContextProvider.invokeError(onReturn, IllegalStateException("ZBERecordManager/stop/Failed"))
                SlsClog.log(
                    "WebAppApi/stopRecordV2/Failed",
                    "error" to MissionUtilsImpl.toErrorString(t)
                )
            }


        }
    }


    @JavascriptInterface
    fun stop(url: String) {
        // Only URLs recorded in audioIdMap can be stopped, and the entry is removed before
        // stopping. An unknown URL or a repeated call does nothing.
        val audioId = audioIdMap[url]
        if (audioId != null) {
            logger.info("stopAudio, remove it from audioIdMap. url = $url, audioId = $audioId")
            audioIdMap.remove(url)
            ZebraMediaServiceApi.getAudioPlayerUtils()
                .stop(audioId)
        }
    }

    @JavascriptInterface
    fun stopAudioV2(obj: JSONObject?) {
        // A missing object returns early. A missing "url" gives an empty string, which finds no
        // entry, so nothing is stopped.
        val url = obj?.optString("url") ?: return
        val audioId =
            ylAudioIdMap[url]
                ?: return
        logger.info("stopAudioV2, remove it from ylAudioIdMap. url = $url, audioId = $audioId")
        ylAudioIdMap.remove(url)
        ZebraMediaServiceApi.getYlAudioPlayerUtils().stop(audioId)
    }


    @JavascriptInterface
    fun subscribeMsg(subscribeInfo: JSONObject, onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            log("subscribeMsg subscribeInfo=$subscribeInfo")
            try {
                val jsonable: IJsonable = GsonUtils.parseJson(
                    subscribeInfo.toString(),
                    SubscribeMsgParams::class.java
                )
                // The cast fails if parseJson hands back another type. That failure, and any parse
                // error, reaches onReturn through the catch below.
                val subscribeMsgParams = jsonable as SubscribeMsgParams
                WebServiceApi.getWechatSubscribeHelper().subscribe(
                    activity,
                    subscribeMsgParams,
                    SubscribeCallback(onReturn)
                )
            } catch (t: Throwable) {
                AppContextProvider.invokeError(onReturn, t)
                logger.warn("subscribeMsg $t")
            }
        }
    }


    /**
     * 停止下载
     */
    @JavascriptInterface
    fun stopDownload(callId: String) {
        log("stop download, callId: $callId")
        try {
            // A callId may be in either map, depending on which download path started it. Both are
            // tried, and an unknown callId does nothing.
            callIdToDownloaderWrapper[callId]?.reset()
            callIdToDownloaderWrapper2[callId]?.cancel()
        } catch (t: Throwable) {
            logError("stop download failed", t)
        }
    }

    /**
     * 停止请求
     */
    @JavascriptInterface
    fun stopDownloadRequest(callId: String) {
        log("stop download request, callId: $callId")
        try {
            callIdToDownloaderWrapper[callId]?.reset()
            callIdToDownloaderWrapper2[callId]?.cancel()
        } catch (t: Throwable) {
            logError("stop download request failed", t)
        }
    }

    @JavascriptInterface
    fun startDownloadWebAppResource(
        eventJson: JSONObject,
        callback: (JSONObject) -> Unit
    ) {
        val webAppDownloadInfo =
            try {
                JsonDecoder.fromJson(
                    eventJson.toString(),
                    WebAppDownloadInfo::class.java
                )
            } catch (e: Throwable) {
                logError("webAppDownloadInfo onFailure", e)
                null
            }
        try {
            // A payload that fails to parse becomes null above, so both decode errors and null
            // results get the same IllegalArgumentException.
            if (webAppDownloadInfo == null) {
                logError("start download webApp resource failed, downloadInfo: null")
                AppContextProvider.invokeError(callback, IllegalArgumentException("parse webAppDownloadInfo faile"))
                return
            }
            val downloadInfo = webAppDownloadInfo
            if (DownloaderServiceApi.zDownloadOn) {
                // Without zDownload, the download runs as a MultiDownloadTask kept per callId, so
                // a second call with the same callId reuses the task instead of starting another
                // one.
                val validResourceUrls =
                    downloadInfo.getResourceUrls().orEmpty().distinct().filter(String::isNotEmpty)
                if (validResourceUrls.isEmpty()) {
                    logError("validResourceUrls is empty")
                    callback(
                        jsonObjectOf(
                            "callId" to downloadInfo.getCallId(),
                            "success" to true
                        )
                    )
                    return
                }

                //复用任务
                val downloader =
                    callIdToDownloaderWrapper2[downloadInfo.getCallId()]
                        ?: ZDownloadWrapper.zebraDownloadMulti(
                            GlobalScope,
                            validResourceUrls
                        ).apply {
                            callIdToDownloaderWrapper2[downloadInfo.getCallId()] = this
                        }

                // The task runs in GlobalScope, so it is not tied to the fragment's lifecycle.
                // Only stopDownload or stopDownloadRequest can end it early.
                GlobalScope.launch {
                    downloader.downloadWebAppResourceTask(
                        this@WebAppApi,
                        downloadInfo,
                        callback
                    )
                }
                log("start download")

            } else {
                // The legacy executor is also kept per callId and created only on first use. The
                // cache directory is read each time the wrapper asks for it.
                val downloader =
                    callIdToDownloaderWrapper.getOrPut(downloadInfo.getCallId()) {
                        PreDownloadServiceApi.getZBDownloaderWrapper { File(cacheStorage.path) }
                    }

                val downloadRequestBuilder = ZBEasyRequestBuilder()
                val validResourceUrls =
                    downloadInfo.getResourceUrls().orEmpty().distinct().filter(String::isNotEmpty)
                if (validResourceUrls.isEmpty()) {
                    logError("validResourceUrls is empty")
                    callback(
                        jsonObjectOf(
                            "callId" to downloadInfo.getCallId(),
                            "success" to true
                        )
                    )
                    return
                }
                downloadRequestBuilder.setResourceUrls(validResourceUrls)
                downloadRequestBuilder.setUiOnSuccessCallback {
                    log("on download success")
                    // Progress is pinned to 1 on success, because the last onProgress value may
                    // stop short of 1.
                    callIdToDownloadProgress[downloadInfo.getCallId()] = 1f
                    callback(
                        jsonObjectOf(
                            "callId" to downloadInfo.getCallId(),
                            "success" to true
                        )
                    )
                }
                downloadRequestBuilder.onProgress = { progress ->
                    log("on progress update, progress: $progress")
                    callIdToDownloadProgress[downloadInfo.getCallId()] = progress
                }
                // Errors go back to the page as success=false rather than as an invoked error, so
                // the page sees one result shape for both outcomes.
                downloadRequestBuilder.onError = { throwable ->
                    log("on download failed")
                    callback(
                        jsonObjectOf(
                            "callId" to downloadInfo.getCallId(),
                            "success" to false
                        )
                    )
                }
                log("start download")
                // A running executor is reset before the new request is submitted, so a repeated
                // call with the same callId replaces the earlier batch instead of queuing beside
                // it.
                if (downloader.isRunning) {
                    downloader.reset()
                }
                downloader.submit(downloadRequestBuilder.build())
            }
        } catch (t: Throwable) {
            logError("download webApp resources failed", t)
            AppContextProvider.invokeError(callback, t)
        }
    }

    private val callIdToDownloadProgress: MutableMap<String, Float> = mutableMapOf()
    private val callIdToDownloaderWrapper: MutableMap<String, EasyRequestExecutor> = mutableMapOf()

    private val callIdToDownloaderWrapper2: MutableMap<String, MultiDownloadTask> = mutableMapOf()

    companion object
}
