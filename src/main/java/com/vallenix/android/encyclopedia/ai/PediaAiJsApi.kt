/*
 * Exposes catalog, video and speech recognition commands to a WebView's JavaScript and forwards
 * each one to one of two optional controllers. Every method switches to the UI thread before
 * touching a controller, since JavaScript interface calls arrive on a WebView background thread. A
 * null controller turns the call into a no-op. Parameters arrive as a JSON object, and missing
 * keys fall back to zero, empty strings or null.
 */
package com.vallenix.android.encyclopedia.ai

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.vallenix.android.zebra.downloadcomponent.misc.runOnUiThread
import com.zebra.android.common.util.ProductConfigManager
import org.json.JSONObject
import unnamed.JsonRequestHandler
import unnamed.PlayerEventListener

@Keep
class PediaAiJsApi(
    private val recognizeController: JsonRequestHandler?,
    internal val pediaAiController: PlayerEventListener?
) {
    @JavascriptInterface
    fun showCatalog(params: JSONObject) {
        runOnUiThread {
            // Missing ids and source become 0, and a missing sourceType becomes an empty string.
            val cardSetId = params.optInt("cardSetId", 0)
            val cardId = params.optInt("cardId", 0)
            val sourceType = params.optString("sourceType", "")
            val source = params.optInt("source", 0)
            // Only special devices pass a panel ratio; all other devices pass null.
            if (ProductConfigManager.isSpecialDevice()) {
                //端能力适配
                val panelRatio = params.optDouble("panelRatio")
                pediaAiController?.showCatalog(cardSetId, cardId, sourceType, source, panelRatio)
            } else {
                pediaAiController?.showCatalog(cardSetId, cardId, sourceType, source, null)
            }

        }
    }

    @JavascriptInterface
    fun hideCatalog() {
        runOnUiThread {
            pediaAiController?.hideCatalog()
        }
    }

    /**
     * 展示视频
     */
    @JavascriptInterface
    fun showVideo(params: JSONObject) {
        runOnUiThread {
            val videoUrl = params.optString("videoUrl", "")
            val videoTitle = params.optString("videoTitle", "")
            val coverUrl = params.optString("coverUrl", "")
            // Here a missing ratio becomes 0.0 and is narrowed to Float, unlike the Double that
            // showCatalog passes.
            val panelRatio = params.optDouble("panelRatio", 0.0).toFloat()
            val animationDuration = params.optInt("animationDuration", 0)
            // frogParams is null when the key is absent or not a JSON object.
            val frogParams = params.optJSONObject("frogParams")
            pediaAiController?.showVideo(
                videoUrl,
                videoTitle, coverUrl, panelRatio, animationDuration, frogParams
            )
        }
    }

    /**
     * 隐藏视频
     */
    @JavascriptInterface
    fun hideVideo() {
        runOnUiThread {
            pediaAiController?.hideVideo()
        }
    }

    @JavascriptInterface
    fun pauseCatalogAudio() {
        runOnUiThread {
            pediaAiController?.pauseCatalogAudio()
        }
    }

    @JavascriptInterface
    fun pauseVideo() {
        runOnUiThread {
            pediaAiController?.pauseVideo()
        }
    }

    @JavascriptInterface
    fun resumeVideo() {
        runOnUiThread {
            pediaAiController?.resumeVideo()
        }
    }

    @JavascriptInterface
    fun startRecordAndRecognition(params: JSONObject, onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            // The result callback is handed through unchanged; this method never calls it itself.
            recognizeController?.sendJson(params, onReturn)
        }
    }

    @JavascriptInterface
    fun stopRecordAndRecognition() {
        runOnUiThread {
            // Stopping is carried out as a reset of the recognize controller, and nothing is
            // returned to JavaScript.
            recognizeController?.reset()
        }
    }
}
