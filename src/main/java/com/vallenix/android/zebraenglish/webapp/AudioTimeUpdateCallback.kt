/*
 * Sends playback-time ticks to the page as an audioTimeUpdate event with URL, current time and
 * duration, but only when progress was requested and the tick's tag equals this callback's audio
 * URL.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.ytkjsbridge.dispatchJsEvent
import com.zebra.service.media.ZebraMediaServiceApi

class AudioTimeUpdateCallback(private val withProgress: Boolean, private val audioUrl: String, private val api: WebAppApi) :
    Function3<Long, String, String, Unit> {

    override fun invoke(currentTime: Long, callbackTag: String, callbackAudioID: String) {
        // Ticks tagged with any other value are ignored.
        if (withProgress && callbackTag == audioUrl) {
            val obj = api.jsonObjectOf(
                    "url" to audioUrl,
                    "currentTime" to currentTime.toInt(),
                    "duration" to ZebraMediaServiceApi.ylAudioPlayerUtils.getDuration(callbackAudioID)
            )
            dispatchJsEvent(api.webView, "audioTimeUpdate", obj)
        }
    }
}
