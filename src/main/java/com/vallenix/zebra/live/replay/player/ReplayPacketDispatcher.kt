/*
 * Routes replay packets to the engine or the callback on one background thread. While paused,
 * dispatch buffers each batch in pausedCacheList. play then resends the buffered batches in order
 * with ignoreCache set, and each resent batch ends with ReplayEngine.confirmReset and onSyncMedia.
 * stop makes queued work skip its packets until start is called. reset requests an engine reset
 * and drops the buffer.
 */
package com.vallenix.zebra.live.replay.player

import android.util.Log
import com.vallenix.zebra.live.common.data.episode.ReplayDataType
import com.vallenix.zebra.live.engine.IReplayEngineCallback
import com.vallenix.zebra.live.engine.ReplayEngine
import com.vallenix.zebra.live.replay.player.data.ReplayPacket
import java.util.concurrent.Executors

/**
 * 包分发器
 */
class ReplayPacketDispatcher(
    private val replayEngineCallback: IReplayEngineCallback
) {

    /**
     * Starts paused, so batches dispatched before the first play are buffered.
     */
    private var isPaused: Boolean = true
    @Volatile
    private var isStopped: Boolean = false

    private val pausedCacheList = mutableListOf<Array<ReplayPacket>>()

    private val executor = Executors.newSingleThreadExecutor()

    fun dispatch(packets: List<ReplayPacket>, ignoreCache: Boolean = false) {
        if (isPaused && !ignoreCache) {
            pausedCacheList.add(packets.toTypedArray())
            return
        }
        // The single-thread executor runs batches in the order they were submitted.
        executor.execute {
            // Head packets are filtered out and never delivered.
            packets.filter { !it.isHeadPacket() }.forEach { packet ->
                if (Thread.interrupted() || isStopped) {
                    // This only skips the current packet, so after a stop every remaining packet
                    // in the batch is skipped one by one.
                    return@forEach
                }

                // Media packets go to the engine, flagged audio or video and RTP or RTCP. Other
                // types go to the callback, and types matching neither are dropped.
                if (ReplayDataType.isMediaType(packet.type)) {
                    ReplayEngine.receivePacket(
                        packet.payload,
                        ReplayDataType.isAudioMediaType(packet.type),
                        ReplayDataType.isRtpMediaType(packet.type)
                    )
                } else {
                    if (ReplayDataType.isUserDataType(packet.type)) {
                        Log.i(TAG, "userData npt = ${packet.npt}")
                        replayEngineCallback.onUserData(packet.payload)
                    } else if (ReplayDataType.isRadioType(packet.type)) {
                        replayEngineCallback.onRadio(packet.payload)
                    }
                }
            }
            // Only batches resent by play() carry ignoreCache, so the engine confirms the reset
            // and media resyncs after each of them.
            if (!isStopped && ignoreCache) {
                ReplayEngine.confirmReset()
                replayEngineCallback.onSyncMedia()
            }
        }
    }

    fun pause() {
        if (isPaused) {
            return
        }

        isPaused = true
    }

    fun play() {
        if (!isPaused) {
            return
        }

        isPaused = false

        val copy = ArrayList(pausedCacheList)
        pausedCacheList.clear()

        if (copy.isEmpty()) {
            // An empty batch still runs the sync step when nothing was buffered.
            dispatch(mutableListOf(), true)
        } else {
            copy.forEach {
                dispatch(it.toList(), true)
            }
        }
    }

    fun reset() {
        ReplayEngine.requestReset()
         pausedCacheList.clear()
    }

    fun start() {
        isStopped = false
    }

    fun stop() {
        isStopped = true
    }

    companion object {
        private const val TAG = "ReplayPacketDispatcher"
    }
}
