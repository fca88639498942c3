/*
 * Merges one ReplayPacketProducer per strategy type into a single stream ordered by npt. peek and
 * poll pick the available producer whose head packet has the smallest npt. They cache its index
 * until poll, reset or close clears it. isAvailable requires every producer the strategy marks as
 * required to be available, while other producers may lag.
 */
package com.vallenix.zebra.live.replay.player.stream

import android.util.Log
import com.vallenix.zebra.live.replay.player.DefaultReplayPacketPlayerStrategy
import com.vallenix.zebra.live.replay.player.IReplayPacketPlayerStrategy
import com.vallenix.zebra.live.replay.player.data.ReplayPacket

/**
 * 回放包流
 * 管理全部可以操作流的操作
 */
class ReplayPacketStream(
    private val source: ReplayPacketSource,
    private val initNpt: Long,
    private val playerStrategy: IReplayPacketPlayerStrategy= DefaultReplayPacketPlayerStrategy(),
    private val replayPacketCallback: IReplayPacketCallback? = null
) : IReplayPacketStream {

    companion object {
        const val TAG = "ReplayPacketStream"
    }

    /**
     * -1 means no selection is cached. peek and poll need at least one available producer; with
     * none the index stays -1 and the list access throws.
     */
    private var cachedPeekIndex = -1
    private val producers = playerStrategy.initializedTypes.mapIndexed { index, type ->
        Log.i(TAG, "index = $index, producer = $type")
        ReplayPacketProducer(type, initNpt, source, replayPacketCallback)
    }.toMutableList()

    private fun checkPeekIndex() {
        if (cachedPeekIndex < 0) {
            // select source with minimum npt
            cachedPeekIndex = producers.withIndex()
                .filter { it.value.isAvailable() }
                .minByOrNull { it.value.peek().npt }
                ?.index ?: -1
        }
    }

    override fun close() {
        Log.i(TAG, "close()")
        cachedPeekIndex = -1

        // Producers are closed and then removed, so later calls see an empty list.
        synchronized(this@ReplayPacketStream) {
            producers.forEach {
                it.close()
            }
            producers.clear()
        }
    }

    override fun isAvailable(): Boolean {
        // An empty producer list, as after close, counts as available because all() over nothing
        // is true.
        return producers.asSequence().filter {
            playerStrategy.predicateAvailableProducer(it)
        }.all {
            it.isAvailable()
        }
    }

    override fun peek(): ReplayPacket {
        checkPeekIndex()
        return producers[cachedPeekIndex].peek()
    }

    override fun poll(): ReplayPacket {
        checkPeekIndex()
        val packet = producers[cachedPeekIndex].poll()
        Log.i(TAG, "poll(), ${packet.npt}, index = $cachedPeekIndex")
        // Clearing forces a fresh selection, since the polled producer's next packet may no longer
        // be the smallest.
        cachedPeekIndex = -1
        return packet
    }

    override fun reset(npt: Long) {
        Log.i(TAG, "reset: $npt")
        cachedPeekIndex = -1
        producers.forEach {
            it.reset(npt)
        }
    }

    override fun snapshot() {
        producers.forEach {
            it.snapshot()
        }
    }
}
