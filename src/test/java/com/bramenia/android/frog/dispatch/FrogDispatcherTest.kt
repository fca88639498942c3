/*
 * Runs a Dispatcher over an in-memory cache, a real StorageImpl and an uploader whose answers are
 * scripted in order, feeding actions and signals into its channels by hand. The first test logs
 * one event, sends Clear, lets the first upload fail and expects a Tick to send the stored packet
 * again. The second test puts an oversized packet straight into storage and expects a Tick to send
 * it whole. Each test checks that storage ends empty, then cancels the timer and the dispatcher.
 */
package com.bramenia.android.frog.dispatch

import com.bramenia.android.frog.model.FrogData
import com.bramenia.android.frog.model.FrogPacket
import com.bramenia.android.frog.persistence.StorageImpl
import com.bramenia.android.frog.proto.FrogProto
import com.bramenia.android.frog.upload.Uploader
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Clock
import unnamed.MemoryDataCache
import unnamed.TimingConfig

/**
 * A logged event is cached, sent on flush; a failed send is stored and sent again on the next tick,
 * after which the storage is empty.
 */
@RunWith(RobolectricTestRunner::class)
class FrogDispatcherTest {

    private class RecordingUploader(vararg results: Uploader.Result) : Uploader {
        /**
         * Each upload takes the next result from this queue, so FAIL then SUCCESS gives a failed
         * first upload and a successful retry; a call past the scripted results throws from
         * removeFirst.
         */
        val results = ArrayDeque(results.toList())
        val packets = mutableListOf<FrogPacket>()
        override suspend fun upload(packet: FrogPacket): Uploader.Result {
            // Uploads run on the dispatcher's coroutines while the test reads packets from its own
            // thread, so additions are synchronized.
            synchronized(packets) { packets.add(packet) }
            return results.removeFirst()
        }
    }

    /**
     * Polls every 10 ms for up to 5 s, then sleeps 100 ms more so the steps after the awaited
     * upload can settle; a timeout does not fail here, only the assertions after it do.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        Thread.sleep(100)
    }

    @Test
    fun aFailedUploadIsStoredAndSentAgainOnTheNextTick() = runBlocking {
        // Long intervals keep the timers out of the test; flush and tick are sent by hand.
        val timing = TimingConfig(flushIntervalMillis = 600_000L, cacheIntervalMillis = 600_000L)
        val storage = StorageImpl(RuntimeEnvironment.getApplication(), Clock(), false)
        val uploader = RecordingUploader(Uploader.Result.FAIL, Uploader.Result.SUCCESS)
        val dispatcher = Dispatcher(MemoryDataCache(timing), uploader, storage, timing)

        val data = FrogData(7, "1.0", "/click/home", 12L, mapOf("tab" to "math"))
        // trySend does not suspend; it places the event in the actions channel without waiting for
        // the dispatcher to take it.
        dispatcher.actions.trySend(Dispatcher.Action.UploadFrog(data.toFrogProto()))
        dispatcher.actions.trySend(Dispatcher.Action.Clear)
        waitFor { uploader.packets.size == 1 }

        // Tick makes the dispatcher send what storage holds, which here is the packet whose first
        // upload failed.
        dispatcher.signals.trySend(Dispatcher.Signal.Tick)
        waitFor { uploader.packets.size == 2 }

        assertEquals(2, uploader.packets.size)
        for (packet in uploader.packets) {
            // Both uploads must carry the same single event, so the retried packet is the stored
            // copy of the first.
            val frogs = FrogProto.BatchFrog.parseFrom(packet.assembleData()).frogsList
            assertEquals(listOf("/click/home"), frogs.map { it.url })
            assertEquals(7, frogs[0].productId)
            assertEquals("math", frogs[0].customExtendList.single { it.key == "tab" }.value)
        }
        // The test expects peek's first element to be null once the retried packet has left the
        // storage.
        assertNull(storage.peek(10, -1).first)
        // Timer and dispatcher are both cancelled so their coroutines do not outlive the test.
        dispatcher.timer.cancel()
        dispatcher.cancel()
    }

    @Test
    fun aStoredEventLargerThanTheTakeLimitIsSentAndLeavesTheStorage() = runBlocking {
        val timing = TimingConfig(flushIntervalMillis = 600_000L, cacheIntervalMillis = 600_000L)
        val storage = StorageImpl(RuntimeEnvironment.getApplication(), Clock(), false)
        val uploader = RecordingUploader(Uploader.Result.SUCCESS)
        val dispatcher = Dispatcher(MemoryDataCache(timing), uploader, storage, timing)
        // One byte past takeTimeout, used here as the size limit on what is taken from storage, so
        // the stored packet is larger than that limit.
        val big = ByteArray(timing.takeTimeout + 1) { 1 }
        storage.put(FrogPacket(listOf(big)))

        dispatcher.signals.trySend(Dispatcher.Signal.Tick)
        waitFor { uploader.packets.size == 1 }

        // The one uploaded packet must keep its single chunk at full size, so the dispatcher
        // neither split nor dropped it.
        assertEquals(listOf(big.size), uploader.packets.single().chunks!!.map { it.size })
        assertNull(storage.peek(10, -1).first)
        dispatcher.timer.cancel()
        dispatcher.cancel()
    }
}
