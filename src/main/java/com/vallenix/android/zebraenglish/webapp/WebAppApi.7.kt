package com.vallenix.android.zebraenglish.webapp

import android.Manifest
import android.os.Build
import android.util.Base64
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.vallenix.android.zebra.calendar.event.CalendarEventInfo
import com.vallenix.android.zebraenglish.account.data.JsProfile
import com.vallenix.android.zebraenglish.account.data.Profile
import com.vallenix.android.zebraenglish.data.CountryRegionData
import com.vallenix.android.zebraenglish.oral.data.DeviceDataHolder
import com.vallenix.android.zebraenglish.web.data.ParamEmptyProfile
import com.vallenix.kiddoforappapi.KiddoService
import com.tencent.mmkv.MMKV
import com.zebra.android.common.util.DeviceConstants
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.VendorUtils
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.curry.resources.LangUtils
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.projection.ProjectionServiceApi
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ApiHostConfig
import unnamed.ClipboardHelper
import unnamed.ConfigBootstrap
import unnamed.DeviceUtils
import unnamed.GsonUtils
import unnamed.JsonDecoder
import unnamed.KiddoServices
import unnamed.ZebraMaskProvider
import unnamed.MessageStateHolder2
import unnamed.NetworkTools
import unnamed.NotchCompatUtils
import unnamed.NumberUtils
import unnamed.ServerTime
import unnamed.SessionStore
import unnamed.StringBuilderFactory
import unnamed.TimeZoneHelper
import unnamed.ViewUtils2
import unnamed.WebBridge
import unnamed.LessonStore
import unnamed.toList
import unnamed.unwrap

@Keep
class WebAppApi(
    private val session: WebAppSession,
    logger: Logger
) : WebBridge {
    private var dbHelper: WebAppDBHelper? = null
    private val callIdToDownloadProgress: MutableMap<String, Float?> = mutableMapOf()
    private val callIdToDownloadProgress2: MutableMap<String, Float?> = mutableMapOf()
    private var localDataCache: MutableMap<String, MutableMap<String, Any>> = mutableMapOf()
    private var lastLessonRouterParams: MutableMap<Int, Map<String, Any>>? = null

    companion object

    @JavascriptInterface
    fun getEpisode(missionId: Int, episodeId: Int, subject: Int): JSONObject? {
        log("getEpisode missionId=$missionId episodeId=$episodeId subject=$subject")
        // Only missionId is used for the lookup. The other arguments are only logged.
        return BaseSubjectServiceApi.getEpisode(missionId)
    }

    @JavascriptInterface
    fun getSessionId(chapterType: Int, subject: Int): String? {
        log("getSessionId chapterType=${chapterType} subject=$subject")
        // The session id comes from one shared key whatever chapterType and subject are.
        return SessionStore.get("sessionId")
    }

    @JavascriptInterface
    fun getLessonById(lessonId: Int): JSONObject? {
        log("getLessonById lessonId=${lessonId}")
        // This returns the first lesson with a matching id across all groups. optInt defaults to
        // 0, so lessonId 0 also matches a lesson with no "id" field.
        return LessonStore.getDataForWebApp()?.firstNotNullOfOrNull { item ->
           item.optJSONArray("lessons")?.toList<JSONObject>()
               ?.firstOrNull { it.optInt("id") == lessonId }
        }
    }

    @JavascriptInterface
    fun getLocalCoinCount(): Int {
        val userPoint = AccountServiceApi.userPointsHelper.b()
        log("getLocalCoinCount ${userPoint.point}")
        return userPoint.point
    }

    @JavascriptInterface
    private fun isVoicePlaying(): Boolean  {
        return VoicePlayerController.isVoicePlaying()
    }

    @JavascriptInterface
    private fun stopVoicePlay() {
        return VoicePlayerController.stopVoicePlay()
    }

    @JavascriptInterface
    fun getMicroStatus(onReturn: (Int) -> Unit) {
        // The permission check and the callback run on the main dispatcher.
        launch(Dispatchers.Main) {
            val hasPermission = PermissionUtil.hasPermissions(activity, Manifest.permission.RECORD_AUDIO)
            // The status is 1 when RECORD_AUDIO is granted and 2 otherwise. No other value is
            // sent.
            val microStatus = if (hasPermission) 1 else 2
            logger.f("getMicroStatus microStatus $microStatus")
            onReturn(microStatus)
        }
    }

    @JavascriptInterface
    fun getStorePrice(params: JSONArray, onReturn: (JSONArray) -> Unit) {
        log("getStorePrice, params len:${params.length()}")
        // The wrapper checks the store's reply before JS sees it. A reply that fails to decode, or
        // that names any product not in params, reaches JS as an empty array, never as a partial
        // list.
        val customOnReturn = OnReturn {
            val TAG = "customStorePriceOnReturn"
            val originalProductsList = arrayListOf<JSONObject>()
            for (product in params.toList<JSONObject>()) {
                originalProductsList.add(product)
            }
            log("$TAG,products json=$it")
            val productsListResult = Result.runCatching {
                JsonDecoder.fromJsonList(it.toString(), Product::class.java)
            }
            val productsList = productsListResult.onFailure { e ->
                logError("$TAG,onFailure", e)
            }.getOrElse {
                onReturn(JSONArray())
                return@OnReturn
            }
            log("$TAG,productsList size=${productsList.size} ${productsList.map { product -> product.toJson() }}")

            // Prices are only passed on when every returned product was requested
            val originalSet = originalProductsList.map { e ->
                val productId = e.optInt("id", 0)
                val subject = e.optInt("subject", 0)
                if (productId != 0) "$productId" else "$subject"
            }.toSet()
            // A returned product counts as requested if either its productId or its subject string
            // is in the set. The two keys share one set, so a subject that equals some requested
            // id also matches.
            val hasAllProducts = productsList.map { e ->
                val productId = "${e.productId}"
                val subject = "${e.subject}"
                val existsProductId = originalSet.contains(productId)
                val existsSubject = originalSet.contains(subject)
                val exists = existsProductId || existsSubject
                log("$TAG,hasAllProducts,productId=$productId subject=$subject exists:$exists,existsProductId=$existsProductId existsSubject=$existsSubject")
                exists
            }.fold(true) { acc, b -> acc && b }

            if (hasAllProducts) {
                // Products are re-serialized through toJson, so JS gets the decoded fields, not
                // the raw store JSON.
                onReturn(JSONArray(productsList.map { it.toJson().json }))
            } else {
                onReturn(JSONArray())
            }
        }
        KiddoServices.kiddoService?.getStorePrice(params, customOnReturn)
    }

    @JavascriptInterface
    fun getFileIds(resourceUrls: JSONArray, callId: Long, onReturn: (JSONObject) -> Unit) {
        logger.a("getFileId resourceUrls=$resourceUrls callId=$callId")
        val urls = resourceUrls.toList<String>()
        val fileIdMap = urls.map { url ->
            val file = cacheStorage.a(url)
            // A URL with no cached file, or whose file no longer exists, maps to null, and its key
            // stays in fileIdMap.
            val fileId = if (file != null && file.exists()) {
                val absolutePath = file.absolutePath
                val bytes = absolutePath.toByteArray(Charsets.UTF_8)
                // The file id is the URL-safe Base64 of the absolute path. Without NO_WRAP,
                // Android's encoder ends the output with a newline, so the id carries it.
                val base64Bytes = Base64.encode(bytes, Base64.URL_SAFE)
                String(base64Bytes, Charsets.UTF_8)
            } else {
                null
            }
            Pair(url, fileId)
        }.toMap()
        // callId is echoed back so JS can match this reply to its request.
        val result = jsonObjectOf(
            "callId" to callId,
            "fileIdMap" to JsonDecoder.toJson(fileIdMap)
        )
        logger.a("getFileId result=$result callId=$callId")
        onReturn(result)
    }

    @JavascriptInterface
    fun getNetworkStatus(): JSONObject {
        log("getNetworkStatus")
        return NetworkTools.run {
            // Status codes are 0 when offline, 1 when online but not on Wi-Fi, and 2 on Wi-Fi.
            val status = if (isNetworkAvailable()) {
                if (isWifiConnected()) 2 else 1
            } else 0
            JSONObject().put("status", status)
        }
    }

    @JavascriptInterface
    fun getWeeklyReportRead(missionId: Int): Boolean {
        log("getWeeklyReportRead missionId = $missionId")
        return HomeSupportServiceApi.getWeeklyReportHelper().b(missionId)
    }

    @JavascriptInterface
    fun getMirrorProjectionStatus(): Int {
        val isProjection = ProjectionServiceApi.getProjectionManager().g()
        logger.a("getMirrorProjectionStatus: $isProjection")
        // The projection state goes to JS as 1 or 0, not as a boolean.
        return if (isProjection) 1 else 0
    }

    @JavascriptInterface
    fun getTopPadding(onReturn: (Int) -> Unit) {
        runOnUiThread {
            log("getTopPadding")
            // With no activity, onReturn is never called, so the JS side gets no reply.
            activity
                ?.let { activity ->
                    onReturn(ViewUtils2.pxToDp(NotchCompatUtils.getInstance().getNotchHeight(activity.window)))
                }
        }
    }

    @JavascriptInterface
    fun getMissionInfo(missionId: Int): JSONObject? {
        log("getMissionInfo missionId=$missionId")
        val data = BaseSubjectServiceApi.getMissionManager().a(missionId)
        // An unknown mission yields an empty object rather than null, although the return type
        // allows null.
        return if (data != null) JSONObject(data.writeJson()) else JSONObject()
    }

    @JavascriptInterface
    fun getClipboardData(onReturn: (String) -> Unit) {
        runOnUiThread {
            log("getClipboardData")
            // With no activity, the clipboard result is "", never null.
            onReturn(activity?.let {
                ClipboardHelper.getClipboardText(it)
            } ?: "")
        }
    }

    @JavascriptInterface
    fun getMomentFirstFrame(momentId: Long): String? {
        val key = "local_cover_img_" + momentId
        val content = MMKV.defaultMMKV().decodeString(key)
        return when (content) {
            // A missing cover key returns null to JS, not an empty string.
            null -> null
            else -> {
                val bytes = content.toByteArray(Charsets.UTF_8)
                // NO_WRAP keeps the encoded string on one line with no trailing newline, unlike
                // the ids from getFileIds.
                return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)
            }
        }
    }

    @JavascriptInterface
    fun getRegion(onReturn: (JSONObject) -> Unit) {
        log("getRegion")
        val zoneOffset = TimeZoneHelper.getZoneOffset()
        // A cached value that is empty is treated like no cache, and biz_region becomes "".
        val countryRegion = MMKV.defaultMMKV().decodeString("country_region_cache1")?.let {
            if (it.isNotEmpty()) GsonUtils.fromJson<CountryRegionData>(
                MMKV.defaultMMKV().decodeString("country_region_cache1"),
                CountryRegionData::class.java
            ).bizRegion
            else null
        } ?: ""
        onReturn(jsonObjectOf(
            "language" to LangUtils.getLanguage2(),
            "region" to LangUtils.getCountry(),
            "defaultLanguage" to LangUtils.defaultLang,
            "timezone" to zoneOffset,
            "biz_region" to countryRegion,
        ))
    }

    @JavascriptInterface
    fun getCurrentTimestamp(): Long {
        return ServerTime.getInstance().currentServerTimeMillis()
    }

    @JavascriptInterface
    fun getDeviceInfo(): JSONObject {
        log("getDeviceInfo")
        return JSONObject(DeviceDataHolder.getDeviceData().writeJson()).run {
            put("vendor", VendorUtils.vendor)
            put("productId", ProductConfigManager.getInstance().productId)
            put("host", StringBuilderFactory.create("https://")
                .append(ConfigBootstrap.config.hosts.getByKey(ApiHostConfig.HOST_KEY)).toString())
            put("__zebraMask__", ZebraMaskProvider.instance.zebraMask())
            put("device", if (DeviceUtils.isPad()) "pad" else "phone")
            put("sVersion", Build.VERSION.RELEASE)
            // 总RAM（GB）
            put("memory", NumberUtils.round(1.0f * DeviceUtils.totalMemory() / 1024 / 1024 / 1024).toString())
            // 总RAM（MB）
            put("memoryMB", NumberUtils.round(1.0f * DeviceUtils.totalMemory() / 1024 / 1024).toString())

            put("device-type", DeviceConstants.deviceType)

            put("yfd_s", MessageStateHolder2.value)
        }
    }

    @JavascriptInterface
    fun getDownloadProgress(callId: String): Float {
        try {
            // Progress is read from one of two maps chosen by the downloader flag. An unknown
            // callId reads as 0f.
            val value = if (DownloaderServiceApi.getZDownloadOn()) {
                callIdToDownloadProgress2.get(callId) ?: 0f
            } else {
                callIdToDownloadProgress.get(callId) ?: 0f
            }
            log("get progress, callId: $callId, progress: $value")
            return value
        } catch (e: Throwable) {
            (e.unwrap() ?: throw KotlinNothingValueException()).let { e ->
                logError("get progress failed", e)
                return 0f
            }
        }
    }

    @JavascriptInterface
    fun getCurrentUserProfile(): JSONObject? {
        // A logged-in user gets a full profile and anyone else gets ParamEmptyProfile. In both
        // cases trial is sent as false.
        return (if (AccountServiceApi.userLogic.b()) {
            val editedProfile = if (ProductConfigManager.isAnySpecialEnv()) {
                (AccountServiceApi.userLogic.i() ?: Profile()).apply {
                    userId = AccountServiceApi.userLogic.getUserId()
                    trial = false
                }
            } else {
                AccountServiceApi.userLogic.i()?.apply {
                    trial = false
                }
            }

            JsProfile.fromProfile(
                editedProfile,
                AccountServiceApi.userLogic.j()?.countryRegion
            )
        } else ParamEmptyProfile(
            AccountServiceApi.userLogic.q(),
            AccountServiceApi.userLogic.d()
        )).let {
            // Null is returned only when the user is logged in, not in a special environment, and
            // i() returns null.
            if (it != null) JSONObject(it.writeJson()) else null
        }
    }

    @JavascriptInterface
    fun getCalendarEvent(eventJson: JSONObject, callback: (JSONObject) -> Unit) {
        log("getCalendar eventJson=$eventJson")
        val result = Result.runCatching {
            JsonDecoder.fromJson(eventJson.toString(), CalendarEventInfo::class.java)
        }
        result.onFailure { e ->
            logError("getCalendar onFailure", e)
        }
        val eventInfo = result.getOrNull()

        // If the event JSON fails to decode, JS gets status "failed" before any permission is
        // requested.
        if (eventInfo == null) {
            logError("getCalendar eventInfo null")
            callback(jsonObjectOf(
                "status" to "failed",
            ))
            return
        }

        // Main.immediate runs the permission request right away when already on the main thread,
        // and posts it otherwise.
        launch(Dispatchers.Main.immediate) {
            requestCalendarPermissions(
                onPermissionGranted = {
                    log("getCalendar onPermissionGranted")
                    KiddoService.getCalendarEvent(activity, eventInfo) { info ->
                        if (info == null) {
                            logError("getCalendar calendar info null $info")
                            callback(jsonObjectOf(
                                "status" to "failed",
                            ))
                        } else {
                            log("getCalendar $info")
                            callback(jsonObjectOf(
                                "status" to "success",
                                "calendar" to info.json,
                            ))
                        }
                    }
                },
                onPermissionDenied = {
                    log("getCalendar onPermissionDenied")
                    callback(jsonObjectOf(
                        "status" to "failed",
                    ))
                }
            )
        }
    }

}
