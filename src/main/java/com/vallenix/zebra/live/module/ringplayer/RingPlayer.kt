/*
 * Plays bell sounds through `MediaPlayerEngine` and runs a per-play callback when the engine
 * reports the end of that play id. Each play registers the shared engine callback, starts the bell
 * and stores the caller's callback under the returned id. End events are posted to the main thread
 * and looked up in the map. Entries stay until removed one by one, cleared, or dropped by
 * `release`.
 */
package com.vallenix.zebra.live.module.ringplayer

import android.os.Handler
import android.os.Looper

import com.vallenix.zebra.live.engine.player.DefaultMediaPlayerEngineCallback
import com.vallenix.zebra.live.engine.player.MediaPlayerEngine
import com.vallenix.zebra.live.engine.player.MediaPlayerEngineCallbackAgent

import java.util.concurrent.ConcurrentHashMap

/**
 * 课堂铃声播放器
 */
class RingPlayer {

    /**
     * Main-looper handler, so completion callbacks always run on the main thread.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    // playId到 播完后回调的映射表
    var callBackMap: ConcurrentHashMap<Int, RingPlayCompletionCallBack> = ConcurrentHashMap()
    /**
     * An id with no stored callback is ignored, and a callback that has fired is not removed from
     * the map.
     */
    private val enginePlayCompletionCallBack = object : DefaultMediaPlayerEngineCallback() {
        override fun onBellEnd(playId: Int) {
            handler.post {
                callBackMap[playId]?.onCompletion()
            }
        }
    }

    /**
     * Called on every play, so playing again after `release` registers the engine callback again.
     */
    private fun ensureCallbackAvailable() {
        MediaPlayerEngineCallbackAgent.getInstance().registerCallback(enginePlayCompletionCallBack)
    }

    /**
     * 播放铃声
     * @param filePath file path of audio file
     * @param callBack 铃声播放完成后的触发的回调
     */
    fun playAudio(filePath: String, callBack: RingPlayCompletionCallBack? = null): Int {
        ensureCallbackAvailable()
        var playId = playAudio(filePath, DEFAULT_PLAY_SPEED)
        // With a null callback nothing is stored, but the play id is still returned.
        callBack?.let {
            callBackMap.put(playId, it)
        }
        return playId
    }

    /**
     * Plays without a completion callback.
     */
    fun playAudio(filePath: String): Int {
        return playAudio(filePath, null)
    }

    private fun playAudio(
        path: String,
        speed: Double,
    ): Int {
        // Both public overloads fix the speed at `DEFAULT_PLAY_SPEED`.
        return MediaPlayerEngine.ringBell(path, speed)
    }

    fun removeCallBack(playID: Int) {
        callBackMap.remove(playID)
    }

    fun removeCallBacks() {
        callBackMap.clear()
    }

    /**
     * Clears the map, stops engine events and drops any completion runnables still queued on the
     * main thread.
     */
    fun release() {
        callBackMap.clear()
        MediaPlayerEngineCallbackAgent.getInstance().unregisterCallback(enginePlayCompletionCallBack)
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val DEFAULT_PLAY_SPEED = 1.0
    }

}
