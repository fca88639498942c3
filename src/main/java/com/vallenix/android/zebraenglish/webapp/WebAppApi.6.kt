package com.vallenix.android.zebraenglish.webapp

import android.util.Base64
import android.util.Base64OutputStream
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.vallenix.android.ytkresourcecache.downloader.DownloadTask
import com.vallenix.android.zebra.shareinterface.log.LoggerLevel
import com.vallenix.android.zebraenglish.data.CommonShareInfo
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.service.share.ShareServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import unnamed.JsonUtils
import unnamed.LoggerHolder
import unnamed.StringResources15
import unnamed.UrlQueryEncryptor
import unnamed.WeChatUtils
import unnamed.WebApiHandler
import unnamed.WebBridge
import unnamed.onError
import unnamed.toList
import unnamed.Logger
import unnamed.Logger4

@Keep
class WebAppApi(
    internal val webApiHandler: WebApiHandler
) : WebBridge {
    private var businessTag = -1
    private val downloadTaskMap = mutableMapOf<DownloadTask, List<String>>()

    companion object

    @JavascriptInterface
    fun doShare(type: String, shareInfo: JSONObject, onReturn: (Unit) -> Unit) {
        runOnUiThread {
            if (!WebAppServiceApi.getAllowWebappShare()) {
                return@runOnUiThread
            }
            val activity = getActivity() ?: return@runOnUiThread
            log("doShare type=$type useNewWechatShare = $useNewWechatShare")
            if (ProductConfigManager.getInstance().isNotOnlineEnv) {
                val text = if (useNewWechatShare) "使用新微信分享中" else "使用旧微信分享中"
                ZToast.showToastWithDefaults(text)
            }
            val weChatEnable: Boolean
            if (useNewWechatShare) {
                // 553779201: lowest WeChat API level that supports timeline sharing
                weChatEnable =
                    WeChatUtils.isWeChatInstalled(activity) && WeChatUtils.getWxApi(activity).wxAppSupportAPI >= 553779201
                LoggerHolder.logger?.log(LoggerLevel.INFO, "isWeChatTimeLineAvailable is $weChatEnable")
            } else {
                weChatEnable = ShareServiceApi.weChatUtils.isWeChatInstalled(activity)
            }
            if (!weChatEnable) {
                ZToast.showToastWithDefaults(LangUtils.formatString(StringResources15.zebra_common_wechat_not_installed))
                log("doShare but wechat is not installed")
                onReturn.onError(IllegalStateException("wechat is not installed"))
                return@runOnUiThread
            }

            webApiHandler.setShare(true, onReturn)
            launch(Dispatchers.IO) {
                shareToWeChat(
                    this@WebAppApi,
                    shareInfo,
                    activity,
                    type,
                    onReturn
                )
            }
        }
    }

    @JavascriptInterface
    fun doShareBySystem(shareInfo: JSONObject, onReturn: (Unit) -> Unit) {
        launch(Dispatchers.IO) {
            val activity = getActivity() ?: return@launch
            try {
                val commonShareInfo = JsonUtils.fromJson(shareInfo.toString(), CommonShareInfo::class.java)
                log(commonShareInfo.toString())
                val intent = ShareServiceApi.generateIntent(activity, commonShareInfo)
                withContext(Dispatchers.Main.immediate) {
                    shareBySystemOnMain(activity, intent, onReturn)
                }
            } catch (t: Throwable) {
                Logger.tag(CommonBizTag.ZWebAppInternal.tag).e(t)
                onReturn.onError(t)
            }
        }
    }

    @JavascriptInterface
    fun doShareFacebook(shareInfo: JSONObject, onReturn: (Unit) -> Unit) {
        runOnUiThread {
            launch(Dispatchers.Main) {
                shareToFacebook(this@WebAppApi, onReturn, shareInfo)
            }
        }
    }

    @JavascriptInterface
    fun downloadResourceUrls(resourceUrls: JSONArray, callId: Long, onReturn: (JSONObject) -> Unit) {
        logger.log("downloadResourceUrls resourceUrls=$resourceUrls callId=$callId")
        // skip urls that are already cached or already queued in a running task
        val needDownloadUrls = resourceUrls.toList()
            .asSequence()
            .t()
            .o()
            .q { it.isNotBlank() }
            .filterNot {
                val file = cacheStorage.getFile(it)
                file != null && file.exists() && file.length() > 0
            }
            .filterNot {
                downloadTaskMap.isNotEmpty() && downloadTaskMap.any { (task, list) -> task.isRunning && list.contains(it) }
            }
            .toList()
        if (needDownloadUrls.isEmpty()) {
            logger.log("downloadResourceUrls skipped")
            onReturn(jsonObjectOf("callId" to callId, "success" to true))
            return
        }
        val task = DownloadTask(
            needDownloadUrls, cacheStorage,
            onSuccess = {
                logger.log("downloadResourceUrls onSuccess")
                onReturn(jsonObjectOf("callId" to callId, "success" to true))
            },
            onFailed = {
                logger.e(it, "downloadResourceUrls onFailed")
                onReturn(jsonObjectOf("callId" to callId, "success" to false))
            }
        ).apply {
            downloadTaskMap[this] = needDownloadUrls
        }
        task.start()
    }

    @JavascriptInterface
    fun encryptUrlQuery(url: String): String {
        return UrlQueryEncryptor.encrypt(url)
    }

    @JavascriptInterface
    fun fileIdToBase64String(fileId: String?): String? {
        log("fileIdToBase64String fileId = $fileId")
        return try {
            val cachePath = fileId?.let {
                try {
                    val url = String(Base64.decode(fileId, Base64.URL_SAFE), Charsets.UTF_8)
                    File(url).let { file ->
                        if (file.exists() && file.length() > 0) {
                            file
                        } else {
                            null
                        }
                    }
                } catch (t: Throwable) {
                    Logger4.tag("WebAppFileInterceptor").logError(t, "getInterceptedFile failed")
                    null
                }
            } ?: return null
            ByteArrayOutputStream().use { stream ->
                Base64OutputStream(stream, Base64.DEFAULT).use {
                    cachePath.inputStream().use { input ->
                        input.copyTo(it)
                    }
                }
                return@use stream.toString()
            }
        } catch (t: Throwable) {
            Logger4.tag("WebAppFileInterceptor").logError(t, "getBase64StringByFileId failed")
            null
        }
    }

    override fun getBusinessTag(): Int {
        return businessTag
    }

    @JavascriptInterface
    fun gashaponPreload() {
        log("gashaponPreload")
        val activity = getActivity() ?: return
        capsuleMallWebAppViewModel?.gashaponPreload(activity)
    }
}
