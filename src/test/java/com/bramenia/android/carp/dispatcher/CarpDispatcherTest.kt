/*
 * Runs a CarpDispatcher against a byte-buffer cache, a real CarpPersister, and an uploader
 * scripted to fail once and then succeed. Two entries are sent through the dispatcher's channel,
 * and then uploadCache and uploadStored are called by hand in that order. The test checks three
 * things: the first payload is a header frame followed by two entry frames, the header carries the
 * user id from CommonState, and the stored payload is resent byte for byte, which leaves storage
 * empty.
 */
package com.bramenia.android.carp.dispatcher

import com.bramenia.android.carp.CarpConfig
import com.bramenia.android.carp.data.DataType
import com.bramenia.android.carp.persist.CarpPersister
import com.bramenia.android.carp.proto.CarpProto
import com.bramenia.android.carp.utils.split
import com.google.protobuf.CodedInputStream
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ByteBufferWriter
import unnamed.CommonState
import unnamed.ObservableValue

/**
 * Logged entries reach the uploader behind the current header; a failed upload is stored and sent
 * again from the storage, which is empty once the server took it.
 */
@RunWith(RobolectricTestRunner::class)
class CarpDispatcherTest {

    /**
     * Answers each upload with the next scripted result and records every payload. removeFirst
     * throws NoSuchElementException once the script runs out, so an extra upload call fails the
     * test.
     */
    private class RecordingUploader(vararg results: Uploader.Result) : Uploader {
        val results = ArrayDeque(results.toList())
        val payloads = mutableListOf<ByteArray>()
        override suspend fun upload(data: ByteArray): Uploader.Result {
            payloads.add(data)
            return results.removeFirst()
        }
    }

    /**
     * The timestamp is 1000 plus seqId, so /a gets 1001 and /b gets 1002.
     */
    private fun entry(url: String, seqId: Long) = CarpProto.Entry.newBuilder()
        .setTimestamp(1000L + seqId).setSeqId(seqId).setUrl(url).setCategory(1).build()

    @Test
    fun aFailedCacheUploadIsStoredAndSentAgainFromTheStorage() = runBlocking {
        val cache = ByteBufferWriter(4096)
        val storage = CarpPersister(RuntimeEnvironment.getApplication(), false)
        val uploader = RecordingUploader(Uploader.Result.FAIL, Uploader.Result.SUCCESS)
        val state = CommonState(42, "device-1", 7, "15", "1.0", "model", "maker", mapOf("ab" to "x"), "build-9")
        // A long send interval keeps the timer out of the test; the rounds are run by hand.
        val config = CarpConfig(20, 4096, 600_000, 1000, 20000, 5, 32 * 1024L, 10_000, 45_000, 7 * 86_400_000L)
        val dispatcher = CarpDispatcher(cache, uploader, storage, ObservableValue(state), config)

        // trySend returns without waiting, so after these two lines the entries are only queued.
        dispatcher.channel.trySend(CarpDispatcher.Action.LogEntry(entry("/a", 1)))
        dispatcher.channel.trySend(CarpDispatcher.Action.LogEntry(entry("/b", 2)))
        // The entries are cached on the dispatcher's own coroutine.
        val deadline = System.currentTimeMillis() + 5000
        // The loop polls every 10 ms for at most five seconds and stops as soon as the cache holds
        // anything. The 200 ms sleep that follows gives the second entry time to arrive as well.
        while (cache.isEmpty && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        Thread.sleep(200)

        // Order matters here. uploadCache gets FAIL, so its payload is stored, and uploadStored
        // then reads that payload and sends it with SUCCESS.
        dispatcher.uploadCache()
        dispatcher.uploadStored()
        dispatcher.cancel()

        assertEquals(2, uploader.payloads.size)
        val frames = uploader.payloads[0].split().toList()
        assertEquals(listOf(DataType.HEADER, DataType.ENTRY, DataType.ENTRY), frames.map { it.first })
        // Each frame is a one-byte type followed by a varint length and that many protobuf bytes.
        // These reads skip the type and take exactly the header's bytes.
        val input = CodedInputStream.newInstance(frames[0].second)
        input.readRawByte()
        val header = CarpProto.Header.parseFrom(input.readRawBytes(input.readRawVarint32()))
        assertTrue(header.keyValuesList.any { it.key == "userId" && it.value == "42" })
        assertArrayEquals(uploader.payloads[0], uploader.payloads[1])
        // A generous peek finds no bytes, which shows that the successful resend removed what the
        // failed upload had stored.
        assertNull(storage.peek(100, 100_000).first)
    }
}
