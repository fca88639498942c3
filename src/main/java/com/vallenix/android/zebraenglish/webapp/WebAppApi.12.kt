package com.vallenix.android.zebraenglish.webapp

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.vallenix.android.zebra.shareinterface.log.LoggerLevel
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils
import com.zebra.service.share.ShareServiceApi
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import unnamed.AppContextProvider
import unnamed.FileUriUtil
import unnamed.LoggerHolder
import unnamed.ShareTracker
import unnamed.StringResources15
import unnamed.WebAppHost
import unnamed.WebBridge
import unnamed.WeChatUtils
import unnamed.stackTraceOf

@Keep
class WebAppApi(
) : WebBridge {

    private val webApiHandler = WebAppHost(
    )

    companion object


    @JavascriptInterface
    fun shareMiniProgram(miniProgramInfo: JSONObject, onReturn: (Unit) -> Unit) {
        // Everything runs on the UI thread because toasts and activity access are required; when
        // no activity is present the call ends without invoking onReturn.
        runOnUiThread {


            val activity: YtkActivity = getActivity() ?: return@runOnUiThread
            log("miniProgramInfo = $miniProgramInfo  useNewWechatShare = $useNewWechatShare")


            // Outside the online environment a toast shows which share path is active.
            if (ProductConfigManager.getInstance().isNotOnlineEnv) {
                ZToast.showToastWithDefaults(
                    if (useNewWechatShare) "使用新微信分享中" else "使用旧微信分享中"
                )
            }

            // With the new share path, WeChat must be installed and report an API level of at
            // least 553779201; the old path only checks installation.
            val weChatTimeLineAvailable =
                if (useNewWechatShare) {
                    // 553779201 is the lowest WeChat API level that supports sharing to the timeline
                    val b =
                        WeChatUtils.isInstalled(activity) && WeChatUtils.getApi(activity)
                            .wxAppSupportAPI >= 553779201
                    LoggerHolder.logSink?.log(
                        LoggerLevel.INFO, "isWeChatTimeLineAvailable is $b"
                    )
                    b
                } else {
                    ShareServiceApi.getWeChatUtils().isInstalled(activity)
                }
            // On failure the caller's onReturn gets an IllegalStateException and setShare is never
            // called, so no share state is left pending.
            if (!weChatTimeLineAvailable) {
                ZToast.showToastWithDefaults(
                    LangUtils.formatString(
                        StringResources15.zebra_common_wechat_not_installed
                    )
                )
                log("shareMiniProgram but wechat is not installed")
                AppContextProvider.notifyFailure(
                    onReturn, IllegalStateException("wechat is not installed")
                )
                return@runOnUiThread
            }
            // Share state is registered with onReturn before the IO work starts, so the result of
            // the share can be routed back to the page.
            webApiHandler.setShare(true, onReturn)

            // The mini program payload is prepared on the IO dispatcher to keep the UI thread
            // free; the same onReturn is passed so the block can report completion or failure.
            launch(
                Dispatchers.IO, ShareMiniProgramBlock(
                    miniProgramInfo, activity, this@WebAppApi, onReturn
                )
            )

        }
    }



    @JavascriptInterface
    fun shareFeedTemplateToKakao(jsonStr: String) {
        // Any exception from the Kakao share is caught and reported with code 1; when no Kakao
        // share is available the call does nothing and reports nothing.
        val result = kotlin.runCatching {
            ShareServiceApi.getKakaoShare()?.trackEvent(getActivity(), jsonStr, null)
        }
        if (result.isFailure) {
            val errorMsg = "shareFeedTemplateToKakao: ${result.exceptionOrNull()?.message}" +
                    "stackTrace:" + result.exceptionOrNull()?.stackTraceOf()

            val errorCode = 1
            ShareMonitorUtils.shareThirdpartyErrorMonitor(
                "Kakao",
                errorCode, errorMsg
            )
        }
    }

    @JavascriptInterface
    fun shareFeedTemplateToKakaoWithServerCallback(jsonStr: String, params: JSONObject?) {
        val result = kotlin.runCatching {
            val newParams = mutableMapOf<String, String>()
            // A null params object yields an empty map; every value is converted with toString, so
            // nested objects arrive as JSON text.
            params?.let {
                for (key in it.keys()) {
                    newParams[key] = it[key].toString()
                }
            }
            ShareServiceApi.getKakaoShare()?.trackEvent(getActivity(), jsonStr, newParams)
        }
        if (result.isFailure) {
            val errorMsg = "shareFeedTemplateToKakao: ${result.exceptionOrNull()?.message}" +
                    "stackTrace:" + result.exceptionOrNull()?.stackTraceOf()

            val errorCode = 1
            ShareMonitorUtils.shareThirdpartyErrorMonitor(
                "Kakao",
                errorCode, errorMsg
            )
        }
    }

    @JavascriptInterface
    fun shareImageToInstagram(fileId: String) {
        kotlin.runCatching {
            log("shareImageToInstagram fileId: $fileId")
            ShareTracker.track("shareToInstagram :$fileId", 0L)
            val file = WebAppFileInterceptor.getInterceptedFile(fileId)

            // A missing file is only reported with code 2; the method does not return, so
            // FileUriUtil.toUri is still called with null and any resulting exception lands in
            // onFailure as a second report with code 1.
            file ?: let {
                val errorMsg = "shareImageToInstagram file not found:$fileId"
                val errorCode = 2

                ShareMonitorUtils.shareThirdpartyErrorMonitor(
                    "Instagram",
                    errorCode, errorMsg
                )
            }
            val fileUri = FileUriUtil.toUri(file)
            val intent = Intent("com.instagram.share.ADD_TO_FEED").apply {
                setPackage("com.instagram.android")
                setDataAndType(fileUri, "image/*")
                // The read grant lets Instagram open the content URI of the intercepted file.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                putExtra(Intent.EXTRA_STREAM, fileUri)
            }
            getActivity()?.startActivity(intent)
        }.onFailure {
            val errorMsg = "shareImageToInstagram: ${it.message}" +
                    "stackTrace:" + it.stackTraceOf()
            val errorCode = 1
            ShareMonitorUtils.shareThirdpartyErrorMonitor(
                "Instagram",
                errorCode, errorMsg
            )
        }
    }

    @JavascriptInterface
    fun shareImageToInstagramStory(fileId: String) {
        kotlin.runCatching {
            log("shareImageToInstagramStory fileId: $fileId")
            ShareTracker.track("shareToInstagramStory :$fileId", 0L)
            val file = WebAppFileInterceptor.getInterceptedFile(fileId)

            // A missing file is only reported here; execution continues, so FileUriUtil.toUri
            // receives null and any throw from it is reported again below with code 1.
            file ?: let {
                val errorMsg = "shareImageToInstagramStory file not found:$fileId"
                val errorCode = 2
                ShareMonitorUtils.shareThirdpartyErrorMonitor(
                    "Instagram",
                    errorCode, errorMsg
                )
            }

            val fileUri = FileUriUtil.toUri(file)
            val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
                // This extra is a fixed placeholder string.
                putExtra("source_application", "YOUR_FACEBOOK_APP_ID")
                setDataAndType(fileUri, "image/*")
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            // The story intent is started only if some activity can resolve it, so a missing
            // Instagram app is silently ignored rather than reported.
            val resolveInfo = getActivity()?.let {
                val packageManager = it.packageManager
                packageManager?.resolveActivity(intent, 0)
            }

            if (resolveInfo != null) {

                getActivity()?.startActivityForResult(intent, 0)
            }
        }.onFailure {
            val errorMsg = "shareImageToInstagramStory: ${it.message}" +
                    "stackTrace:" + it.stackTraceOf()
            val errorCode = 1
            ShareMonitorUtils.shareThirdpartyErrorMonitor(
                "Instagram",
                errorCode, errorMsg
            )
        }
    }

    @JavascriptInterface
    fun shareImageToLine(fileId: String) {
        kotlin.runCatching {
            ShareTracker.track("shareImageToLine :$fileId", 0L)
            val file = WebAppFileInterceptor.getInterceptedFile(fileId)

            // A missing file is reported with code 2 but not returned from, so the URL below is
            // built with the text "null" in place of a path and the view intent is still started.
            file ?: let {
                val errorMsg = "shareImageToLine file not found:$fileId"
                val errorCode = 2
                ShareMonitorUtils.shareThirdpartyErrorMonitor(
                    "Line",
                    errorCode, errorMsg
                )
            }
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data =
                Uri.parse("https://line.me/R/msg/image/" + file?.absolutePath)
            getActivity()?.startActivity(intent)
        }.onFailure {
            val errorMsg = "shareImageToLine: ${it.message}" +
                    "stackTrace:" + it.stackTraceOf()
            val errorCode = 1
            ShareMonitorUtils.shareThirdpartyErrorMonitor(
                "Line",
                errorCode, errorMsg
            )
        }
    }

    @JavascriptInterface
    fun shareTextToLine(str: String) {
        kotlin.runCatching {
            log("shareTextToLine :$str")
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // The text is URL-encoded as UTF-8 so spaces and non-ASCII characters survive inside
            // the Line URL path.
            intent.data =
                Uri.parse("https://line.me/R/msg/text/" + URLEncoder.encode(str, StandardCharsets.UTF_8.toString()))
            getActivity()?.startActivity(intent)
        }.onFailure {
            val errorMsg = "shareTextToLine: ${it.message}" +
                    "stackTrace:" + it.stackTraceOf()
            val errorCode = 1
            ShareMonitorUtils.shareThirdpartyErrorMonitor(
                "Line",
                errorCode, errorMsg
            )
        }
    }

    @JavascriptInterface
    fun shareTextToMessenger(str: String) {
        kotlin.runCatching {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.setPackage("com.facebook.orca")
            intent.putExtra(Intent.EXTRA_TEXT, str)
            intent.type = "text/plain"
            getActivity()?.startActivity(intent)
        }.onFailure {
            val errorMsg = "shareTextToMessenger: ${it.message}" +
                    "stackTrace:" + it.stackTraceOf()
            val errorCode = 1
            ShareMonitorUtils.shareThirdpartyErrorMonitor(
                "Messenger",
                errorCode, errorMsg
            )
        }
    }

    @JavascriptInterface
    fun shareTextToTelegram(data: JSONObject) {
        kotlin.runCatching {
            // getString throws when "text" is absent, which is caught and reported with code 1.
            val text = data.getString("text")
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.setPackage("org.telegram.messenger")
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.type = "text/plain"
            getActivity()?.startActivity(intent)
        }.onFailure {
            val errorMsg = "shareTextToTelegram: ${it.message}" +
                    "stackTrace:" + it.stackTraceOf()
            val errorCode = 1
            ShareMonitorUtils.shareThirdpartyErrorMonitor(
                "Telegram",
                errorCode, errorMsg
            )
        }
    }


    @JavascriptInterface
    fun shareTextToApp(text: String, appName: String) {
        runCatching {
            val intent = Intent()

            intent.action = Intent.ACTION_SEND

            // The package comes from getAppPackage for the given app name; a null package leaves
            // the intent unrestricted to a single app.
            intent.setPackage(getAppPackage(appName))

            intent.putExtra(Intent.EXTRA_TEXT, text)

            intent.type = "text/plain"

            getActivity()?.startActivity(intent)


        }.onFailure {
            // Unlike the other share methods, the error message here carries no stack trace; the
            // throwable is logged separately instead.
            logError("shareTextToApp error", it)

            val errorMsg = "shareTextToApp: ${it.message}"
            val errorCode = 1
            ShareMonitorUtils.shareThirdpartyErrorMonitor(
                "all app",
                errorCode, errorMsg
            )
        }
    }
}
