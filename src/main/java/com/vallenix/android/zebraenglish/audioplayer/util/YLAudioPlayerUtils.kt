/*
 * Plays audio from asset or raw-resource prefixes, http(s) URLs or existing files through the
 * media player service, keyed by a string audio id. play checks the path and builds the id at
 * once, then on the main dispatcher reuses or builds a player, attaches a state observer and a
 * periodic progress task, and stores it in audioInfos. pause, resume, stop and getDuration find
 * the player in audioInfos by id, so they do nothing (or give 0) until play's launched block has
 * stored it. lastProgresses keeps the last progress for each id so gaps between progress ticks can
 * be measured.
 */
package com.vallenix.android.zebraenglish.audioplayer.util

import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.engine.playerv2.YLPlayerOptions
import com.zensazo.android.common.data.BaseData
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppContextProvider
import unnamed.BufferingTimeoutTask
import unnamed.FileUtils
import unnamed.Logger4
import unnamed.VideoPlayer
import kotlin.math.absoluteValue

object YLAudioPlayerUtils : IYLAudioPlayerUtils {

    // 每次取用时重新生成带 tag 的 logger
    val logger
        get() = Logger4.tag("YLAudioPlayerUtils-${ContainerTag.NativeContainer.tag}")

    /**
     * Maps audio id to its player and callback key; play's launched block adds each entry at its
     * end.
     */
    @JvmField
    internal val audioInfos = mutableMapOf<String, AudioInfo>()
    @JvmField
    internal val lastProgresses = mutableMapOf<String, Long>()

    override fun play(
        path: String,
        useFixedId: Boolean,
        isLoop: Boolean,
        invokeEndWhenUseStop: Boolean,
        callbackKey: String,
        from: String,
        onEnd: (String, String) -> Unit,
        onError: (Int, String) -> Unit,
        timeOutErrorThresholdInMs: Long,
        startTime: Long,
        interval: Long,
        onProgress: ((Long, String, String) -> Unit)
    ) = run {
        logger.i("play $path , isLoop $isLoop, startTime: $startTime")
        // A blank or unrecognized path gives an empty id and creates no player; a path without a
        // known prefix or URL scheme must be an existing file.
        if (path.isBlank() || (!path.startsWith("assets") && !path.startsWith("rawresource") && !URLUtil.isHttpUrl(path) && !URLUtil.isHttpsUrl(path) && !FileUtils.isFileExists(path))) {
            logger.d("pathIsIllegal $path")
            return@run ""
        }

        // The id is the path hash, with the current millis appended as text unless useFixedId is
        // set, e.g. hash 123 at 1700 ms gives 1231700, so a fixed id reuses the stored player for
        // the same path.
        var audioId = path.hashCode().toString()
        if (!useFixedId) audioId += System.currentTimeMillis()
        logger.i("getAudioID: $audioId")

        // Runs at once when already on the main thread; otherwise play returns the id before the
        // player exists.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            // assets 开头的路径转换为 asset:// 格式
            var pathFormat = if (path.startsWith("assets")) "asset://$path" else path

            (audioInfos[audioId]?.player ?: MediaPlayerServiceApi.createZBYLPlayerBuilder()
                .apply {
                    setOptions(YLPlayerOptions().apply {
                        useAudioEngine = true // 开启使用audio engine
                        hardwareDecodeAVC = true
                        usePrepared = false
                    })
                }
                .createPlayer(AppContextProvider.getAppContext()).apply {
                    // This block runs only for a newly built player; a reused player keeps the
                    // observer and progress task from its first play.
                    val handler = Handler(Looper.getMainLooper())
                    val bufferingTimeoutTask = BufferingTimeoutTask(onError, timeOutErrorThresholdInMs, handler)
                    addStateObserver(
                        ProgressStateObserver(
                            audioId, pathFormat, onProgress, invokeEndWhenUseStop,
                            onEnd, handler, null, this, timeOutErrorThresholdInMs,
                            bufferingTimeoutTask
                        )
                    )

                    scheduleTask(interval) { progress ->
                        audioInfos[audioId]?.let {
                            if (it.tag.isNotEmpty() && progress > 0) { // 初始值为0，第一次callback的时候不对外暴露
                                onProgress.invoke(progress, it.tag, it.audioId)
                                // 播放进度异常监控，播放进度，duration，请求id
                                if (progress > it.player.duration) {
                                    SlsClog.logToConan(
                                        "exception/audioV2/UnexpectedProgress",
                                        Pair("progress", progress.toString()),
                                        Pair("duration", it.player.duration.toString()),
                                        Pair("callbackKey", it.tag),
                                        Pair("audioId", it.audioId)
                                    )
                                }

                                // Flags a jump larger than 1.5 intervals, e.g. interval 500, last
                                // 1000 and progress 1800 give 800, which is over 750 and is
                                // logged.
                                if ((progress - (lastProgresses[audioId] ?: 0L)).absoluteValue > 1.5 * interval) {
                                    SlsClog.logToConan(
                                        "exception/audioV2/UnexpectedIntervalTime",
                                        Pair("progress", progress.toString()),
                                        Pair("lastProgress", (lastProgresses[audioId] ?: 0L).toString()),
                                        Pair("IntervalTime", (progress - (lastProgresses[audioId] ?: 0L)).toString()),
                                        Pair("callbackKey", it.tag),
                                        Pair("audioId", it.audioId)
                                    )
                                }
                                // Stored so the next tick is compared against this one.
                                lastProgresses[audioId] = progress
                            }


                        }
                    }
                }).apply {
                // start play
                setUrl(pathFormat)
                setLooping(isLoop)
                // Seeded with startTime so the first tick after a seek is measured from the start
                // position.
                lastProgresses[audioId] = startTime
                // With a start position, autoplay is turned off and the callback seeks to
                // startTime before play starts; otherwise playback starts from 0.
                if (startTime > 0) {
                    setAutoPlay(false)
                    setCompletionCallback {
                        seekTo(startTime)
                        setPlayWhenReady(true)
                    }
                } else {
                    setPlaying(true, 0)
                }
                // Overwrites any earlier entry for this id, so the progress task reports the
                // latest callbackKey as its tag.
                audioInfos[audioId] = AudioInfo(this@apply, callbackKey, audioId)
            }
        }

        return@run audioId
    }

    private fun findPlayer(audioId: String) = run {
        audioInfos[audioId]?.player
    }

    /**
     * Returns 0 for an unknown id or a player that is not yet stored.
     */
    override fun getDuration(audioId: String) = run {
        findPlayer(audioId)?.duration ?: 0L
    }

    override fun pause(audioId: String) {
        GlobalScope.launch(Dispatchers.Main.immediate) {
            findPlayer(audioId)?.pause()
            logger.i("pause: $audioId")
        }
    }

    override fun resume(audioId: String) {
        GlobalScope.launch(Dispatchers.Main.immediate) {
            findPlayer(audioId)?.resume()
            logger.i("resume: $audioId")
        }
    }

    /**
     * Only looks the player up, so an unknown id is ignored and the entry stays in audioInfos.
     */
    override fun stop(audioId: String) {
        GlobalScope.launch(Dispatchers.Main.immediate) {
            findPlayer(audioId)?.stop()
            logger.i("safeStop: $audioId")
        }
    }

    /**
     * Links a player to the callback key that onProgress receives as its tag, along with its id.
     */
    data class AudioInfo(
        val player: VideoPlayer,
        val tag: String,
        val audioId: String
    ) : BaseData()

}
