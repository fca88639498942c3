/*
 * Plays audio from asset, raw-resource, http(s) or existing-file paths through players made by
 * MediaPlayerServiceApi, and keeps each player in audioInfos under a key that play returns. play
 * checks the path and returns the key at once, while a main-dispatcher coroutine creates or reuses
 * the player and registers it. pause, resume, stop, position and duration look that key up and do
 * nothing, or fall back to orZero, when no player is registered under it. Stopping everything
 * works from a snapshot of the map, either on the main thread or on the caller's, depending on
 * config.
 */
package com.vallenix.android.zebraenglish.audioplayer.util

import android.os.Looper
import android.webkit.URLUtil
import com.vallenix.android.zebraenglish.monitor.api.ZebraMonitorApi
import com.zensazo.android.common.data.BaseData
import com.zebra.android.service.zebraMediaPlayer.ZebraMediaPlayerConfigManager
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.exo.IZBExoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppUtils2
import unnamed.AudioMonitor
import unnamed.FileUtils
import unnamed.Logger4
import unnamed.orZero

object AudioPlayerUtils : IAudioPlayerUtils {

    data class AudioInfo(
            val player: IZBExoPlayer,
            val tag: String,
            val audioId: String,
    ) : BaseData()

    @JvmField
    internal val audioInfos = mutableMapOf<String, AudioInfo>()

    /**
     * The argument is matched against the keys play returns, not raw file paths; null means no
     * player is registered under it yet.
     */
    fun getPlayer2(path: String): IZBExoPlayer? {
        val player = audioInfos[path]?.player
        Logger4.tag("AudioPlayerUtils").d("path player: $player")
        return player
    }

    fun stopAllPlayers() {
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()

        // Iterating a snapshot means changes to audioInfos made while players stop do not disturb
        // the loop.
        val copiesAudioInfos = mutableMapOf<String, AudioInfo>()
        copiesAudioInfos.putAll(audioInfos)
        copiesAudioInfos.forEach { (key, value) ->
            value.player.stop()
            Logger4.tag("AudioPlayerUtils").i("stopAll: $key, mainThread:$isMainThread")
        }
    }

    override fun stopAll() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stopAllPlayers()
        } else {
            // Off the main thread, the config flag chooses between posting to the main handler,
            // which returns before any player stops, and stopping directly on the calling thread.
            val enableAudioStopAllOnMainThread =
                    ZebraMediaPlayerConfigManager.config.enableAudioStopAllOnMainThread
            if (enableAudioStopAllOnMainThread) {
                AppUtils2.mainHandler.post { stopAllPlayers() }
            } else {
                stopAllPlayers()
            }
        }
    }

    override fun safeStop(audioId: String) {
        GlobalScope.launch(Dispatchers.Main.immediate) {
            getPlayer2(audioId)?.stop()
        }
    }

    override fun play(
            path: String,
            useHashKey: Boolean,
            isLoop: Boolean,
            invokeEndWhenUseStop: Boolean,
            callbackKey: String,
            from: String,
            onEnd: (String, String) -> Unit
    ): String {
        Logger4.tag("AudioPlayerUtils").i("play $path , isLoop $isLoop")
        // Paths starting with assets or rawresource, and http(s) URLs, pass without further
        // checks; anything else must be an existing file, so a missing "/sdcard/a.mp3" returns ""
        // and starts nothing.
        val pathIsIllegal = path.isBlank() ||
                (!path.startsWith("assets") && !path.startsWith("rawresource") &&
                        !URLUtil.isHttpUrl(path) && !URLUtil.isHttpsUrl(path) &&
                        FileUtils.isFileExists(path).not())
        if (pathIsIllegal) {
            Logger4.tag("AudioPlayerUtils").d("pathIsIllegal $path")
            return ""
        }

        val originKey = path.hashCode().toString()
        // With useHashKey, the same path always maps to one key and reuses its player; otherwise
        // the time suffix gives a new key each call, e.g. hash "123" plus 1000 ms gives "1231000".
        val key = if (useHashKey) {
            originKey
        } else {
            originKey + System.currentTimeMillis().toString()
        }

        // Immediate runs inline when the caller is already on main; from another thread the player
        // is registered only later, so lookups with the returned key may miss until then.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            var cachedPath = path
            if (path.startsWith("assets")) {
                cachedPath = "asset://$path"
            }

            var monitor: AudioMonitor? = null
            if (from == "cocos") {
                monitor = ZebraMonitorApi.createAudioMonitor(pageName = "AudioPlayerUtils", needCacheClient = false)
                monitor?.setAudioUrl(cachedPath)
            }
            // Only a newly created player gets a state observer; a reused one keeps the observer
            // from its first call, including that call's onEnd and monitor.
            val exoPlayer = audioInfos[key]?.player ?: MediaPlayerServiceApi.let {
                val builder = it.createZBExoPlayerBuilder()
                val player = builder.create(AppUtils2.getAppContext())
                player.addStateObserver(
                        AudioStateObserver(
                                key,
                                invokeEndWhenUseStop,
                                onEnd,
                                cachedPath,
                                monitor,
                                player
                        )
                )
                player
            }
            exoPlayer.setUrl(cachedPath)
            exoPlayer.setAutoPlay(false)
            exoPlayer.setPlaying(true, 0)
            exoPlayer.setLooping2(isLoop)
            // The entry is rewritten even when the player is reused, so the tag becomes this
            // call's callbackKey.
            audioInfos[key] = AudioInfo(exoPlayer, callbackKey, key)
        }
        return key
    }

    override fun pause(audioId: String) {
        getPlayer2(audioId)?.pause()
        Logger4.tag("AudioPlayerUtils").i("pause: $audioId")
    }

    override fun resume(audioId: String) {
        getPlayer2(audioId)?.resume()
        Logger4.tag("AudioPlayerUtils").i("resume: $audioId")
    }

    override fun stop(path: String) {
        getPlayer2(path)?.stop()
        Logger4.tag("AudioPlayerUtils").i("stop: $path")
    }

    override fun getCurrentPosition(audioId: String): Long {
        val player = getPlayer2(audioId)
        return player?.currentPosition.orZero()
    }

    override fun getDuration(audioId: String): Long {
        val player = getPlayer2(audioId)
        return player?.duration.orZero()
    }
}
