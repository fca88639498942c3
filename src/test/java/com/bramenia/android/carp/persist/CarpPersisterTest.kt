/*
 * Stores request-log frames in a CarpPersister and reads them back with peek. Peek packs the
 * header and, in order, as many entries as fit under a byte limit, and returns their ids for
 * remove. One test checks full and partial packing and that removed entries are gone. The other
 * checks that an entry larger than the limit is still returned by id, so removing it lets the next
 * entry through.
 */
package com.bramenia.android.carp.persist

import com.bramenia.android.carp.data.DataType
import com.bramenia.android.carp.proto.CarpProto
import com.bramenia.android.carp.utils.serializeWithType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Stored request-log frames come back under their header, packed in order, and go once removed. */
@RunWith(RobolectricTestRunner::class)
class CarpPersisterTest {

    /**
     * Produces a whole ENTRY frame, type included, because put stores frames and peek returns
     * frames byte for byte.
     */
    private fun entry(url: String, seqId: Long) = CarpProto.Entry.newBuilder()
        .setTimestamp(1000L + seqId)
        .setSeqId(seqId)
        .setUrl(url)
        .setCategory(3)
        .build()
        .serializeWithType(DataType.ENTRY)

    @Test
    fun storedEntriesArePeekedWithTheirHeaderAndRemovedByTheirIds() = runBlocking {
        val persister = CarpPersister(RuntimeEnvironment.getApplication(), false)
        val header = CarpProto.Header.getDefaultInstance().serializeWithType(DataType.HEADER)
        val first = entry("/a", 1)
        val second = entry("/b", 2)

        // put takes one array holding the header frame followed by entry frames. The header is
        // returned with each peek but is not counted among the ids, so two entries give two ids.
        assertTrue(persister.put(header + first + second))

        val (bytes, ids) = persister.peek(10, 10_000)
        assertArrayEquals(header + first + second, bytes)
        assertEquals(2, ids.size)

        // A limit that leaves room for the header and the first entry only packs those two.
        val (partial, partialIds) = persister.peek(10, header.size + first.size)
        assertArrayEquals(header + first, partial)
        assertEquals(1, partialIds.size)

        assertTrue(persister.remove(ids))
        val (after, afterIds) = persister.peek(10, 10_000)
        assertNull(after)
        assertTrue(afterIds.isEmpty())
    }

    @Test
    fun anEntryLargerThanTheLimitIsHandedBackForRemovalSoItBlocksNothing() = runBlocking {
        val persister = CarpPersister(RuntimeEnvironment.getApplication(), false)
        val header = CarpProto.Header.getDefaultInstance().serializeWithType(DataType.HEADER)
        val big = entry("/" + "x".repeat(200), 1)
        val small = entry("/b", 2)
        assertTrue(persister.put(header + big + small))

        // The url of 200-plus characters cannot fit in 100 bytes, yet peek returns one id, that of
        // the big entry. Removing it is what lets the small entry through.
        val (_, ids) = persister.peek(10, 100)
        assertEquals(1, ids.size)
        assertTrue(persister.remove(ids))

        val (next, _) = persister.peek(10, 100)
        // The small entry now comes back behind the same header, so the header remains after the
        // entry that arrived with it is removed.
        assertArrayEquals(header + small, next)
    }
}
