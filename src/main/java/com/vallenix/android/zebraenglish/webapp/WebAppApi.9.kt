package com.vallenix.android.zebraenglish.webapp

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.collection.ArrayMap
import com.vallenix.android.ytkjsbridge.fireEvent
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.web.data.Pay8Data
import com.zebra.android.service.webApp.WebAppConfigManager
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import org.json.JSONObject
import unnamed.AppContextProvider
import unnamed.GsonUtils
import unnamed.KiddoServices
import unnamed.WebAppHost
import unnamed.WebBridge
import unnamed.callbackError
import unnamed.createPaytmIntent
import unnamed.stackTraceOf

// JavaScript-facing entry points that open external apps, play audio, take payments and preview items.
// They rely on these members declared elsewhere in the class:
// activity, cacheStorage, capsuleMallWebAppViewModel, logger, recordFileHelper, webAppStack, webView,
// innerOpenWhatsApp, isHttpUrl, log, playAudioNew, playAudioOld, playLocalAudio, runOnUiThread, jsonObjectOf
@Keep
class WebAppApi : WebBridge {

    private var audioReleased: Boolean = false

    internal val webApiHandler: WebAppHost

    private val mediaPlayerMap: MutableMap<String, MediaPlayer>

    internal val audioIdMap: ArrayMap<String, String>

    private val ylAudioIdMap: ArrayMap<String, String>

    companion object

    @JavascriptInterface
    fun openWhatsapp(phone: String?, message: String?, onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            log("openWhatsapp, phone:$phone, message:$message")
            innerOpenWhatsApp(false, phone, message, onReturn)
        }
    }

    @JavascriptInterface
    fun openWhatsappBusiness(phone: String?, message: String?, onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            log("openWhatsappBusiness, phone:$phone, message:$message")
            innerOpenWhatsApp(true, phone, message, onReturn)
        }
    }

    @JavascriptInterface
    fun oppoPay(payInfo: JSONObject, onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            webApiHandler.oppoPay(payInfo, onReturn)
        }
    }

    @JavascriptInterface
    fun overseaPay(params: JSONObject, onReturn: (JSONObject) -> Unit) {
        log("overseaPay")
        // Without an activity the payment is not started and onReturn is never called. A null
        // kiddoService likewise skips the call, but without the warning.
        activity?.let { KiddoServices.kiddoService?.overseaPay(it, params, onReturn) }
            ?: logger.warn("overseaPay, activity is null")
    }

    @JavascriptInterface
    fun overseaPaySucceed(params: JSONObject) {
        log("overseaPaySucceed")
        KiddoServices.kiddoService?.overseaPaySucceed(params)
    }

    @JavascriptInterface
    fun overseaRestore(onReturn: (JSONObject) -> Unit) {
        log("overseaRestore")
        KiddoServices.kiddoService?.overseaRestore(onReturn)
    }

    @JavascriptInterface
    fun pageLoaded(params: JSONObject) {
        log("pageLoaded")
        // A missing or non-string pageTag is logged and replaced by an empty tag, so both
        // page-loaded listeners are still notified.
        val pageTag = try {
            params.getString("pageTag")
        } catch (e: Exception) {
            logger.exception(e)
            ""
        }
        WebAppConfigManager.getInstance().webAppApiConfig.onPageLoaded(pageTag, "webapp")
        KiddoServices.kiddoService?.webPageLoaded(pageTag, "webapp")
    }

    @JavascriptInterface
    fun pause(url: String) {
        // Only urls started through play or playInLoop have an id in audioIdMap. Other urls are
        // ignored.
        audioIdMap[url]?.let { ZebraMediaServiceApi.audioPlayerUtils.pause(it) }
    }

    @JavascriptInterface
    fun pauseAudio(type: Int, url: String?) {
        runOnUiThread {
            log("pauseAudio type= $type, url=$url")
            // A null url returns without effect. Player exceptions are logged, not passed to the
            // page.
            if (url == null) {
                return@runOnUiThread
            }
            try {
                mediaPlayerMap[url]?.pause()
            } catch (e: Throwable) {
                logger.error(e, "pauseAudio with exception")
            }
        }
    }

    @JavascriptInterface
    fun pauseAudioV2(json: JSONObject?) {
        val url = json?.optString("url") ?: return
        ylAudioIdMap[url]?.let { ZebraMediaServiceApi.ylAudioPlayerUtils.pause(it) }
    }

    @JavascriptInterface
    fun pauseRecord(onReturn: (Unit) -> Unit) {
        runOnUiThread {
            log("pauseRecord")
            // The pause result is only logged. onReturn fires right away, without waiting for it.
            recordFileHelper.pause { _, result ->
                log("pauseRecord: $result")
            }
            onReturn(Unit)
        }
    }

    @JavascriptInterface
    fun pay(type: String, prepay: JSONObject, onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            webApiHandler.pay(type, prepay, onReturn)
        }
    }

    @JavascriptInterface
    fun payByNativeTm(prepay: JSONObject, onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            logger.info("payByNativeTm prepay=$prepay")
            // Any failure in parsing, intent creation or startPay is reported to onReturn as an
            // error and logged with its stack trace. The page always gets an answer.
            runCatching {
                val data = GsonUtils.fromJson(prepay.toString(), Pay8Data::class.java)
                SlsClog.report("payByNativeTmEnter", "orderId" to data.orderId)
                val context: Context = AppContextProvider.getAppContext()
                val intent: Intent = createPaytmIntent(context, data)
                // 8888 is the request code passed with the Paytm intent.
                webApiHandler.paytmHelper.startPay(8888, intent) { result ->
                    onReturn(result)
                }
            }.onFailure { e ->
                logger.error(e, "payByNativeTm failed")
                callbackError(onReturn, e)
                SlsClog.report(
                    "payByNativeTm",
                    "code" to "-1",
                    "message" to "${e.message} stackTrace:${stackTraceOf(e)}"
                )
            }
        }
    }

    @JavascriptInterface
    fun play(url: String, onReturn: (String) -> Unit) {
        playLocalAudio(url, onReturn = onReturn)
    }

    @JavascriptInterface
    fun playAddCoinAnimation(jsonObject: JSONObject, onReturn: (Unit) -> Unit) {
        runOnUiThread {
            webApiHandler.playAddCoinAnimation(jsonObject, onReturn)
        }
    }

    @JavascriptInterface
    fun playAudio(type: Int, url: String?, onReturn: (Unit) -> Unit) {
        // The switch is read on every call, so flipping it changes the next playAudio without a
        // reload. It defaults to the old path when the switch is unset.
        val playAsync = ConfigServiceApi.switchManager.isEnabled("web.playAudio.async", false)
        log("playAudio type=$type ,url=$url, playAsync=$playAsync")
        // A null url returns without calling onReturn.
        if (url == null) {
            return
        }
        if (playAsync) {
            playAudioNew(type, url, onReturn)
        } else {
            playAudioOld(type, url, onReturn)
        }
    }

    @JavascriptInterface
    fun playAudioV2(json: JSONObject?, onReturn: (String) -> Unit) {
        // Once audio has been released, every later request is dropped and onReturn is never
        // called.
        if (audioReleased) {
            return
        }
        // optString returns an empty string, not null, for a missing key, so only a null json
        // stops here. An empty url still reaches the player.
        val audioUrl = json?.optString("url") ?: return
        val withProgress = json.optBoolean("withProgress")
        val startTime = json.optInt("startTime", 0)
        // Defaults are a 200 ms progress interval and a start at 0. Progress events are fired only
        // when withProgress is true.
        val progressInterval = json.optInt("progressInterval", 200)
        // Http urls use a cached file only when it exists on disk, otherwise the url itself is
        // played. Other urls go through the file interceptor and fall back to the url when no
        // local file is found.
        val path = if (isHttpUrl(audioUrl)) {
            val file = cacheStorage.getCacheFile(audioUrl)
            if (file != null && file.exists()) file.absolutePath else audioUrl
        } else {
            WebAppServiceApi.webAppFileInterceptor.getLocalFile(audioUrl)?.absolutePath ?: audioUrl
        }
        logger.info(
            "playAudioV2, url:$audioUrl isLoop path:$path, withProgress:$withProgress" +
                ", startTime:$startTime, progressInterval:$progressInterval"
        )
        // Plays through the yl player and records the returned id under audioUrl below. onEnd only
        // reports the end when its tag matches this url and its id is still in ylAudioIdMap. An id
        // that is no longer stored there ends silently.
        val audioId = ZebraMediaServiceApi.ylAudioPlayerUtils.play(
            path, true, false, false, audioUrl,
            onEnd = { callbackTag: String, callbackAudioID: String ->
                logger.debug("play onEnd Invoke callbackTag:$callbackTag, callbackAudioID = $callbackAudioID")
                if (callbackTag == audioUrl) {
                    // containsValue scans every stored id. The tag check above narrows the match
                    // to this url first.
                    if (ylAudioIdMap.containsValue(callbackAudioID)) {
                        logger.debug("play end, ylAudioIdMap contain this callbackAudioID. url = $audioUrl, callbackAudioID = $callbackAudioID")
                        webView.fireEvent("audioEnd", jsonObjectOf("url" to audioUrl))
                        onReturn(audioUrl)
                    } else {
                        logger.debug("ylAudioIdMap does not contain the callbackAudioID for onEnd")
                    }
                } else {
                    logger.debug("Callback tag does not match audioUrl for onEnd")
                }
            },
            onError = { code: Int, message: String ->
                logger.info("playError audioUrl:$audioUrl, code:$code, message:$message")
                callbackError(onReturn, Throwable("$code:$message"))
            },
            timeout = 5000L,
            startTime = startTime,
            progressInterval = progressInterval,
            onProgress = { position: Int ->
                if (withProgress) {
                    // Progress goes to the page as an audioProgress event, not through onReturn,
                    // which is kept for the end or an error.
                    webView.fireEvent("audioProgress", jsonObjectOf("url" to audioUrl, "position" to position))
                }
            }
        )
        logger.info("playAudioV2, url:$audioUrl, audioId:$audioId")
        // Overwrites any earlier id for the same url, so a second play of one url makes the first
        // playback's onEnd fail the containsValue check. pauseAudioV2 then pauses only the newest
        // playback.
        ylAudioIdMap[audioUrl] = audioId
    }

    @JavascriptInterface
    fun playInLoop(url: String) {
        playLocalAudio(url, true)
    }

    @JavascriptInterface
    fun preloadPage(url: String?) {
        runOnUiThread {
            log("preloadPage url=$url")
            webAppStack?.preloadWebApp(url)
        }
    }

    @JavascriptInterface
    fun previewGashapon(params: JSONObject) {
        log("previewGashapon")
        // A null activity makes this a no-op, as does a null view model.
        if (activity == null) {
            return
        }
        capsuleMallWebAppViewModel?.previewGashapon(params)
    }
}
