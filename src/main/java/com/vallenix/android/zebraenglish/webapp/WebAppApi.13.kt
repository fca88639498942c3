package com.vallenix.android.zebraenglish.webapp

import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.web.data.Position
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.vallenix.zebraenglish.moment.common.data.TikTokMicroAppInfo
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager
import com.zebra.curry.resources.LangUtils
import com.zebra.service.share.ShareServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import java.io.File
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AppResourceIds
import unnamed.Charsets2
import unnamed.CollectionUtils3
import unnamed.ConanLogger
import unnamed.FileUriUtil
import unnamed.GsonUtils
import unnamed.JsCallbackUtils
import unnamed.JsonDecoder
import unnamed.Logger4
import unnamed.ShareFragmentCallback
import unnamed.ShareGroupItem
import unnamed.ShareItemClickListener
import unnamed.StackTraceUtils
import unnamed.StringResources15
import unnamed.TitleBar2
import unnamed.ViewClickBinder
import unnamed.WebAppHost
import unnamed.WebBridge

@Keep
class WebAppApi(private val webApiHandler: WebAppHost) : WebBridge {

    companion object {
        private const val WEBAPP_FILE_BASE_TAG = "WebAppFileInterceptor"

        private const val TWITTER = "Twitter"
        private const val WHATS_APP = "WhatsApp"
        private const val INSTAGRAM = "Instagram"
    }

    @JavascriptInterface
    fun shareTextToTwitter(str: String) {
        runCatching {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val encodeString = URLEncoder.encode(str, StandardCharsets.UTF_8.toString())
            val uri = Uri.parse("twitter://post?message=$encodeString")
            intent.data = uri
            activity?.startActivity(intent)
        }.onFailure {
            SlsClog.log(
                "thirdShare/error",
                "errorType" to TWITTER,
                "errorCode" to "1",
                "errorMessage" to "shareTextToTwitter: ${it.message}stackTrace:${StackTraceUtils.stackTraceOf(it)}"
            )
        }
    }

    @JavascriptInterface
    fun shareToDouyin(videoUrl: String, params: JSONObject?, shareType: Int) {
        shareToDouyinV2(0, videoUrl, params, shareType)
    }

    @JavascriptInterface
    fun shareToDouyinV2(
        microAppType: Long,
        videoUrl: String,
        params: JSONObject?,
        shareType: Int
    ) {
        log("shareToDouyinV2")
        val activity = activity
        val microAppInfo = runCatching {
            JsonDecoder.fromJson(
                params.toString(),
                TikTokMicroAppInfo::class.java
            )
        }.onFailure {
            logError("addCalendarEvent onFailure", it)
        }.getOrNull()

        ShareServiceApi.getDouyinAuthTool()?.onShareRequested(
            WeakReference(activity),
            microAppType,
            videoUrl,
            false,
            shareType,
            microAppInfo?.hashtag,
            microAppInfo?.toMicroAppInfo()
        )
    }

    @JavascriptInterface
    fun shareToWhatsApp(str: String) {
        runCatching {
            log("shareToWhatsApp :$str")
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.setPackage("com.whatsapp")
            share.putExtra(Intent.EXTRA_TEXT, str)
            share.type = "text/plain"
            activity?.startActivity(share)
        }.onFailure {
            SlsClog.log(
                "thirdShare/error",
                "errorType" to WHATS_APP,
                "errorCode" to "1",
                "errorMessage" to "shareToWhatsApp: ${it.message}stackTrace:${StackTraceUtils.stackTraceOf(it)}"
            )
        }
    }

    @JavascriptInterface
    fun shareToWhatsAppBusiness(str: String) {
        runCatching {
            log("shareToWhatsAppBusiness :$str")
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.setPackage("com.whatsapp.w4b")
            share.putExtra(Intent.EXTRA_TEXT, str)
            share.type = "text/plain"
            activity?.startActivity(share)
        }.onFailure {
            SlsClog.log(
                "thirdShare/error",
                "errorType" to WHATS_APP,
                "errorCode" to "1",
                "errorMessage" to "shareToWhatsAppBusiness: ${it.message}stackTrace:${StackTraceUtils.stackTraceOf(it)}"
            )
        }
    }

    @JavascriptInterface
    fun shareVideoToInstagram(fileId: String) {
        runCatching {
            log("shareVideoToInstagram fileId: $fileId")
            ConanLogger.instance.log("shareToInstagram :$fileId", 0L)
            // fileId is a URL-safe Base64 encoded local file path
            val file = try {
                val path = String(Base64.decode(fileId, Base64.URL_SAFE), Charsets2.UTF_8)
                File(path).takeIf { it.exists() && it.length() > 0L }
            } catch (e: Throwable) {
                Logger4.tag(WEBAPP_FILE_BASE_TAG).error(e, "getInterceptedFile failed")
                null
            }
            if (file == null) {
                SlsClog.log(
                    "thirdShare/error",
                    "errorType" to INSTAGRAM,
                    "errorCode" to "2",
                    "errorMessage" to "shareVideoToInstagram file not found:$fileId"
                )
            }
            val fileUri = FileUriUtil.getUriForFile(file)
            val shareIntent = Intent("com.instagram.share.ADD_TO_FEED")
            shareIntent.setPackage("com.instagram.android")
            shareIntent.setDataAndType(fileUri, "video/*")
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            activity?.startActivity(shareIntent)
        }.onFailure {
            SlsClog.log(
                "thirdShare/error",
                "errorType" to INSTAGRAM,
                "errorCode" to "1",
                "errorMessage" to "shareVideoToInstagram: ${it.message}stackTrace:${StackTraceUtils.stackTraceOf(it)}"
            )
        }
    }

    @JavascriptInterface
    fun showParentAlertWithParams(params: JSONObject?, onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            log("showParentAlertWithParams--params:$params")
            val activity = activity ?: return@runOnUiThread
            val manager = activity.supportFragmentManager ?: return@runOnUiThread
            val title = params?.optString("title")
            val parentAlert = ZebraUiConfigManager.getZebraUiConfig().verifyParentDialog
            if (parentAlert is TitleBar2) {
                parentAlert.callback =
                    ParentAlertWithParamsCallback(onReturn, this@WebAppApi)
                title?.let {
                    (parentAlert as TitleBar2).title = it
                }
            }
            parentAlert.show(manager, "")
        }
    }

    @JavascriptInterface
    fun showParentSupervisionAlert(onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            log("showParentSupervisionAlert")
            val activity = activity ?: return@runOnUiThread
            val manager = activity.supportFragmentManager ?: return@runOnUiThread
            val parentAlert = ZebraUiConfigManager.getZebraUiConfig().verifyParentDialog
            if (parentAlert is TitleBar2) {
                parentAlert.callback =
                    ParentSupervisionAlertCallback(onReturn, this@WebAppApi)
            }
            parentAlert.show(manager, "")
        }
    }

    @JavascriptInterface
    fun showRightButton(onReturn: (Unit) -> Unit) {
        runOnUiThread {
            log("showRightButton")
            val rightButton = titleBar.button2View
            rightButton.visibility = View.VISIBLE
            ViewClickBinder.setClickListener(
                rightButton, RightButtonClickListener(onReturn)
            )
        }
    }

    @JavascriptInterface
    fun showShareWindow(types: JSONArray, onReturn: (JSONObject) -> Unit) {
        if (!WebAppServiceApi.allowWebappShare) return
        showShareWindowWithTitle(types, null, false, onReturn)
    }

    @JavascriptInterface
    fun showShareWindowWithTitle(
        types: JSONArray,
        title: String?,
        takeScreenShot: Boolean,
        onReturn: (JSONObject) -> Unit
    ) {
        if (!WebAppServiceApi.allowWebappShare) return
        log("showShareWindow types=$types")
        val typeList = mutableListOf<String>()
        for (i in 0 until types.length()) {
            typeList.add(types.optString(i))
        }

        val activity = activity ?: return
        val webAppFragment = (webApiHandler as? WebAppFragment)
        val callback = ShareWindowCallback(onReturn, this)
        val fragmentShare =
            ShareServiceApi.createShareFragmentBuilder().apply {
                setShareGroups(CollectionUtils3.toGroupList(typeList.mapNotNull {
                    when (it) {
                        "TikTok" -> ShareGroupItem(
                            LangUtils.formatString(StringResources15.webapp_douyin),
                            AppResourceIds.icon_share_douyin,
                            ShareItemClickListener(callback, it)
                        )
                        "WeChat" -> ShareGroupItem(
                            LangUtils.formatString(StringResources15.zebra_common_wechat_friends),
                            AppResourceIds.share_icon_wechat,
                            ShareItemClickListener(callback, it)
                        )
                        "WeChatTimeline" -> ShareGroupItem(
                            LangUtils.formatString(StringResources15.zebra_common_wechat_moment),
                            AppResourceIds.share_icon_timeline,
                            ShareItemClickListener(callback, it)
                        )
                        "Download" -> ShareGroupItem(
                            LangUtils.formatString(StringResources15.webapp_save_img),
                            AppResourceIds.ytkshare_icon_save_image,
                            ShareItemClickListener(callback, it)
                        )
                        else -> null
                    }
                }))
                setDismissAction(ShareFragmentCallback(callback, webAppFragment))
                setViewSupplier(
                    ShareServiceApi.createDefaultShareFragmentViewSupplier(
                        true, takeScreenShot
                    )
                )
            }.attachTo(activity)
        webAppFragment?.currentShareFragment = fragmentShare
    }

    @JavascriptInterface
    fun startAddZebraCoinAnimation(
        startCenter: JSONObject,
        count: Int,
        onReturn: (Unit) -> Unit
    ) {
        runOnUiThread {
            log("startAddZebraCoinAnimation startCenter=$startCenter count=$count")
            runCatching {
                val position = GsonUtils.fromJson2(
                    startCenter.toString(), Position::class.java
                )
                (webApiHandler).showAddZebraCoinAnimation(
                    position, count, ZebraCoinAnimationCallback(onReturn)
                )
            }.onFailure {
                logger.e(
                    it, "startAddZebraCoinAnimation failed"
                )
                JsCallbackUtils.invokeError(onReturn, it)
            }
        }
    }

}
