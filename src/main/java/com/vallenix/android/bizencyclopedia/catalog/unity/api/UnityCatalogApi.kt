/*
 * Bridges a Unity player and the Android host. Unity calls the override methods, which log and
 * then either emit a signal on one of the flows from a main-thread coroutine or post an EventBus
 * event. General messages arrive as JSON through unityCallNative and are parsed on the main thread
 * into a "key" and a "param" object, then routed by key. Query handlers answer through
 * callbackToUnity, which sends a JSON message carrying the same key back to Unity. The "request"
 * key runs an HTTP call on the IO dispatcher and replies with success, response and requestId,
 * while game-time values are read from and written to the optional gameService.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.api

import unnamed.TagProvider
import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Build
import androidx.annotation.Keep
import com.vallenix.android.network.api.CommonApi
import com.vallenix.android.pedia.unity.config.PediaUnityConfigManager
import com.vallenix.android.zebra.viewmodel.FlowEmitter
import com.vallenix.android.zebraenglish.frog.addFrogByPath
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.unity3d.player.UnityPlayer
import com.zebra.android.common.util.ProductConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.Call
import retrofit2.awaitResponse
import unnamed.Analytics
import unnamed.DeviceUtils
import unnamed.ExitPediaGameEvent
import unnamed.FileUriUtil
import unnamed.IntegerUtils
import unnamed.Logger4
import unnamed.NullableText
import unnamed.OptionalString
import unnamed.StringHolder
import unnamed.MoveToOriginEvent
import unnamed.PlayMusicEvent
import unnamed.StopMusicEvent
import unnamed.ActivityManager2
import unnamed.DeviceAdapterHolder
import java.io.File
import kotlin.coroutines.CoroutineContext

@Keep
object UnityCatalogApi : IUnityCatalogApi, CoroutineScope, FlowEmitter {

    private const val UNITY_GAME_RESOURCE_DIR_NAME = "pediaGame"

    private val tag = object : TagProvider {
        override fun getTag(): String = "UnityCatalogApi"
    }

    /**
     * Resolved once, on first use; if the config has no game service at that moment, the null is
     * cached too, so every later game-control read falls back to defaults and every write is
     * skipped.
     */
    private val gameService by lazy {
        PediaUnityConfigManager.config.gameService
    }

    /**
     * These are exposed as read-only types and are fed through FlowEmitter.emit; a
     * MutableSharedFlow created with no replay keeps no past value, so a collector that subscribes
     * late misses earlier signals.
     */
    val sceneSuccess: SharedFlow<Unit> = MutableSharedFlow()
    val modelSuccess: SharedFlow<Unit> = MutableSharedFlow()
    val modelARSuccess: SharedFlow<Unit> = MutableSharedFlow()
    /**
     * Unlike the shared flows, this StateFlow holds its latest value, so a late collector still
     * sees true once Unity has loaded; nothing in this object sets it back to false.
     */
    val unitySuccess: StateFlow<Boolean> = MutableStateFlow(false)
    val loadFail: SharedFlow<String?> = MutableSharedFlow()
    val cleanModelFinished: SharedFlow<Unit> = MutableSharedFlow()

    /**
     * Computed once as <resource dir>/resources/pediaGame, creating both directory levels on the
     * way; the same absolute path is returned by getUnityDir and sent in
     * getCommonParamsForInitScene.
     */
    val unityGameResourceDir by lazy {
        File(
            ResourceFileHelper.getResourceDir(),
            "resources"
        )
            .also {
                FileUriUtil.ensureDir(it.absolutePath)
            }
            .let {
                File(it, UNITY_GAME_RESOURCE_DIR_NAME).apply {
                    mkdirs()
                }
            }
            .absolutePath
    }

    /**
     * A new MainScope is built on each access, so every launch here gets its own SupervisorJob
     * and, unless told otherwise, runs on Dispatchers.Main.
     */
    override val coroutineContext: CoroutineContext
        get() = MainScope().coroutineContext

    private val logger
        get() = Logger4.tag(tag.tag)

    override fun loadSceneSuccess() {
        logger.i("loadSceneSuccess")
        launch {
            emit(sceneSuccess, Unit)
        }
    }

    override fun loadModelSuccess() {
        logger.i("loadModelSuccess")
        launch {
            emit(modelSuccess, Unit)
        }
    }

    private val activity: Activity?
        get() = ActivityManager2.getInstance().getCurrentActivity()

    /**
     * 顶部安全区距离
     */
    private fun calculateTopInset(): Int = runCatching {
        val activity = activity ?: return 0
        // Only the first notch rectangle reported by the device adapter is used; no current
        // activity or no notch gives 0.
        val cutout = DeviceAdapterHolder.getInstance().adapter.getNotches(activity)?.firstOrNull() as? Rect
        cutout ?: return 0

        // Before API P the inset is the cutout's right edge, e.g. right 90 gives 90; from P onward
        // in reverse landscape it is measured from the view's right side instead, so width 2400
        // and cutout left 2310 give 90.
        val cutoutHeight = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            cutout.right
        } else {
            if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                activity.window.decorView.width - cutout.left
            } else {
                cutout.right
            }
        }
        cutoutHeight
    }.onFailure {
        // Any exception while measuring is logged and the inset falls back to 0.
        logger.f(it, "getTopInset error")
    }.getOrDefault(0)

    private fun loadModelARSuccess() {
        logger.i("loadModelARSuccess")
        launch {
            emit(modelARSuccess, Unit)
        }
    }

    override fun loadUnitySuccess() {
        logger.i("loadUnitySuccess")
        launch {
            emit(unitySuccess, true)
        }
    }

    override fun loadFail(failType: String?) {
        logger.i("loadFail: $failType")
        launch {
            emit(loadFail, failType)
        }
    }

    override fun unityCallNative(json: String?) {
        logger.i("unityCallNative: $json")
        // Whatever thread calls this, parsing and routing happen later on the main thread, and
        // this method returns before they run.
        launch(Dispatchers.Main) {
            unityCallNativeInternal(json)
        }
    }

    override fun localLog(msg: String?) {
        logger.i("localLog log: $msg")
    }

    override fun newFrog(msg: String?) {
        logger.i("newFrog: $msg")
        runCatching {
            // Null or malformed input makes the JSONObject constructor throw, which runCatching
            // logs, so no event is tracked.
            val msgObj = JSONObject(msg ?: "")
            val content = msgObj.optString("content")
            val params = msgObj.optJSONObject("params")
            // Every key of "params" becomes a key-value pair with its raw value, e.g.
            // {"content":"x","params":{"a":1}} tracks "x" with "a" to 1; a missing "params" object
            // sends no pairs.
            val paramsList = params?.keys()?.asSequence()?.mapNotNull { key ->
                key to params?.opt(key)
            }?.toList() ?: emptyList()
            Analytics.track(content, *paramsList.toTypedArray())
        }.onFailure {
            logger.f(it, "newFrog error")
        }
    }

    override fun clog(msg: String?) {
        logger.i("clog: $msg")
        runCatching {
            val msgObj = JSONObject(msg ?: "")
            val content = msgObj.optString("content")
            val params = msgObj.optJSONObject("params")
            // Unlike newFrog and oldFrog, each value is converted to text with optString, so
            // {"n":3} is sent as "n" to "3".
            val paramsList =
                params?.keys()?.asSequence()?.mapNotNull { key -> key to (params?.optString(key) ?: "") }?.toList()
                    ?: emptyList()
            SlsClog.logToConan(content, *paramsList.toTypedArray())
        }.onFailure {
            logger.f(it, "clog error")
        }
    }

    override fun oldFrog(msg: String?) {
        logger.i("oldFrog: $msg")
        runCatching {
            val msgObj = JSONObject(msg ?: "")
            val content = msgObj.optString("content")
            val params = msgObj.optJSONObject("params")
            val paramsList =
                params?.keys()?.asSequence()?.mapNotNull { key ->
                    key to params?.opt(key)
                }?.toList() ?: emptyList()
            // Same parsing as newFrog, but the pairs go to addFrogByPath instead of Analytics.
            addFrogByPath(content, *paramsList.toTypedArray())
        }.onFailure {
            logger.f(it, "oldFrog error")
        }
    }

    private fun unityCallNativeInternal(msg: String?) {
        runCatching {
            val msgObj = JSONObject(msg ?: "")

            // A missing "param" becomes an empty object, so handlers reading it get optString or
            // optLong defaults rather than a null object.
            val param = msgObj.optJSONObject("param") ?: JSONObject()
            val key = msgObj.optString("key")

            // Query handlers receive the key itself so the reply carries the key Unity sent;
            // unknown keys are only logged, and exceptions from these handlers are caught below,
            // while request catches its own asynchronous failures.
            when (key) {
                "unityPause" -> unityPause()
                "stopMusic" -> stopARMusic()
                "moveToOrigin" -> moveToOrigin()
                "showModelInfoNine" -> showModelInfoNine(param)
                "playEffect" -> playEffect(param)
                "playMusicByPath" -> playMusicByPath(param)
                "getNativeMode" -> getNativeMode(key)
                "getAppVersion" -> getAppVersion(key)
                "getUserInfo" -> getUserInfo(key)
                "getGameControlInfo" -> getGameControlInfo(key)
                "setTodayGameDuration" -> setTodayGameDuration(param)
                "setLastVerifiedTime" -> setLastVerifiedTime(param)
                "getTopInset" -> getTopInset(key)
                "getSystemInfo" -> getSystemInfo(key)
                "request" -> request(key, param)
                "showModelInfoZone" -> showModelInfoZone(param)
                "exitPediaGame" -> exitPediaGame()
                "loadModelARSuccess" -> loadModelARSuccess()
                "getUnityDir" -> getUnityDir(key)
                else -> {
                    logger.i("unrecognized unityCallNative key: $key")
                }
            }
        }.onFailure {
            logger.f(it, "unityCallNative error")
        }
    }

    private fun moveToOrigin() {
        EventBus.getDefault().post(MoveToOriginEvent())
    }

    /**
     * Despite its name, this only signals cleanModelFinished to collectors.
     */
    private fun unityPause() {
        logger.i("unityPause")
        launch {
            emit(cleanModelFinished, Unit)
        }
    }

    private fun stopARMusic() {
        EventBus.getDefault().post(StopMusicEvent())
    }

    private fun playMusicByPath(param: JSONObject) {
        val path = param.optString("path")
        // An empty or missing path is posted as null rather than as an empty string; the zone and
        // effect handlers below do the same.
        val playMusicEvent = PlayMusicEvent(path.ifEmpty { null })
        EventBus.getDefault().post(playMusicEvent)
    }

    private fun showModelInfoZone(param: JSONObject) {
        val zoneName = param.optString("zoneName")
        val zoneNameEvent = NullableText(zoneName.ifEmpty { null })
        EventBus.getDefault().post(zoneNameEvent)
    }

    /**
     * Reads the same "zoneName" field as showModelInfoZone but posts it as a StringHolder rather
     * than a NullableText, so it reaches different subscribers.
     */
    private fun showModelInfoNine(param: JSONObject) {
        val zoneName = param.optString("zoneName")
        EventBus.getDefault().post(StringHolder(zoneName.ifEmpty { null }))
    }

    private fun playEffect(param: JSONObject) {
        val name = param.optString("name")
        val modelInfoEvent = OptionalString(name.ifEmpty { null })
        EventBus.getDefault().post(modelInfoEvent)
    }

    private fun request(key: String, param: JSONObject) {
        // Parameters are read on the main thread before the work moves to the IO dispatcher.
        val method = param.optString("method")
        val path = param.optString("url")
        val body = param.optJSONObject("body")
        val requestId = param.optString("requestId")

        launch(Dispatchers.IO) {
            runCatching {
                // A missing method or url throws here and ends in the failure reply sent from
                // onFailure.
                if (method.isEmpty() || path.isEmpty()) {
                    error("url or method is illegal!")
                }

                // A missing body becomes {}, so POST and PUT always send a JSON body; GET ignores
                // it and passes an empty query map.
                val bodyJson = if (body == null || body == JSONObject.NULL) {
                    JSONObject()
                } else {
                    body
                }

                val requestBody = bodyJson.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

                // Methods are matched case-sensitively, so "get" throws "Unsupported method type".
                val call: Call<ResponseBody> = when (method) {
                    "GET" -> CommonApi.commonService.get(path, HashMap())
                    "POST" -> CommonApi.commonService.post(path, requestBody)
                    "PUT" -> CommonApi.commonService.put(path, requestBody)
                    else -> error("Unsupported method type")
                }

                // Non-2xx responses do not throw here; they take the error branch below.
                val response = call.awaitResponse()

                val result = if (response.isSuccessful) {
                    val responseBody = response.body()
                    val responseStr = responseBody?.string()
                    logger.i("request success, url: $path, responseBody: $responseStr")
                    // An empty body yields a null response; otherwise the tokenizer peeks at the
                    // first value to choose array or object, and a body that is neither makes
                    // JSONObject throw, ending in the failure reply.
                    val responseData = if (responseStr.isNullOrEmpty()) {
                        null
                    } else if (JSONTokener(responseStr).nextValue() is JSONArray) {
                        JSONArray(responseStr)
                    } else {
                        JSONObject(responseStr)
                    }

                    jsonObjectOf(
                        "success" to true,
                        "response" to responseData,
                        "requestId" to requestId,
                    )
                } else {
                    val errorBody = response.errorBody()
                    val errorBodyStr = errorBody?.string()
                    logger.d("errorBody: $errorBodyStr")
                    // The error body is passed back as raw text without JSON parsing.
                    jsonObjectOf(
                        "success" to false,
                        "response" to errorBodyStr,
                        "requestId" to requestId,
                    )
                }
                callbackToUnity(key, result)
            }.onFailure {
                // Any exception, including parse errors after a successful call, replies with
                // success false and the requestId but no response field.
                logger.f(it, "request failed")
                callbackToUnity(
                    key,
                    jsonObjectOf(
                        "success" to false,
                        "requestId" to requestId,
                    )
                )
            }
        }
    }

    private fun getNativeMode(key: String) {
        // Online hosts map to "0" and others to "1", sent as a string here but as an int in
        // getCommonParamsForInitScene.
        val mode = if (ProductConfigManager.getInstance().isOnlineHost()) "0" else "1"
        callbackToUnity(key, mode)
    }

    private fun getAppVersion(key: String) {
        callbackToUnity(key, DeviceUtils.getVersionName())
    }

    private fun getUserInfo(key: String) {
        val userInfo = PediaUnityConfigManager.config.userInfo
        callbackToUnity(key, userInfo)
    }

    private fun getUnityDir(key: String) {
        callbackToUnity(key, unityGameResourceDir)
    }

    private fun getGameControlInfo(key: String) {
        callbackToUnity(
            key,
            jsonObjectOf(
                "gameLimit" to (gameService?.getGameLimit() ?: -1L),
                "todayGameDuration" to IntegerUtils.orDefault(gameService?.getTodayGameDuration()),
                "lastVerifiedTime" to IntegerUtils.orDefault(gameService?.getLastVerifiedTime()),
            )
        )
    }

    private fun setTodayGameDuration(param: JSONObject) {
        // A missing "duration" reads as 0 and is stored as such; no reply is sent to Unity.
        val duration = param.optLong("duration")
        gameService?.setTodayGameDuration(duration)
    }

    private fun setLastVerifiedTime(param: JSONObject) {
        // A missing "time" reads as 0 and is stored as 0.
        val time = param.optLong("time")
        gameService?.setLastVerifiedTime(time)
    }

    private fun getTopInset(key: String) {
        callbackToUnity(key, calculateTopInset())
    }

    private fun exitPediaGame() {
        logger.i("exitPediaGame")
        EventBus.getDefault().post(ExitPediaGameEvent())
    }

    /**
     * Reports the OS version as the API level string, e.g. "33".
     */
    private fun getSystemInfo(key: String) {
        callbackToUnity(
            key,
            jsonObjectOf(
                "manufacturer" to Build.MANUFACTURER,
                "model" to Build.MODEL,
                "osVersion" to "${Build.VERSION.SDK_INT}",
            )
        )
    }

    /**
     * Bundles the values Unity can also query one by one, computing topInset at call time.
     */
    override fun getCommonParamsForInitScene(): Map<String, Any?> {
        return mapOf(
            "version" to DeviceUtils.getVersionName(),
            "userInfo" to PediaUnityConfigManager.config.userInfo,
            "topInset" to calculateTopInset(),
            "unityDir" to unityGameResourceDir,
            "mode" to if (ProductConfigManager.getInstance().isOnlineHost()) 0 else 1,
            "systemInfo" to jsonObjectOf(
                "manufacturer" to Build.MANUFACTURER,
                "model" to Build.MODEL,
                "osVersion" to "${Build.VERSION.SDK_INT}",
            ),
        )
    }

    /**
     * Builds {"key":key,"param":param} and sends it to the NativeCallUnity method of the
     * NativeMessageNode object; a null param leaves out "param", and a JSONObject param is nested
     * as-is, e.g. an inset of 90 gives {"key":"getTopInset","param":90}.
     */
    fun callbackToUnity(key: String, param: Any?) {
        Logger4.tag("UnityMessenger").i("callbackToUnity: key=$key, param=$param")
        val message = JSONObject()
        message.put("key", key)
        if (param != null) {
            message.put("param", param)
        }
        UnityPlayer.UnitySendMessage("NativeMessageNode", "NativeCallUnity", message.toString())
    }

    /**
     * Pairs pass through mapOf, so with a duplicate key the last value wins.
     */
    private fun jsonObjectOf(vararg pairs: Pair<String, Any?>): JSONObject {
        return JSONObject(mapOf(*pairs))
    }

}
