/*
 * Sends one entry through a CommonLogDispatcher that uses a real CommonLogPersister and an
 * uploader that accepts everything, then uploads by hand. The test checks three things: the entry
 * reaches storage, the upload carries a header frame built from CommonState followed by the entry
 * frame, and a successful upload empties the persister. The dispatcher's own job is stopped first,
 * so only the calls made in the test touch storage.
 */
package com.bramenia.android.common.log.dispatch

import com.bramenia.android.common.log.model.DataType
import com.bramenia.android.common.log.persist.CommonLogPersister
import com.bramenia.android.common.log.proto.CommonLogProto
import com.bramenia.android.common.log.utils.splitAsCommonLog
import com.google.protobuf.CodedInputStream
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CommonState
import unnamed.ObservableValue

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CommonLogDispatcherTest {

    /**
     * Strips a frame's one-byte type and varint length, then returns exactly the protobuf bytes
     * that follow, ready for parseFrom.
     */
    private fun payload(record: ByteArray): ByteArray {
        val input = CodedInputStream.newInstance(record)
        input.readRawByte()
        return input.readRawBytes(input.readRawVarint32())
    }

    @Test
    fun entryIsStoredBehindItsHeaderAndRemovedOnceUploaded() = runBlocking {
        val persister = CommonLogPersister(RuntimeEnvironment.getApplication(), true)
        val uploaded = ArrayList<ByteArray>()
        val uploader = object : Uploader {
            override suspend fun upload(bytes: ByteArray): Uploader.Result {
                uploaded.add(bytes)
                return Uploader.Result.SUCCESS
            }
        }
        val state = ObservableValue(CommonState(7, "dev-1", 3, "15", "2.0.0", "Pixel", "Acme", mapOf("channel" to "store"), "b42"))
        val dispatcher = CommonLogDispatcher(persister, uploader, state)
        // the dispatcher's own loop starts with a cleanup on another thread: let it end before this test writes
        dispatcher.job.cancelAndJoin()

        val entry = CommonLogProto.Entry.newBuilder()
            .setUrl("live/warning")
            .setCategory(1)
            .setSeqId(1L)
            .setTimestamp(1000L)
            .addAllKeyValues(CommonLogDispatcher.keyValuesOf(mapOf("value" to "slow")))
            .build() as CommonLogProto.Entry
        // The entry may reach storage only after dispatch returns. The loop therefore polls peek
        // every 20 ms, and withTimeout fails the test if nothing appears within five seconds.
        dispatcher.dispatch(entry)
        withTimeout(5000) {
            while (persister.peek(10, 4096).second.isEmpty()) delay(20)
        }

        // The single stored batch goes to the uploader in one call. The SUCCESS result leads to
        // its removal, which the last assertion checks.
        dispatcher.uploadBatch()

        assertEquals(1, uploaded.size)
        val records = uploaded[0].splitAsCommonLog().toList()
        assertEquals(listOf(DataType.HEADER, DataType.ENTRY), records.map { it.first })
        val header = CommonLogProto.Header.parseFrom(payload(records[0].second))
        val headerValues = header.keyValuesList.associate { it.key to it.value }
        // Header values are strings, so userId 7 arrives as "7". The channel key from
        // CommonState's map is placed in the header alongside it.
        assertEquals("7", headerValues["userId"])
        assertEquals("store", headerValues["channel"])
        val sent = CommonLogProto.Entry.parseFrom(payload(records[1].second))
        assertEquals("live/warning", sent.url)
        assertEquals("slow", sent.getKeyValues(0).value)
        assertTrue(persister.peek(10, 4096).second.isEmpty())
        // dispatcher is itself a coroutine scope, and cancelling it ends whatever it still runs
        // after the test.
        dispatcher.cancel()
    }
}
