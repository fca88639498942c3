/*
 * Plays recorded replay packets on a dedicated worker thread, releasing each packet to the
 * dispatcher once an NptTimer clock reaches its npt, and sleeping between packets according to the
 * gap and the playback speed. Public calls such as play, pause, seekTo, setSpeed and confirmSeek
 * come from other threads. They reach the worker only through fields guarded by one ReentrantLock
 * and its single condition, and signal it after each change. A seek resets the timer and stream to
 * the new position and blocks the worker until confirmSeek reports the matching id. prepare must
 * run first, since it creates the lateinit thread, timer, source and stream the other methods use.
 */
package com.vallenix.zebra.live.replay.player

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.vallenix.zebra.live.common.util.TimeUtils
import com.vallenix.zebra.live.engine.IReplayEngineCallback
import com.vallenix.zebra.live.engine.MediaInfo
import com.vallenix.zebra.live.engine.ReplayEngine
import com.vallenix.zebra.live.replay.player.data.ReplayPacket
import com.vallenix.zebra.live.replay.player.stream.IReplayPacketCallback
import com.vallenix.zebra.live.replay.player.stream.ReplayPacketSource
import com.vallenix.zebra.live.replay.player.stream.ReplayPacketStream
import com.vallenix.zebra.live.room.roominterface.RoomInterface
import unnamed.NetworkTools
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

internal class ReplayPacketPlayer @JvmOverloads constructor(
        val roomInterface: RoomInterface<*>,
        val replayEngineCallback: IReplayEngineCallback,
        private val isPacketErrorStarving: Boolean = false) {

    private val lock = ReentrantLock()
    private val notSuspend = lock.newCondition()
    private var isPaused = true
    /**
     * Long.MAX_VALUE marks "not starving", so the first starving call computes a negative gap and
     * never reports an error.
     */
    private var lastStarvingTime = Long.MAX_VALUE
    private val dispatcher = ReplayPacketDispatcher(replayEngineCallback)
    /**
     * Loops until interrupted; the InterruptedException that an await throws after stop()
     * interrupts the thread lands in the catch and ends the thread.
     */
    private val playerWorker = Runnable {
        try {
            while (!Thread.currentThread().isInterrupted) {
                if (canPlay()) {
                    // 只有已经没有 seek 的
                    // 即被明确告知可以 play 的
                    // 才可以播放
                    playReplayPackets()
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error: $e.message, ${e.cause}")
        }
    }

    private lateinit var source: ReplayPacketSource
    private lateinit var stream: ReplayPacketStream
    private lateinit var timerThread: Thread
    private lateinit var nptTimer: NptTimer

    /**
     * Each seekTo takes the next id, and confirmSeek only confirms a request whose id matches.
     */
    private val seekId = AtomicInteger(0)
    // 正在切换的播放位置
    private var seekTask: SeekTask? = null

    // 后来的播放位置
    // 如果已经有一个播放位置存在那么直接覆盖
    private var incomingSeek: SeekRequest? = null
    // 准备播放的真正播放位置
    private var handlingSeek: SeekRequest? = null
    /**
     * Lower bound set by seekTo; playReplayPackets drops any packet earlier than this instead of
     * dispatching it.
     */
    private var seekNpt = 0L

    // 检测首包卡顿用handler
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Runs on the main looper 15 s after prepare unless play() or a starving error removes it
     * first, and reports starving only when there is no network.
     */
    private val checkInitStarvingRunnable = {
        if (!NetworkTools.hasNetwork()) {
            notifyStarvingError()
        }
    }

    /**
     * Blocks the worker while paused with no pending seek, then applies pending seeks one after
     * another, and reports whether packets may be played now.
     */
    private fun canPlay(): Boolean {
        safeRun {
            while (isPaused && incomingSeek == null) {
                nptTimer.setElapse(false)
                Log.i(TAG,"canPlay, wait pause")
                notSuspend.await()
            }
        }

        Log.i(TAG,"canPlay, incomingSeek notNull ${incomingSeek != null}")
        // Repeats when seekTo replaces incomingSeek during the wait below, so only the newest
        // position is finally waited on.
        while (incomingSeek != null) {
            // 当前待播放的 seek 变成正在播放的 seek
            handlingSeek = incomingSeek
            incomingSeek = null
            // 重置 Timer 让 progress 先变到指定位置
            nptTimer.reset(handlingSeek!!.npt)
            // 重置 stream 让 stream 中的包从指定位置开始可读
            stream.reset(handlingSeek!!.npt)

            // seek 回调拿到正确的 packet 列表 dispatch 后才还原播放状态
            safeRun {
                // Woken by confirmSeek (which sets confirmed) or by a newer seekTo; a newer seek
                // leaves this request unconfirmed and is handled on the next pass.
                while (incomingSeek == null && !handlingSeek!!.confirmed) {
                    Log.i(TAG,"canPlay, wait seek confirm")
                    notSuspend.await()
                }
            }
            handlingSeek = null
        }

        if (!isPaused) {
            nptTimer.setElapse(true)
        }

        return !isPaused
    }

    /**
     * Reports loading state and sets lastStarvingTime to the current time while starving, or back
     * to Long.MAX_VALUE once packets flow again.
     */
    private fun changeStarvingState(starving: Boolean) {
        Log.i(TAG, "starving is $starving")
        replayEngineCallback.onReplayLoadingStatus(starving)
        // 第一次有卡顿 或者 之前就处于卡顿并且时间没超过阈值
        lastStarvingTime = if (starving) {
            // Example: starving at t=0 stores 0; another starving call at t=16000 with no dispatch
            // between gives 16000 > 15000 and raises the error.
            if (System.currentTimeMillis() - lastStarvingTime > MAX_LOADING_TIME) {
                // 卡顿超过阈值则报错
                notifyStarvingError()
            }
            System.currentTimeMillis()
        } else {
            Long.MAX_VALUE
        }
    }

    // 检测首包卡顿
    private fun checkInitStarvingBeforePlay() {
        handler.postDelayed(checkInitStarvingRunnable, MAX_LOADING_TIME)
    }

    // 确认 seek 是否被处理完
    private fun isSeekRequestConfirmed(request: SeekRequest?, id: Int): Boolean {
        // A matching id marks the request confirmed; a non-matching request still returns its
        // existing flag, and null returns false.
        request?.let {
            // 当前正在处理 seek
            if (it.id == id) {
                it.confirmed = true
            }
            return it.confirmed
        }
        return false
    }

    // 播放位置过大直接返回最大播放位置
    private fun limitNpt(npt: Long): Long =
            roomInterface.getRoomExtra().replaySetting.episodeReplayInfo?.let {
                // Example: with a duration of 60000 a seek to 90000 becomes 60000; without episode
                // info the result is -1, which seekTo rejects.
                Math.min(it.duration, npt)
            }
                    ?: -1L

    /**
     * Clears pending main-thread checks, reports code 600/0 and pauses, which also stops the
     * timer.
     */
    private fun notifyStarvingError() {
        Log.d(TAG, "notify starving error")
        removeInitStarvingCheckRunnable()
        replayEngineCallback.onError(ERROR_STARVING_CODE, ERROR_STARVING_SUB_CODE)
        pause()
    }

    // dispatch 一批 playable 的 packets
    private fun playReplayPackets() {
        Log.i(TAG, "play packets")
        // Only packets whose npt is at or below the clock's current position are due now.
        val maxNpt = nptTimer.currentNpt
        Log.i(TAG, "curMaxReadNpt: $maxNpt, time = ${TimeUtils.formatDurationInMsToMinute(maxNpt)}")
        val packets = mutableListOf<ReplayPacket>()
        // Walks the stream in npt order and stops at the first packet still in the future.
        while (stream.isAvailable()) {
            val frontPacket = stream.peek()
            if (frontPacket.npt < seekNpt) {
                stream.poll()
            } else if (frontPacket.npt <= maxNpt) {
                packets.add(stream.poll())
            } else {
                break
            }
        }
        if (packets.isNotEmpty()) {
            Log.i(TAG, "dispatch")
            changeStarvingState(false)
            // 有 packet 可 dispatch 则重置 loading
            dispatcher.dispatch(packets)
        }

        if (!stream.isAvailable()) {
            // stream 中的包总是在保证在 stream 一定空间容量下 将内部队列填满
            // 但是也可能因为文件读取速率跟不上而导致卡顿
            Log.i(TAG, "starving")
            changeStarvingState(true)
            nptTimer.setElapse(false)
            // Rewinds the stream to the frozen clock position so reading resumes where playback
            // stopped.
            stream.reset(nptTimer.currentNpt)
            safeRun {
                // 有新的播放位置的要求马上跳出循环
                var waitTime = 0L
                while (incomingSeek == null && !stream.isAvailable()) {
                    Log.i(TAG, "play wait until timeout, $waitTime")
                    notSuspend.await(STARVING_TIME, TimeUnit.MILLISECONDS)
                    waitTime += STARVING_TIME
                    // Counted in 100 ms steps, so the error fires after the 151st wait, when
                    // waitTime reaches 15100.
                    if (waitTime > MAX_LOADING_TIME) {
                        notifyStarvingError()
                        break
                    }
                }
            }

            // A pending seek leaves the clock stopped; canPlay restarts it after the seek is
            // handled.
            if (incomingSeek == null) {
                nptTimer.setElapse(true)
            }

            return
        }

        // 根据下一个播放时间差来决定播放间隔
        val nextNpt = stream.peek().npt
        // Example: next packet at npt 5500, clock at 5000, speed 2.0: max(500, 30) / 2 gives a
        // first sleep of 250 ms.
        val nextTime = nextNpt - nptTimer.currentNpt
        Log.i(TAG, "nextTime: $nextTime")
        // 包括空包的情况下会见到 Long.MAX_VALUE 需要做处理
        var sleepTime = (Math.max(nextTime, PLAY_INTERVAL)
                .toFloat() / nptTimer.speed).toLong()
        safeRun {
            // 计算目标进度
            // seek 情况下最近可回退的进度
            val destProgress = getPlayProgress() + Math.max(nextTime, PLAY_INTERVAL)
            // Each wake-up, including those from setSpeed or pause signals, recomputes the
            // remaining sleep from the actual progress toward destProgress and the current speed.
            while (incomingSeek == null && sleepTime > 0) {
                Log.i(TAG, "nextTime in while: $sleepTime")
                notSuspend.await(sleepTime, TimeUnit.MILLISECONDS)
                sleepTime = ((destProgress - getPlayProgress()).toFloat() / nptTimer.speed).toLong()
                // Long.MAX_VALUE as the next npt means no real packet follows, so a pause ends the
                // wait at once.
                if (nextNpt == Long.MAX_VALUE && isPaused) {
                    break
                }
            }
        }
    }

    private fun removeInitStarvingCheckRunnable() {
        // Null removes every callback on this handler, which holds only the initial starving
        // check.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The lock is reentrant, so togglePlay can call play or pause from inside safeRun.
     */
    private inline fun safeRun(run: () -> Unit) {
        try {
            lock.lock()
            Log.i(TAG, "safeRun, lock: ${Thread.currentThread().name}")
            run()
        } finally {
            lock.unlock()
            Log.i(TAG, "safeRun, unlock: ${Thread.currentThread().name}")
        }
    }

    /**
     * Dispatches the seek's packets only when its id matches the handling or incoming request, and
     * always wakes the worker so canPlay can re-check the confirmed flag.
     */
    fun confirmSeek(id: Int, packets: MutableList<ReplayPacket>?) {
        Log.i(TAG, "confirmSeek($id, ${packets?.size})")
        safeRun {
            if (isSeekRequestConfirmed(handlingSeek, id) || isSeekRequestConfirmed(incomingSeek, id)) {
                packets?.let {
                    dispatcher.dispatch(it, true)
                }
            }
            notSuspend.signalAll()
            stream.snapshot()
        }
    }

    // 获取播放进度，单位ms
    fun getPlayProgress() =
            nptTimer.currentNpt

    fun isPlaying() =
            !isPaused

    fun pause() {
        Log.i(TAG, "pause()")
        // Does nothing before the worker starts or after it has ended; the isPaused check makes
        // repeated calls harmless.
        if (!timerThread.isAlive) return
        safeRun {
            if (!isPaused) {
                isPaused = true
                ReplayEngine.pause()
                dispatcher.pause()
                notSuspend.signalAll()
                nptTimer.setElapse(false)
            }
        }
    }

    fun play() {
        Log.i(TAG, "play()")
        // Cancels the initial starving check even when the worker is no longer alive.
        removeInitStarvingCheckRunnable()
        if (!timerThread.isAlive) return
        safeRun {
            if (isPaused) {
                isPaused = false
                ReplayEngine.play()
                dispatcher.play()
                notSuspend.signalAll()
                nptTimer.setElapse(true)
            }
        }
    }

    // 准备就绪
    fun prepare(startTime: Long) {
        Log.i(TAG, "prepare $startTime")
        // The worker starts paused and stays in canPlay's wait until play() or seekTo() signals
        // it.
        timerThread = Thread(playerWorker, "player_timer_thread")
        nptTimer = NptTimer(startTime)
        isPaused = true
        source = ReplayPacketSource(roomInterface)
        // Only with isPacketErrorStarving does a stream read error become a starving error.
        val packetCallback = if (isPacketErrorStarving) {
            object : IReplayPacketCallback {
                override fun onError() {
                    notifyStarvingError()
                }
            }
        } else {
            null
        }
        val strategy = IReplayPacketPlayerStrategy.Factory.create(roomInterface)
        stream = ReplayPacketStream(source, startTime, strategy, packetCallback)
        val episodeReplayInfo = roomInterface.getRoomExtra().replaySetting.episodeReplayInfo
        ReplayEngine.setStreamInfo(episodeReplayInfo?.streamInfo)
        timerThread.start()
        var mediaInfo: MediaInfo? = null
        roomInterface.getRoomExtra().replaySetting.episodeReplayInfo?.let {
            mediaInfo = MediaInfo(0, it.duration.toInt(), 0)
        }

        replayEngineCallback.onMediaInfo(mediaInfo)

        dispatcher.start()
        checkInitStarvingBeforePlay()
    }

    // 设置跳转的npt
    fun seekTo(seekNpt: Long) {
        val destNpt = limitNpt(seekNpt)
        if (destNpt < 0) return

        safeRun {
            // 前一个 seekTask 如果还有取消前一个
            seekTask?.cancel(true)
            // 生成新 seekTask
            val id = seekId.getAndAdd(1)
            // Set under the lock together with incomingSeek so the worker discards packets older
            // than the new position.
            this.seekNpt = destNpt
            Log.i(TAG, "seekTo($destNpt), seekId = $id")
            incomingSeek = SeekRequest(id, destNpt, false)
            val task = SeekTask(id, destNpt, source, this)
            seekTask = task
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            // Resets the dispatcher once the new seek is queued, and the signal wakes the worker
            // from whichever wait it is in.
            dispatcher.reset()
            notSuspend.signalAll()
        }
    }

    /**
     * The signal makes a worker sleeping between packets recompute its sleep with the new speed.
     */
    fun setSpeed(speed: Float) {
        ReplayEngine.setPlaySpeed(speed)
        nptTimer.setSpeed(speed, !isPaused)
        safeRun {
            notSuspend.signalAll()
        }
    }

    /**
     * Interrupting the worker ends its loop; the stream and dispatcher are shut down afterwards
     * without taking the lock.
     */
    fun stop() {
        Log.i(TAG, "stop()")
        if (timerThread.isAlive) {
            timerThread.interrupt()
        }
        nptTimer.setElapse(false)
        stream.close()
        dispatcher.stop()
    }

    /**
     * Switches between play() and pause(), which take the same lock again, under one lock hold.
     */
    fun togglePlay() {
        Log.i(TAG, "togglePlay()")
        safeRun {
            if (isPaused) {
                play()
            } else {
                pause()
            }
        }
    }

    companion object {
        const val TAG = "ReplayPacketPlayer"
        /**
         * 15 seconds, used for the initial network check and for both starving timeouts.
         */
        const val MAX_LOADING_TIME = 1000 * 15L
        const val ERROR_STARVING_CODE = 600
        const val ERROR_STARVING_SUB_CODE = 0
        // 重放播放间隔 30ms
        const val PLAY_INTERVAL = 30L
        // 重放卡顿判断时间 100ms
        const val STARVING_TIME = 100L
    }
}
