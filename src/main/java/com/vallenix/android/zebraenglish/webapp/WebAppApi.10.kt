package com.vallenix.android.zebraenglish.webapp

import android.Manifest
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.Base64
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.collection.ArrayMap
import com.vallenix.android.zebraenglish.image.data.GalleryData
import com.vallenix.android.zebraenglish.image.data.GalleryItem
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.webapp.data.PermissionList
import com.zebra.android.common.util.PermissionRequestHelper
import com.zebra.service.media.ZebraMediaServiceApi
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AppContextProvider
import unnamed.JsonDecoder
import unnamed.OpenFromParams
import unnamed.RouterUtils
import unnamed.WebApiPermissionMapper
import unnamed.WebAppHost
import unnamed.WebBridge
import unnamed.Logger

@Keep
class WebAppApi : WebBridge {

    private var audioReleased = false

    val webApiHandler: WebAppHost

    private val pendingActionList: MutableList<() -> Unit>

    val audioIdMap: ArrayMap<String, String>
    private val mediaPlayerMap: MutableMap<String, MediaPlayer>
    private val ylAudioIdMap: ArrayMap<String, String>

    private val IMAGE_TYPE_FILEID: Int
    private val ERROR_CODE_NOT_STACK_TOP: Int

    var audioFile: File? = null

    @JavascriptInterface
    fun previewImage(images: JSONArray, active: Int, needDownload: Boolean) {
        runOnUiThread {
            log("previewImage images=$images, active=$active, needDownload=$needDownload")
            val imageList: List<JSONObject> = List(images.length()) { images.optJSONObject(it) }
            val items = imageList.map { image ->
                GalleryItem().apply {
                    if (image.optInt("type") == IMAGE_TYPE_FILEID) {
                        val url: String? = image.optString("url")
                        // the url path carries a URL-safe Base64 encoded local file path
                        val file: File? = if (url != null) {
                            val fileId = kotlin.text.a.a0(Uri.parse(url).path ?: "", "/YTK_INTERNAL_REQUEST/")
                            try {
                                val bytes = Base64.decode(fileId, Base64.URL_SAFE)
                                File(String(bytes, Charsets.UTF_8)).takeIf { it.exists() && it.length() > 0L }
                            } catch (e: Throwable) {
                                Logger.tag("WebAppFileInterceptor").error(e, "getInterceptedFile failed")
                                null
                            }
                        } else {
                            null
                        }
                        uriString = file?.let { Uri.fromFile(it).toString() }
                    } else {
                        baseUrl = image.optString("url")
                    }
                }
            }
            val galleryData = GalleryData(items.size).apply {
                index = active
                items.forEach { addItem(it) }
            }
            webApiHandler.webViewImageActionHelper.previewGallery(galleryData, needDownload)
        }
    }

    @JavascriptInterface
    fun purchaseSuccess(
        skuId: String,
        revenue: String,
        currency: String,
        lessonType: String
    ) {
        runOnUiThread(
            purchaseSuccessTask(
                skuId,
                revenue,
                currency,
                lessonType,
                this
            )
        )
    }

    @JavascriptInterface
    fun recharge() {
        runOnUiThread {
            log("recharge")
            val context: Context = AppContextProvider.getContext()
            RouterUtils.buildRoute("/bizZebraPoint/ZebraPointTopUpComposeActivity")
                .navigate(context)
        }
    }

    @JavascriptInterface
    fun redirectTo(url: String?, forceDestroy: Boolean): Int {
        log("redirectTo url=$url, forceDestroy=$forceDestroy")
        if (!webApiHandler.isStackTop) {
            log("abort redirectTo because is not stack top")
            return ERROR_CODE_NOT_STACK_TOP
        }
        runOnUiThread {
            getWebAppStack()?.loadWebApp(url, redirectToCallback(this))
        }
        return 0
    }

    @JavascriptInterface
    fun redirectToOld(url: String?, forceDestroy: Boolean): Int {
        log("redirectToOld url=$url, forceDestroy=$forceDestroy")
        if (!webApiHandler.isStackTop) {
            log("abort redirectToOld because is not stack top")
            return ERROR_CODE_NOT_STACK_TOP
        }
        runOnUiThread {
            webApiHandler.closeWebView()
            ZebraActivityRouter.routeSameUrl(url, OpenFromParams.WEB_CALL)
        }
        return 0
    }

    @JavascriptInterface
    fun registerZebraMomentEvent() {
        runOnUiThread {
            webApiHandler.registerEvent()
        }
    }

    override fun release() {
        log("release")
        audioReleased = true
        audioIdMap.values.toList().forEach {
            ZebraMediaServiceApi.audioPlayerUtils.safeStop(it)
        }
        audioIdMap.clear()
        ylAudioIdMap.values.toList().forEach {
            ZebraMediaServiceApi.ylAudioPlayerUtils.stop(it)
        }
        ylAudioIdMap.clear()
        mediaPlayerMap.values.toList().forEach {
            it.release()
        }
        mediaPlayerMap.clear()
    }

    @JavascriptInterface
    fun request(method: String?, url: String?, body: JSONObject?, onReturn: (JSONObject) -> Unit) {
        log("request method=$method url=$url body=$body")
        launch(Dispatchers.IO, requestTask(method, url, body, this, onReturn))
    }

    @JavascriptInterface
    fun requestPermissions(json: JSONObject, callback: (JSONObject) -> Unit) {
        runOnUiThread {
            log("requestPermissions json=$json")

            val permissionList: PermissionList? = try {
                Result.success(JsonDecoder.decode(json.toString(), PermissionList::class.java))
            } catch (e: Throwable) {
                Result.failure(e)
            }.also {
                it.exceptionOrNull()?.let {
                    logError("parse json failed", it)
                }
            }.getOrNull()
            val jsPermissions: List<String?>? = permissionList?.permissions
            val activity = this.activity

            if (activity == null || jsPermissions.isNullOrEmpty() || jsPermissions.contains(null)) {
                logError("requestPermissions failed")
                callback(jsonObjectOf("status" to -1))
                return@runOnUiThread
            }

            val (supported, unsupported) = jsPermissions.filterNotNull()
                .partition { WebApiPermissionMapper.permissionMap.containsKey(it) }
            val statePermissions = supported.associateWithTo(mutableMapOf()) { 1 }
            val failPermissions = unsupported.associateWithTo(mutableMapOf()) { -1 }

            if (statePermissions.isEmpty()) {
                callback(jsonObjectOf(*failPermissions.toList().toTypedArray()))
                return@runOnUiThread
            }
            // 支持的权限进行申请
            val androidPermissions = WebApiPermissionMapper.mapJsPermissions(supported)
            log("checkPermissionGranted, supportedAndroidPermissions: $androidPermissions")
            activity.safeRxPermission(
                requestPermissionsCallback(activity, androidPermissions, Ref.IntRef(), this, callback, statePermissions, failPermissions)
            )

        }
    }

    @JavascriptInterface
    fun requestUserContacts(onReturn: (JSONArray) -> Unit) {
        runOnUiThread {
            val activity = this.activity ?: return@runOnUiThread
            activity.safeRxPermission(requestUserContactsCallback(activity, this, onReturn))
        }
    }


    @JavascriptInterface
    fun resume(url: String) {
        audioIdMap[url]?.let {
            ZebraMediaServiceApi.audioPlayerUtils.resume(it)
        }
    }

    @JavascriptInterface
    fun resumeAudio(type: Int, url: String?) {
        runOnUiThread {
            log("resumeAudio type= $type, url=$url")
            if (url == null) {
                return@runOnUiThread
            }
            try {
                mediaPlayerMap[url]?.start()
            } catch (e: Throwable) {
                logger.e(e, "resumeAudio with exception")
            }
        }
    }

    @JavascriptInterface
    fun resumeAudioV2(json: JSONObject?) {
        val url = json?.optString("url") ?: return
        ylAudioIdMap[url]?.let {
            ZebraMediaServiceApi.ylAudioPlayerUtils.resume(it)
        }
    }

    @JavascriptInterface
    fun resumeRecord(onReturn: (Unit) -> Unit) {
        runOnUiThread {
            log("resumeRecord")
            audioFile?.let {
                recordFileHelper.resumeRecord(it, true, resumeRecordCallback(this))
            }
            onReturn(Unit)
        }
    }

    override fun runPendingActions() {
        pendingActionList.forEach { it() }
        pendingActionList.clear()
    }

    @JavascriptInterface
    fun saveBase64String(
        filePath: String?,
        content: String?,
        onReturn: (JSONObject) -> Unit
    ) {
        launch(Dispatchers.IO, saveBase64StringTask(filePath, this, content, onReturn))
    }

    @JavascriptInterface
    fun saveToAlbum(type: Int, imageUrl: String?, onReturn: (JSONObject) -> Unit) {
        log("saveToAlbum type=$type imageUrl=$imageUrl")
        launch(Dispatchers.Main) {
            val activity = this@WebAppApi.activity ?: return@launch
            PermissionRequestHelper.checkPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                saveToAlbumGranted(onReturn, this@WebAppApi),
                saveToAlbumDenied(this@WebAppApi, activity, onReturn, type, imageUrl)
            )
        }
    }
}
