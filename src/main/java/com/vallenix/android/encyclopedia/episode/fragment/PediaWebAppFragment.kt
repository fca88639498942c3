/*
 * Hosts interactive question pages in a WebView and gives the page a JavaScript bridge for network
 * requests, lifecycle events and audio playback. Page requests go through innerRequestWithCache
 * and then onRequest. onRequest can answer a GET from a cached file; otherwise it calls CommonApi.
 * The result reaches the page as {"data": ...} or {"error": ...}. Events from the page toggle
 * questionInited and fire the host's callbacks, and loadQuestion uses that flag to skip reloading
 * a page that is already ready. Audio player ids are kept per url in audioIdMap, so pause, resume,
 * stop and onDestroy can reach players that are still running.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.collection.ArrayMap
import com.vallenix.android.network.api.CommonApi
import com.vallenix.android.ytkjsbridge.addJsInterface
import com.vallenix.android.zebraenglish.monitor.api.ZebraMonitorApi
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.google.gson.reflect.TypeToken
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.await
import unnamed.DeviceUtils
import unnamed.GsonUtils
import unnamed.Logger
import unnamed.MathResourceCacheStorage
import unnamed.UrlProvider
import unnamed.UrlUtil
import unnamed.WebAppParamKeys
import unnamed.logTag
import unnamed.postToMain
import unnamed.toMessage

open class PediaWebAppFragment : WebAppFragment() {
    /**
     * loadQuestion compares this with the incoming question to decide whether to reload.
     */
    var currentQuestion: UrlProvider? = null
    /**
     * Set by loadQuestion and reported to the page through QuestionJsApi.isLast().
     */
    var isLast: Boolean = false
    /**
     * Becomes true when the page emits "inited". It becomes false on "finished" and whenever a new
     * question load starts.
     */
    var questionInited: Boolean = false

    var onInited: (() -> Unit)? = null
    var onComplete: (() -> Unit)? = null
    var onFinished: (() -> Unit)? = null
    var onEnd: (() -> Unit)? = null
    /**
     * Returning true from this lambda makes closeWebView return without closing.
     */
    var closeInterceptor: (() -> Boolean)? = null
    var onLoadFailedCallback: ((url: String?, errorCode: Int, description: String?) -> Unit)? = null

    /**
     * Once true, playAudio returns at once, so no new players start after onDestroy.
     */
    private var destroyed: Boolean = false
    var courseSessionId: String = ""
    var trialFrom: String? = ""
    var keyFrom: String? = ""
    private val hdPaddingColor = "ffffff"
    /**
     * Lets the first loadQuestion keep the base class's initStartTime; later loads reset it.
     */
    private var firstQuestion = true
    /**
     * Maps an audio url to the id the player returned. Playing the same url again overwrites the
     * older id.
     */
    private val audioIdMap = ArrayMap<String, String>()

    @Keep
    inner class QuestionJsApi {
        // Runs on the main dispatcher, where onRequest suspends for the cache read or network
        // call. Every path ends in exactly one onReturn call, unless a cache parse failure leads
        // to a retry, which answers instead.
        private fun innerRequestWithCache(
            method: String,
            url: String,
            data: JSONObject?,
            onReturn: ((Any) -> Unit),
            useCache: Boolean
        ): Job = launch(Dispatchers.Main) {
            // Requests whose url contains either of these substrings are not logged.
            if (!url.contains("frog.cretaclass") && !url.contains("frog.bramenia")) {
                getLogger().debug("request method=$method url=$url data=$data useCache=$useCache")
            }
            try {
                // A missing or JSON-null body becomes an empty object; any other body is converted
                // through Gson into a Map.
                val requestData: Any = if (data == null || data == JSONObject.NULL) JSONObject() else GsonUtils.fromJsonMap(data.toString(), object : TypeToken<Map<String, Any>>() {})
                val response: String? = onRequest(url, method, requestData, useCache)
                getLogger().debug("request response: ${response ?: ""}")
                // The first token decides the shape: "[1,2]" becomes a JSONArray and "{...}" a
                // JSONObject. A null or empty reply becomes {}.
                val responseData: Any = when {
                    response.isNullOrEmpty() -> JSONObject()
                    JSONTokener(response).nextValue() is JSONArray -> JSONArray(response)
                    else -> JSONObject(response)
                }
                val jsonObject: JSONObject = toJsonObject("data" to responseData)
                onReturn.invoke(jsonObject)
            } catch (t: Throwable) {
                getLogger().error(t, "request failed")
                val errorMsg = t.toMessage()

                ZebraMonitorApi.metricsUtil.logEvent(
                    "Zebra/MainCourse/Math/jsonError",
                    arrayOf("url" to url, "method" to method, "errorMsg" to errorMsg),
                    "Metrics.Result.OK",
                    null
                )
                // Only a cached GET that fails to parse is retried. The retry passes
                // useCache=false, so a second parse failure returns an error instead of looping.
                if (method == "GET" && t is JSONException && useCache) {
                    // the cached file could not be parsed, so drop it and request again without the cache
                    workaroundForConfigJSONFileParseFailedIssue(method, url, data, onReturn)
                } else {
                    // Every other failure, including network errors, reaches the page as {"error":
                    // message}.
                    val jsonObject: JSONObject = toJsonObject("error" to errorMsg)
                    onReturn.invoke(jsonObject)
                }
            }
        }

        private fun workaroundForConfigJSONFileParseFailedIssue(
            method: String,
            url: String,
            data: JSONObject?,
            onReturn: ((Any) -> Unit)
        ) {
            getLogger().info("workaroundForConfigJSONFileParseFailedIssue url: $url")
            // The file and its ".pre" sibling get fresh last-modified times before the file is
            // deleted below.
            val cacheFile: File? = com.vallenix.android.encyclopedia.resourceCacheStorage.getFile(url)?.also {
                it.setLastModified(System.currentTimeMillis())
                File(it.path + ".pre").apply {
                    if (exists()) {
                        setLastModified(System.currentTimeMillis())
                    }
                }
            }
            cacheFile?.let {
                it.delete()
                getLogger().warn("delete local cache file: ${it.path}")
            }
            // This request goes to the network because useCache is false.
            innerRequestWithCache(method, url, data, onReturn, false)
        }

        @JavascriptInterface
        fun requestWithCache(method: String, url: String, data: JSONObject?, onReturn: (Any) -> Unit) {
            innerRequestWithCache(method, url, data, onReturn, true)
        }

        @JavascriptInterface
        fun emit(eventName: String) = postToMain {
            Logger.tag("PediaWebAppFragment").debug("emit $eventName")
            when (eventName) {
                "inited" -> {
                    questionInited = true
                    onInited?.invoke()
                    Logger.tag("PediaWebAppFragment").info("question inited: $url ")
                }
                "finished" -> {
                    questionInited = false
                    onFinished?.invoke()
                }
                "complete" -> {
                    onComplete?.invoke()
                }
                "end" -> {
                    onEnd?.invoke()
                    Logger.tag("PediaWebAppFragment").info("question end: $url")
                }
                "close" -> {
                    // Finishes the whole host activity, not just this fragment.
                    activity?.finish()
                }
            }
        }

        @JavascriptInterface
        fun play(url: String, onReturn: (String) -> Unit) =
            playAudio(url, onReturn = onReturn)

        @JavascriptInterface
        fun playInLoop(url: String) =
            playAudio(url, true)
        @JavascriptInterface
        fun pause(url: String) {
            // Urls that were never played, or were already stopped, are ignored.
            audioIdMap[url]?.let {
                ZebraMediaServiceApi.audioPlayerUtils.pause(it)
            }
        }

        @JavascriptInterface
        fun resume(url: String) {
            audioIdMap[url]?.let { ZebraMediaServiceApi.audioPlayerUtils.resume(it) }
        }

        @JavascriptInterface
        fun stop(url: String) {
            audioIdMap[url]?.let {
                Logger.debug("stopAudio, remove it from audioIdMap. url = $url, audioId = $it")
                // The entry is removed before stopping, so the end check in playAudio no longer
                // finds this id.
                audioIdMap.remove(url)
                ZebraMediaServiceApi.audioPlayerUtils.safeStop(it)
            }
        }

        @JavascriptInterface
        fun isLast(): JSONObject {
            Logger.tag("PediaWebAppFragment").debug("isLast return with: ${isLast}")
            return toJsonObject("isLast" to isLast)
        }
    }

    /**
     * Picks a local file when one exists, starts the player and records its id under the url.
     */
    private fun playAudio(url: String, isLoop: Boolean = false, onReturn: ((String) -> Unit)? = null) {
        if (destroyed) return
        val path = when {
            // http(s) urls use the cached file only if it exists on disk. Other urls go through
            // the web-app file interceptor. Either way the raw url is the fallback.
            URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url) -> {
                com.vallenix.android.encyclopedia.resourceCacheStorage.getFile(url)?.also {
                    it.setLastModified(System.currentTimeMillis())
                    File(it.path + ".pre").apply {
                        if (exists()) {
                            setLastModified(System.currentTimeMillis())
                        }
                    }

                }?.takeIf { it.exists() }?.absolutePath ?: url
            }
            else -> {
                WebAppServiceApi.webAppFileInterceptor.getInterceptedFileFromUrl(url)?.absolutePath ?: url
            }
        }
        Logger.tag("PediaWebAppFragment").info("playAudio, url:$url isLoop:$isLoop path:$path")
        // Setting invokeEndWhenUseStop to false keeps stop from triggering the end callback.
        audioIdMap[url] = ZebraMediaServiceApi.audioPlayerUtils.play(
            path = path,
            useHashKey = true,
            isLoop = isLoop,
            invokeEndWhenUseStop = false,
            callbackKey = url
        ) { tag, audioID ->
            if (tag == url) {
                // The end is reported only while the id is still mapped, so audio removed by stop
                // or onDestroy never calls back.
                if (audioIdMap.values.contains(audioID)) {
                    Logger.tag("PediaWebAppFragment").debug("play end, audioIdMap contain this audioID. url = $url, audioId = $audioID")
                    onReturn?.invoke(url)
                }
            }
        }
    }

    private suspend fun onRequest(
        url: String?,
        method: String?,
        data: Any,
        useCache: Boolean
    ): String? {
        // A null here becomes an empty {"data": {}} in innerRequestWithCache.
        if (url == null || method == null) return null
        // For example, ".../{userId}/q" with user id 42 becomes ".../42/q".
        val realUrl = url.replace("{userId}", AccountServiceApi.userLogic.userId.toString())
        // The cache is consulted only for GETs made with useCache.
        if (method == "GET" && useCache) {
            val cacheFile = com.vallenix.android.encyclopedia.resourceCacheStorage.getFile(realUrl)
            cacheFile?.let {
                it.setLastModified(System.currentTimeMillis())
                File(it.path + ".pre").apply {
                    if (exists()) {
                        setLastModified(System.currentTimeMillis())
                    }
                }
            }

            // A missing, empty or unreadable file falls through to the network call.
            val cacheData: String? = if (cacheFile != null && cacheFile.exists() && cacheFile.length() > 0) {
                try {
                    cacheFile.readText(Charsets.UTF_8)
                } catch (t: Throwable) {
                    Logger.tag("PediaWebAppFragment").error(t, "lookUpLocalResourceContent failed")
                    null
                }
            } else null
            if (cacheData != null) return cacheData
        }
        // A GET uses the data as a query map when it is a Map, and an empty map otherwise. Methods
        // other than GET, PUT or POST return null.
        return when (method) {
            "GET" -> (CommonApi.commonService.get(realUrl, data as? Map<String, String> ?: HashMap())).await().string()
            "PUT" -> CommonApi.commonService.put(realUrl, data).await().string()
            "POST" -> CommonApi.commonService.post(realUrl, data).await().string()
            else -> null
        }
    }

    fun appendCommonParams(url: String): String {
        // The value is 1 only when the "arg_is_landscape" argument is true.
        val isLandscape = if (arguments?.getBoolean("arg_is_landscape") == true) 1 else 0
        return UrlUtil.appendParams(
            url,
            "version" to DeviceUtils.getVersionName(),
            "_productId" to ProductConfigManager.getInstance().productId.toString(),
            WebAppParamKeys.flagKey to true,
            "isNewWebApp" to 1,
            "disableHdFeature" to true,
            "isLandScape" to isLandscape,
            "needShowWrongQuestion" to 0,
            "sessionId" to courseSessionId,
            "trialFrom" to (trialFrom ?: ""),
            "keyfrom" to (keyFrom ?: "")
        )
    }

    override fun onDestroy() {
        // Set first so that audio requests arriving during teardown do nothing.
        destroyed = true
        (audioIdMap.values).toList().forEach {
            ZebraMediaServiceApi.audioPlayerUtils.safeStop(it)
        }
        audioIdMap.clear()
        super.onDestroy()
    }

    override fun configureWebViewLayer(webView: WebView) {
        val supportSoftwareLayer = ConfigServiceApi.switchManager.getCachedBooleanByKey("pedia.question.webview.softwareLayer.enabled", false)
        // A software layer is used only on this brand and model, and only when the remote switch
        // is on.
        if (Build.BRAND == "YFD" && Build.MODEL == "Y1" && supportSoftwareLayer) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    override fun getDefaultHDPaddingColor(): String {
        return this.hdPaddingColor
    }

    override val resourceCacheStorage: MathResourceCacheStorage get() = com.vallenix.android.encyclopedia.resourceCacheStorage

    override fun closeWebView() {
        if (closeInterceptor?.invoke() == true) return
        super.closeWebView()
    }

    /**
     * Reloads when the question differs or its page has not reported "inited". If the same
     * question is already ready, it only fires onInited.
     */
    open fun loadQuestion(question: UrlProvider, last: Boolean) {
        isLast = last
        if (question != this.currentQuestion || !questionInited) {
            this.currentQuestion = question
            questionInited = false
            if (!firstQuestion) {
                initStartTime = SystemClock.elapsedRealtime()
            }
            // A question with no url is still stored as current, but nothing loads.
            question.url?.let {
                loadUrl(appendCommonParams(it), false)
                setShowing(true)
            }
            Logger.tag("PediaWebAppFragment").info("loadQuestion:${question.url}, isLast: $last")
        } else {
            onInited?.invoke()
        }
        if (firstQuestion) {
            firstQuestion = false
        }
    }

    open fun requestClose() {
        getLogger().debug("requestClose")
        // Sends the "close" event to the page instead of closing natively.
        callEventTrigger("close", null)
    }

    open fun startQuestion() {
        getLogger().debug("start")
        // Tells the loaded page to begin the question.
        callEventTrigger("start", null)
    }

    override val loadingViewEnabled: Boolean
        get() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The bridge is added before the first load, so the page can call it from the start.
        webView.addJsInterface(QuestionJsApi())
        // Loads the page with only the common query params attached to an empty url.
        loadUrl(appendCommonParams(""), false)
        getLogger().info("webView在初始化时调用loadUrl(空)")
    }

    override fun onUrlLoadFailed(url: String?, errorCode: Int, description: String?) {
        // The host callback runs before the base class handles the failure.
        onLoadFailedCallback?.invoke(url, errorCode, description)

        super.onUrlLoadFailed(url, errorCode, description)
    }

    fun getLogger() = logTag(BizTag.Encyclopedia, ContainerTag.WebappContainer)

    /**
     * Builds a JSONObject from the pairs. If a key appears twice, the later value wins.
     */
    private fun toJsonObject(vararg params: Pair<String, Any>) = JSONObject(mapOf(*params))
}
