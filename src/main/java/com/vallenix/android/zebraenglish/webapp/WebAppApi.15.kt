package com.vallenix.android.zebraenglish.webapp

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.SystemClock
import android.util.Base64
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.vallenix.android.zebraenglish.util.showToast
import com.tencent.mmkv.MMKV
import com.zebra.curry.resources.LangUtils
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.share.ShareServiceApi
import com.zebra.service.uploader.IOSSHelper
import com.zebra.service.uploader.UploaderServiceApi
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import unnamed.FrogEventUtil
import unnamed.KiddoServices
import unnamed.LoadingDialogs
import unnamed.Logger4
import unnamed.StringResources15
import unnamed.WebBridge

@Keep
class WebAppApi : WebBridge {

    @JavascriptInterface
    fun toCustomService(json: JSONObject) = launch(Dispatchers.Main.immediate) {
        getEnv().toServiceActivity(json)
    }

    @JavascriptInterface
    fun toast(message: String) {
        runOnUiThread {
            log("toast message=$message")
            message.showToast()
        }
    }

    @JavascriptInterface
    fun updateMedalInfo() {
        launch(Dispatchers.IO) {
            val userPointData = AccountServiceApi.getUserPointsHelper().getUserPointData(false)
            log("userPointHelper getPoint ${userPointData.userPoint?.point}")
        }
    }

    @JavascriptInterface
    fun updateRedPointsStatus() {
        log("updateRedPointsStatus")
        KiddoServices.kiddoService?.updateRedPointsStatus()
    }

    @JavascriptInterface
    fun uploadFile(fileId: String?, isShowProgressTips: Boolean, onReturn: (JSONObject?) -> Unit) {
        log("uploadFile called, fileId=$fileId, isShowProgressTips=$isShowProgressTips")
        val startTime = SystemClock.elapsedRealtime()
        runOnUiThread {
            log("in runOnUiThread uploadFile fileId=$fileId, isShowProgressTips=$isShowProgressTips")
            // fileId is the URL-safe Base64 form of a local file path
            val file = try {
                fileId
                    ?.let { Base64.decode(it, Base64.URL_SAFE) }
                    ?.let { String(it) }
                    ?.let { File(it) }
                    ?.takeIf { it.exists() && it.length() > 0L }
            } catch (e: Throwable) {
                Logger4.tag("WebAppFileInterceptor").e(e, "getInterceptedFile failed")
                null
            }
            val filePath = file?.absolutePath
            if (filePath.isNullOrEmpty()) {
                onReturn.failWith(IllegalStateException("uploadFile: get file path from fileId:$fileId failed."))
                return@runOnUiThread
            }
            val url = UploaderServiceApi.getOssHelper().getUrl(filePath.newKey())
            if (isShowProgressTips) {
                getActivity()?.let { activity ->
                    LoadingDialogs.showLoadingOnMain(
                        activity = activity,
                        text = LangUtils.getString(StringResources15.zebra_common_uploading),
                    )
                }
            }
            val uploadProgress = Ref.LongRef()
            getActivity()?.let { activity ->
                UploaderServiceApi.getUploadManager().uploadFile(
                    activity = activity,
                    filePath = filePath,
                    key = url,
                    onSuccess = {
                        val fileCostTime = SystemClock.elapsedRealtime() - startTime
                        FrogEventUtil.webUploadFile(
                            url = url,
                            result = 1,
                            fileCostTime = fileCostTime.toString(),
                            uploadStartTime = startTime.toString(),
                            uploadEndTime = SystemClock.elapsedRealtime().toString(),
                            traceId = SCType.TraceId.getOrCreateTraceIdWithNewSpanId(),
                            fileTransferTime = uploadProgress.element.toString(),
                            isInterceptFile = (!fileId.isNullOrEmpty()).toString(),
                        )
                        onReturn(JSONObject().apply {
                            put("success", true)
                            put("url", url)
                        })
                    },
                    onFailure = { t ->
                        val fileCostTime = SystemClock.elapsedRealtime() - startTime
                        val fileSizeKBStr = File(filePath).fileSizeKB().toString()
                        FrogEventUtil.webUploadFile(
                            url = url,
                            result = 0,
                            fileSize = fileSizeKBStr,
                            fileCostTime = fileCostTime.toString(),
                            uploadStartTime = startTime.toString(),
                            uploadEndTime = SystemClock.elapsedRealtime().toString(),
                            traceId = SCType.TraceId.getOrCreateTraceIdWithNewSpanId(),
                            fileTransferTime = uploadProgress.element.toString(),
                            errorCode = t?.message,
                            isInterceptFile = (!fileId.isNullOrEmpty()).toString(),
                        )
                        onReturn.failWith(
                            IllegalStateException(
                                "uploadFile failed, url=$url, fileSize=$fileSizeKBStr",
                                t
                            )
                        )
                    },
                    onProgress = { progress ->
                        uploadProgress.element = (progress * 100).toLong()
                    },
                )
            }
        }
    }

    @JavascriptInterface
    fun uploadFileByString(string: String, onReturn: (JSONObject?) -> Unit) = launch(Dispatchers.Main) {
        log("uploadFileByString string=$string")
        val startTime = SystemClock.elapsedRealtime()
        val file = withContext(Dispatchers.IO) { writeStringToLocalFile(string) }
        if (file == null) {
            onReturn.failWith(IllegalStateException("writeStringToLocalFile failed"))
            return@launch
        }
        val uploadProgress = Ref.LongRef()
        val fileSizeKB = file.fileSizeKB()
        val url = UploaderServiceApi.getOssHelper().getUrl(
            UploaderServiceApi.getOssHelper().getPublicUrl(file.absolutePath),
            IOSSHelper.OssServiceType.NORMAL
        )
        getActivity()?.let { activity ->
            UploaderServiceApi.getUploadManager().uploadFile(
                activity = activity,
                filePath = file.absolutePath,
                noSuffix = true,
                onSuccess = {
                    val fileCostTime = SystemClock.elapsedRealtime() - startTime
                    FrogEventUtil.webUploadFile(
                        url = url,
                        result = 1,
                        fileSize = fileSizeKB.toString(),
                        fileCostTime = fileCostTime.toString(),
                        uploadStartTime = startTime.toString(),
                        uploadEndTime = SystemClock.elapsedRealtime().toString(),
                        traceId = SCType.TraceId.getOrCreateTraceIdWithNewSpanId(),
                        fileTransferTime = uploadProgress.element.toString(),
                        isInterceptFile = "false",
                    )
                    onReturn(JSONObject().apply {
                        put("success", true)
                        put("url", url)
                    })
                },
                onFailure = { t ->
                    val fileCostTime = SystemClock.elapsedRealtime() - startTime
                    FrogEventUtil.webUploadFile(
                        url = url,
                        result = 0,
                        fileSize = fileSizeKB.toString(),
                        fileCostTime = fileCostTime.toString(),
                        uploadStartTime = startTime.toString(),
                        uploadEndTime = SystemClock.elapsedRealtime().toString(),
                        traceId = SCType.TraceId.getOrCreateTraceIdWithNewSpanId(),
                        fileTransferTime = uploadProgress.element.toString(),
                        errorCode = t?.message,
                        isInterceptFile = "false",
                    )
                    onReturn.failWith(
                        IllegalStateException(
                            "uploadFileByString failed, url=$url, fileSize=$fileSizeKB",
                            t
                        )
                    )
                },
                onProgress = { progress ->
                    uploadProgress.element = (progress * 100).toLong()
                },
            )
        }
    }

    @JavascriptInterface
    fun uploadUserLog() {
        log("uploadUserLog enter")
        uploadUserLogInt()
    }

    @JavascriptInterface
    fun useNewMedalStyle(): Int = (KiddoServices.kiddoService?.getUserPointRule()).also {
        log("useNewMedalStyle rule: $it")
    } ?: 0

    @JavascriptInterface
    fun webAddLocalStorage(key: String, value: String?) {
        log("webAddLocalStorage key = $key, value = $value")
        MMKV.mmkvWithID("WebAppLocalStorage-${AccountServiceApi.getUserLogic().getUserId()}").apply {
            encode(key, value)
        }
    }

    @JavascriptInterface
    fun webAddMomentLocalStorage(key: String, momentList: JSONArray) {
        logger.info("webAddMomentLocalStorage key=$key resourceList=$momentList")
        launch(Dispatchers.IO) { webAddMomentLocalStorageAction(key, momentList) }
    }

    @JavascriptInterface
    fun webDeleteAllLocalStorage() {
        log("webDeleteAllLocalStorage")
        MMKV.mmkvWithID("WebAppLocalStorage-${AccountServiceApi.getUserLogic().getUserId()}").apply {
            clearAll()
            MMKV.mmkvWithID("WebAppLocalStorage-${AccountServiceApi.getUserLogic().getUserId()}").clearMemoryCache()
        }
    }

    @JavascriptInterface
    fun webDeleteAllMomentLocalStorage(key: String) {
        log("webDeleteAllMomentLocalStorage  key=$key")
        launch(Dispatchers.IO) { webDeleteAllMomentLocalStorageAction(key) }
    }

    @JavascriptInterface
    fun webDeleteLocalStorage(key: String) {
        log("webDeleteLocalStorage key = $key")
        MMKV.mmkvWithID("WebAppLocalStorage-${AccountServiceApi.getUserLogic().getUserId()}").apply {
            remove(key)
        }
    }

    @JavascriptInterface
    fun webGetLocalStorage(key: String): String? {
        val result = MMKV.mmkvWithID("WebAppLocalStorage-${AccountServiceApi.getUserLogic().getUserId()}")
            .decodeString(key)
        log("webGetLocalStorage key = $key, value = $result")
        return result
    }

    @JavascriptInterface
    fun webGetMomentLocalStorage(key: String, from: Int, maxCount: Int, onReturn: (JSONArray?) -> Unit) {
        log("webGetMomentLocalStorage key = $key, start = $from, count=$maxCount")
        launch(Dispatchers.IO) { webGetMomentLocalStorageAction(key, from, maxCount, onReturn) }
    }

    @JavascriptInterface
    fun webLogInfo(info: String) {
        log("webLogInfo, info = $info")
    }

    @JavascriptInterface
    fun wechatInstalled(): Boolean {
        return (getActivity()?.let { ShareServiceApi.getWeChatUtils().isInstalled(it) } ?: false).also {
            log("wechatInstalled installed = $it")
        }
    }

    private fun isAppInstalled(packageName: String): Boolean {
        val pm: PackageManager = getActivity()?.packageManager ?: return false
        val packageInfo: List<PackageInfo> = pm.getInstalledPackages(0)
        packageInfo.forEach { packageInfo1 ->
            if (packageInfo1.packageName.equals(packageName, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    private fun Boolean.toAppInstallInt(): Int {
        return if (this) 1 else 0
    }

    private fun Boolean.toShareSupportInt(): Int {
        return if (this) 1 else 0
    }

    companion object
}
