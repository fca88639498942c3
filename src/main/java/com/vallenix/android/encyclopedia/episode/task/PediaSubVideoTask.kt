/*
 * Plays one segment of a video source inside a shared player view. execute() suspends until
 * playback nears endPoint, or, when listenComplete is set, until the player reports the end.
 * restoreProgress runs in load() when seekOnCancel is true and in execute() otherwise. It either
 * loads the source, keeps a user pause, or seeks just past startPoint and pauses. fragment, onShow
 * and onStarted are lateinit and must be set before execute or show.
 */
package com.vallenix.android.encyclopedia.episode.task

import com.vallenix.android.encyclopedia.episode.data.VideoSource
import com.vallenix.android.encyclopedia.episode.utils.PediaVideoProgressUtil
import com.zebra.lib.log.tags.BizTag
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.EpisodeTask
import unnamed.PediaCommonVideoPlayerView
import unnamed.safeResume
import unnamed.logTag

/**
 * @param startPoint 片段起点
 * @param endPoint 视频片段终点
 * @param videoSource 播放源
 */
class PediaSubVideoTask(
    val startPoint: Long,
    val endPoint: Long,
    private val videoSource: VideoSource
) : EpisodeTask {

    var listenComplete: Boolean = false

    /**
     * 定位 VideoFragment
     */
    lateinit var fragment: PediaCommonVideoPlayerView

    /**
     * 片段进入回调
     */
    lateinit var onShow: () -> Unit

    /**
     * 片段开始播放回调
     */
    lateinit var onStarted: () -> Unit

    /**
     * -1 means no reading yet; the stop check compares each progress value with the one before it.
     */
    private var lastProgress = -1

    var seekOnExit = true
    var seekOnCancel = true
    var playOnStart = true

    /** 片段结束回调: after execute's wait ends. */
    var onEnd: () -> Unit = {}

    // Set by PediaCourseFragmentNew; not read yet.
    var seekable = false

    private var playOnStartDefault = true
    override suspend fun execute() {
        // An empty source returns at once, so neither onStarted nor onEnd is called.
        if (!videoSource.isNotEmpty()) {
            return
        }
        if (!seekOnCancel) {
            restoreProgress()
        }
        // 停止点快完成
        val enterPoint = if (PediaVideoProgressUtil.isEnable) {
            // Example with the fallback branch: endPoint 10000 gives an enterPoint of 9920.
            endPoint - PediaVideoProgressUtil.config.enterPre
        } else {
            endPoint - 2 * 40L
        }
        suspendCancellableCoroutine<Unit> {
            fragment.playbackPositionListener = progressListener@{ progress ->
                if (endPoint != -1L) {
                    // The previous reading must also be at or above enterPoint minus 40, so a
                    // single jump from far before the threshold is let through once. Example: with
                    // enterPoint 9920, the prior reading must be at least 9880.
                    if (progress >= enterPoint && lastProgress >= enterPoint - 40L && !fragment.isEnded()) {
                        fragment.pausePlayback()
                        fragment.playbackPositionListener = null
                        // When another segment follows, execute stays suspended here; it resumes
                        // only through the play-end listener or ends by cancellation.
                        if (!fragment.hasNextSegment()) {
                            it.safeResume(Unit)
                        }
                        lastProgress = -1
                        return@progressListener
                    }
                }
                lastProgress = progress
            }
            if (listenComplete) {
                fragment.setOnPlayEndListener {
                    logTag(BizTag.MathCourse).i("onPlayComplete, resume execute suspend")
                    it.safeResume(Unit)
                }
            }
            if (playOnStart) {
                fragment.resumePlayback()
            } else {
                // Skipping the resume applies to this run only; playOnStart goes back to true for
                // the next execute.
                if (playOnStartDefault) {
                    playOnStart = true
                }
            }
            fragment.prepare()
            onStarted()
        }
        // Runs only after a resume; cancellation throws out of the suspension, so onEnd is then
        // skipped.
        onEnd()
    }

    override suspend fun load() {
        if (seekOnCancel) {
            restoreProgress()
        }
    }

    private fun restoreProgress() {
        // A player that is not ready gets the source loaded, without a seek.
        if (!fragment.isPlayerReady()) {
            fragment.loadVideoSource(videoSource)
        } else if (fragment.isUserPaused) {
            fragment.setPlaying(false)
        } else if (seekOnExit) {
            if (PediaVideoProgressUtil.isEnable) {
                fragment.seekTo((startPoint + PediaVideoProgressUtil.config.exitDelay).toInt())
            } else {
                // Example: startPoint 3000 seeks to 3040.
                fragment.seekTo((startPoint + 40L).toInt())
            }
            fragment.pausePlayback()
        } else {
            // A false seekOnExit skips the seek once and is reset, so the next restore seeks
            // again.
            seekOnExit = true
        }
    }

    override fun show() {
        onShow()
    }
}
