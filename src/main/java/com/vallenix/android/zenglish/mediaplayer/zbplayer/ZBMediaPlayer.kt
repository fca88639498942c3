/*
 * Wraps a native MediaPlayerEngine player, known by an integer id, behind the IZBMediaPlayer
 * interface and a shared observable state. Commands are queued on the base class executor and
 * reach the engine only while playerId is not -1. prepare and setPlaying create the engine player,
 * store its id and move state to READY or IDLE. Engine callbacks arrive through
 * MediaPlayerCallbackDispatcher, are matched against the current id by currentPlay, and then
 * update state and notify playerListener. An observer set up at construction destroys the engine
 * player whenever state turns IDLE with no video view attached.
 */
package com.vallenix.android.zenglish.mediaplayer.zbplayer

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.vallenix.engine.sdk.api.MediaPlayerEngine
import com.vallenix.engine.sdk.api.VideoTrackInfo
import com.zebra.service.mediaplayer.core.state.State
import com.zebra.service.mediaplayer.zbplayer.IZBMediaPlayer
import unnamed.BasePlayer
import unnamed.FirstFrameMediaPlayerListener
import unnamed.Logger4
import unnamed.MediaPlayerCallbackDispatcher
import unnamed.PlayerListener
import unnamed.PlayerMediaSource
import unnamed.ProgressCallbackJobImpl
import unnamed.ScheduledTask
import unnamed.UriListHolder

class ZBMediaPlayer(@JvmField var videoView: View? = null) : BasePlayer(), FirstFrameMediaPlayerListener,
        IZBMediaPlayer {
    /**
     * 播放器id
     */
    var playerId = -1

    /**
     * Receives playback events; when null, events still change state but nobody else is told.
     */
    var playerListener: PlayerListener? = null

    /**
     * The same holder instance is returned by every createPlayer call.
     */
    private val mediaSource = UriListHolder()

    init {
        // The dispatcher's list keeps this instance until release removes it, so engine callbacks
        // reach it from construction on.
        MediaPlayerCallbackDispatcher.mediaCallbacks.add(this)

        // 空闲且没有视频View时销毁播放器
        state.observeForever {
            when (it) {
                State.IDLE -> {
                    if (videoView == null) {
                        // Because stop, onCompletion, onError, onBellEnd and onOpenFileFailed all
                        // end in IDLE, an audio-only player is torn down after each of them, and
                        // the next start sees -1 and prepares again.
                        MediaPlayerEngine.destroy(playerId)
                        playerId = -1
                    }
                }
                else -> Unit
            }
        }
    }

    override fun OnFirstAudioFrameRendered(playerId: Int) {
        // Unlike the other callbacks, this one is not filtered by currentPlay, so it forwards any
        // id and runs on the caller's thread.
        playerListener?.onFirstAudioFrame(playerId)
    }

    override fun OnFirstVideoFrameRendered(playerId: Int) {}

    /**
     * Always reports 0.
     */
    override fun getBufferPercentage(): Int = 0

    override fun addStateObserver(observer: Observer<State>?) {
        // The observer stays attached until removeStateObserver is called with the same instance;
        // null is ignored.
        observer?.let { state.observeForever(it) }
    }

    override fun removeStateObserver(observer: Observer<State>?) {
        if (observer != null) {
            state.removeObserver(observer)
        }
    }

    override fun createPlayer(): PlayerMediaSource {
        return mediaSource
    }

    /**
     * 添加进度监听
     *
     * @param callback 回调
     */

    override fun scheduleTask(delay: Long, callback: (Long) -> Unit): ScheduledTask {
        // The job is started before it is returned and polls getCurrentPosition, which yields -1
        // while there is no engine player.
        return ProgressCallbackJobImpl(delay, ::getCurrentPosition, callback).apply {
            start()
        }
    }

    override fun getCurrentPosition(): Long {
        return if (playerId != -1) {
            MediaPlayerEngine.getPosition(playerId)
        } else -1
    }

    /**
     * With no engine player, duration is 0 while position is -1.
     */
    override fun getDuration(): Long {
        return if (playerId != -1) {
            MediaPlayerEngine.getDuration(playerId)
        } else 0
    }

    /**
     * 已准备好时直接开始播放，否则准备并自动播放
     */
    fun start(isMuted: Boolean) {
        // Anything but an existing player in READY goes through prepare(null, true, 0), which
        // reuses the current URL and starts once the engine reports prepared.
        if (playerId == -1 || state.value != State.READY) {
            prepare(null, true, 0)
        } else executor.execute {
            if (MediaPlayerEngine.start(playerId) != -1) {
                state.value = State.PLAYING
                playerListener?.onPlay()
            }
        }
    }

    /**
     * Whether playback starts once the engine reports prepared.
     */
    override fun setPlayWhenReady(playWhenReady: Boolean) {
        // The flag is stored in muted, which onPrepared reads; prepare and setPlaying overwrite it
        // after each successful preparation.
        muted = playWhenReady
    }

    override fun setPlayWhenReady2(repeat: Boolean) {
        // Sets engine looping; does nothing while there is no engine player.
        runFuntion { MediaPlayerEngine.setLooping(playerId, repeat) }
    }

    override fun setMuted(isMute: Boolean) {
        // Muting sets volume 0.0 and unmuting sets 1.0, so an earlier setVolume level is not
        // restored.
        runFuntion { MediaPlayerEngine.setVolume(playerId, if (isMute) 0.0 else 1.0, 0.0) }
    }

    /**
     * Plays again from the start; without an engine player it prepares and starts.
     */
    override fun release2() {
        if (playerId != -1) {
            // seekTo and resume queue two separate executor tasks, so the seek is sent before the
            // start.
            seekTo(0)
            resume()
        } else {
            // start prepares with auto-start because playerId is -1 here.
            start(true)
        }
    }

    override fun setLooping(useLoop: Boolean) {
        // Forwards to start: plays at once when READY, otherwise prepares with auto-start.
        start(useLoop)
    }

    /**
     * 播放
     *
     */
    override fun play(url: String?) {
        Logger4.b("ZBMediaPlayer").i("play url: $url")
        // The given URL becomes the data source, with auto-start and the retry counter at 0.
        prepare(url, true, 0)
    }

    /**
     * 暂停播放
     *
     */
    override fun pause() {
        runFuntion {
            // State and listener change only when the engine does not return -1; otherwise state
            // stays as it was.
            if (MediaPlayerEngine.pause(playerId) != -1) {
                state.value = State.PAUSE
                playerListener?.onPause()
            }
        }
    }

    /**
     * 恢复播放
     */
    override fun resume() {
        runFuntion {
            if (MediaPlayerEngine.start(playerId) != -1) {
                state.value = State.PLAYING
                playerListener?.onPlay()
            }
        }
    }

    /**
     * 拖到对应的位置
     */
    override fun seekTo(msec: Long) {
        runFuntion { MediaPlayerEngine.seekTo(playerId, msec, playerId) }
    }

    /**
     * 停止播放并销毁播放器
     */
    override fun stop() {
        runFuntion {
            MediaPlayerEngine.pause(playerId)
            if (MediaPlayerEngine.destroy(playerId) != -1) {
                // STOPPED then IDLE are set in turn so observers see both; IDLE then triggers the
                // observer set up in init.
                state.value = State.STOPPED
                playerListener?.onStop()
                state.value = State.IDLE //state从stop -> idle
            }
        }
    }

    /**
     * 释放资源
     */
    override fun release() {
        // The dispatcher entry is removed at once, while the engine destroy runs later on the
        // executor.
        ReleaseTask(this).invoke()
        runFuntion { MediaPlayerEngine.destroy(playerId) }
        MediaPlayerCallbackDispatcher.mediaCallbacks.remove(this)
    }

    /**
     * 设置音频音量大小
     * 传入值除以100后交给引擎
     */
    override fun setVolume(volume: Int) {
        // For example, 50 becomes 0.5 and 100 becomes 1.0.
        val calculatedVolume = volume / 100.0
        runFuntion { MediaPlayerEngine.setVolume(playerId, calculatedVolume, 0.0) }
    }

    override fun onDecodingOneFrameElapsed(playerId: Int, sessionId: Int) {
        currentPlay(playerId) {
            playerListener?.onDecodingOneFrameElapsed()
        }
    }

    override fun onCompletion(playerId: Int) {
        currentPlay(playerId) {
            // Listeners see PLAYCOMPLETE before onCompletion, then IDLE.
            state.value = State.PLAYCOMPLETE
            playerListener?.onCompletion()
            state.value = State.IDLE
        }
    }

    override fun onBellEnd(playerId: Int) {
        currentPlay(playerId) {
            state.value = State.IDLE
        }
    }

    override fun onError(playerId: Int, error: Int, extra: Int) {
        currentPlay(playerId) {
            playerListener?.onError(error, extra)
            state.value = State.IDLE
        }
    }

    override fun onInfo(playerId: Int, what: Int, extra: Int) {
        currentPlay(playerId) {
            when (what) {
                // 开始缓冲
                701 -> {
                    // Only PLAYING becomes BUFFERING, so a paused player keeps PAUSE while still
                    // reporting onBuffering(true).
                    if (state.value == State.PLAYING) {
                        state.value = State.BUFFERING
                    }
                    playerListener?.onBuffering(true)
                }
                // 缓冲结束
                702 -> {
                    playerListener?.onBuffering(false)
                    // The listener hears about the end of buffering first; state returns to
                    // PLAYING only if it was BUFFERING.
                    if (state.value == State.BUFFERING) {
                        state.value = State.PLAYING
                    }
                }
            }
        }
    }

    override fun onOpenFileFailed(playerId: Int, path: String?) {
        currentPlay(playerId) {
            // State goes to IDLE before the listener is told, the reverse of onError.
            state.value = State.IDLE
            playerListener?.onOpenFileFailed(path)
            Logger4.b("ZBMediaPlayer").d("onOpenFileFailed $path")
        }
    }

    override fun onPrepared(playerId: Int) {
        currentPlay(playerId) {
            playerListener?.onPrepared()
            if (muted) {
                // muted carries the autoStart choice from prepare, and setPlaying always sets
                // it to true. When set, playback starts as soon as the engine reports prepared.
                if (MediaPlayerEngine.start(this.playerId) == 0) {
                    // Here only a return of 0 counts as success, while start, resume and pause
                    // accept anything but -1.
                    state.value = State.PLAYING
                    playerListener?.onPlay()
                    Logger4.b("ZBMediaPlayer").i("onPlay  $playerId")
                } else {
                    Logger4.b("ZBMediaPlayer").d("onPrepared, start failed")
                    //todo add sdk log
                }
            } else {
                // Without auto-start the prepared player is sought to position 0 and left waiting.
                MediaPlayerEngine.seekTo(this.playerId, 0, 0)
            }

        }
    }

    override fun onSeekComplete(playerId: Int, sessionId: Int) {
        currentPlay(playerId) {
            playerListener?.onSeekComplete()
        }
    }

    override fun onVideoFrameReceived(playerId: Int, time: Int) {
        currentPlay(playerId) {
            playerListener?.onVideoFrameReceived(playerId, time)
        }
    }

    override fun setPlaying(isFastMode: Boolean?, tryTimes: Int) {
        executor.execute {
            // Unlike prepare, no URL is accepted here, so one must be set beforehand.
            if (!hasDataSource()) {
                Logger4.b("ZBMediaPlayer").d("prepared failed. please set MediaSource before prepare")
                return@execute
            }
            if (playerId != -1) {
                MediaPlayerEngine.destroy(playerId)
            }
            val url = getCurrentUrl()

            if (url != null) {
                // Only true picks the longer prepareAsync call; false or null use the same call as
                // prepare.
                playerId = if (isFastMode == true) {
                    MediaPlayerEngine.prepareAsync(
                            url,
                            videoView,
                            48000L,
                            false,
                            true,
                            true,
                            VideoTrackInfo(-1, 0, 0, 0, 0, 0)
                    )
                } else {
                    MediaPlayerEngine.prepareAsync(
                            url,
                            videoView,
                            false,
                            true,
                            VideoTrackInfo(-1, 0, 0, 0, 0, 0)
                    )
                }
                // On a first failure the dispatcher is started and one more attempt is queued as a
                // new executor task with tryTimes 1; if that also returns -1, state goes to IDLE
                // and onError(-1, -1) is sent.
                if (playerId == -1 && tryTimes == 0) {
                    // 错误重试
                    MediaPlayerCallbackDispatcher.INSTANCE.start(null, false)
                    setPlaying(isFastMode, 1)
                    return@execute
                }
                Logger4.b("ZBMediaPlayer").i("prepare, ${getCurrentUrl()} ,${playerId}")
            }
            Log.e("test", "prepare : state playing ${playerId} , ${getCurrentUrl()}")
            if (playerId != -1) {
                state.value = State.READY
                playerListener?.onReady()
                // setPlaying always asks onPrepared to start playback.
                muted = true
            } else {
                state.value = State.IDLE
                playerListener?.onError(-1, -1)
                Logger4.b("ZBMediaPlayer").d("prepare fail, ${getCurrentUrl()}")
            }

        }
    }

    override fun prepare(mediaUrl: String?, autoStart: Boolean, tryTimes: Int) {
        executor.execute {
            // A null or empty URL keeps the one already set, which is how start re-prepares the
            // same source.
            if (!mediaUrl.isNullOrEmpty()) {
                setUrl(mediaUrl)
            }
            if (!hasDataSource()) {
                Logger4.b("ZBMediaPlayer").d("prepared failed. please set MediaSource before prepare")
                return@execute
            }
            // As in setPlaying, the old player is released before its id is overwritten.
            if (playerId != -1) {
                MediaPlayerEngine.destroy(playerId)
            }
            val url = getCurrentUrl()

            if (url != null) {
                playerId = MediaPlayerEngine.prepareAsync(
                        url,
                        videoView,
                        false,
                        true,
                        VideoTrackInfo(
                                -1,
                                0,
                                0,
                                0,
                                0,
                                0
                        )
                )
                // Same single retry as setPlaying: attempt 0 may queue attempt 1, never more.
                if (playerId == -1 && tryTimes == 0) {
                    // 错误重试
                    MediaPlayerCallbackDispatcher.INSTANCE.start(null, false)
                    prepare(mediaUrl, autoStart, 1)
                    return@execute
                }
                Logger4.b("ZBMediaPlayer").i("prepare, ${getCurrentUrl()} ,${playerId}")
            }
            Logger4.b("ZBMediaPlayer").i("prepare : state playing ${playerId} , ${getCurrentUrl()}")
            if (playerId != -1) {
                state.value = State.READY
                playerListener?.onReady()
                // autoStart is kept in muted for onPrepared to read.
                muted = autoStart
            } else {
                state.value = State.IDLE
                playerListener?.onError(-1, -1)
                Logger4.b("ZBMediaPlayer").d("prepare fail, ${getCurrentUrl()}")
            }

        }
    }

    fun currentPlay(playerId: Int, function: () -> Unit) {
        // The id is compared on the calling thread, so callbacks from a destroyed or replaced
        // engine player are dropped; matching work then runs on the executor.
        if (this.playerId != -1 && this.playerId == playerId) {
            executor.execute {
                function()
            }
        }
    }

    fun runFuntion(function: () -> Unit) {
        // The -1 check is made when the task is queued, but the lambda reads playerId when it
        // runs.
        if (playerId != -1) {
            executor.execute {
                function()
            }
        }
    }

    fun setVideoView(view: View?) {
        // Only the field changes: the view reaches the engine at the next prepareAsync, and the
        // IDLE observer reads it to decide on teardown.
        this.videoView = view
    }
}
