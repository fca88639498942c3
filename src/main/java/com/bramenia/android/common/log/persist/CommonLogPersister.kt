/*
 * Stores encoded log batches in a Room database and reads them back in size-limited chunks,
 * running each database call on the IO dispatcher. put splits incoming bytes into header-led
 * batches and inserts each header with its entries. peek queries header batches with their entries
 * and packs their raw bytes into one array no larger than limitSize, returning the ids of the
 * packed entries. If building the database throws SQLException, enabled becomes false and every
 * operation returns an empty pair or false without touching the database.
 */
package com.bramenia.android.common.log.persist

import android.content.Context
import android.database.SQLException
import android.util.Log
import androidx.room.Room
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.InvalidProtocolBufferException
import com.bramenia.android.common.log.ErrorReporter
import com.bramenia.android.common.log.model.DataType
import com.bramenia.android.common.log.utils.splitAsCommonLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CommonLogEntry
import unnamed.CommonLogHeaderItem
import unnamed.LogPersister

class CommonLogPersister(context: Context, isRelease: Boolean) : LogPersister {

    /**
     * Left uninitialized when the builder throws; the enabled checks keep every method from
     * reading it then.
     */
    private lateinit var database: CommonLogDatabase
    private var enabled: Boolean = true

    init {
        // Release and in-house builds use separate database files.
        val databaseName =
            if (isRelease) "CommonLogV2Database" else "CommonLogV2Database_InHouse"
        try {
            database = Room.databaseBuilder(context, CommonLogDatabase::class.java, databaseName).build()
        } catch (e: SQLException) {
            if (Log.isLoggable("CommonLog", Log.DEBUG)) {
                Log.e("CommonLog", "Database init failed, disable data persisting.")
            }
            enabled = false
        }
    }

    override suspend fun peek(count: Int, limitSize: Int): Pair<ByteArray?, List<Long>> {
        // Returning here avoids reading the uninitialized lateinit database.
        if (!enabled) return emptyEntries()
        return withContext(Dispatchers.IO) {
            // runCatching catches any throwable from the query or the packing, not only
            // SQLException.
            val queryResult = runCatching {
                val headerBatches =
                    CommonLogDao.queryHeadersWithEntries(database.commonLogDao, count)
                return@runCatching packEntries(headerBatches, limitSize)
            }
            val exception = queryResult.exceptionOrNull()
            if (exception != null) {
                ErrorReporter.reporter?.report(exception)
                if (Log.isLoggable("CommonLog", Log.DEBUG)) {
                    Log.e("CommonLog", "Query database entries failed.")
                }
            }
            // On failure the caller gets a null array and no ids, just as when the database is
            // disabled.
            return@withContext queryResult.getOrElse { emptyEntries() }
        }
    }

    override suspend fun remove(ids: List<Long>): Boolean {
        if (!enabled) return false
        return withContext(Dispatchers.IO) {
            try {
                // Only SQLException maps to false; other exceptions propagate to the caller.
                database.commonLogDao.delete(ids)
                true
            } catch (e: SQLException) {
                false
            }
        }
    }

    override suspend fun clearOutdatedData(dateBefore: Long): Boolean {
        if (!enabled) return false
        return withContext(Dispatchers.IO) {
            try {
                CommonLogDao.deleteEntriesBefore(database.commonLogDao, dateBefore)
                true
            } catch (e: SQLException) {
                false
            }
        }
    }

    override suspend fun put(bytes: ByteArray): Boolean {
        if (!enabled) return false
        return withContext(Dispatchers.IO) {
            try {
                // The whole input is parsed before the first insert, so a parse failure caught as
                // InvalidProtocolBufferException returns false with nothing stored.
                val headerBatches = parseBatches(bytes)
                // 循环放在try内部，这样异常发生时终止整个循环。
                for ((header, entries) in headerBatches) {
                    // Batches inserted before a failing one are not undone by this method.
                    database.commonLogDao.insertPairs(header, entries)
                }
                true
            } catch (e: InvalidProtocolBufferException) {
                false
            } catch (e: SQLException) {
                false
            }
        }
    }

    companion object {

        private fun emptyEntries(): Pair<ByteArray?, List<Long>> {
            return Pair(null, emptyList())
        }

        private fun packEntries(
            headerBatches: List<Pair<CommonLogHeaderItem, List<CommonLogEntry>>>,
            limitSize: Int
        ): Pair<ByteArray?, List<Long>> {
            if (headerBatches.isEmpty()) return emptyEntries()
            val outputList = ArrayList<ByteArray>()
            var outputSize = 0

            val idList = ArrayList<Long>()

            outer@ for ((header, entryList) in headerBatches) {
                // A header with no entries is skipped, so its bytes are never emitted.
                if (entryList.isEmpty()) continue
                val size1 = header.data.size + entryList.first().data.size
                if (outputSize + size1 > limitSize) {
                    // Example: limitSize 100, header 30 and first entry 90 give 120 with nothing
                    // packed yet, so only that entry's id is returned; a later batch that does not
                    // fit adds nothing.
                    if (outputSize == 0) idList.add(entryList.first().entryId)
                    break
                }
                // 先加上header，然后尽可能多的读取数据。
                outputList.add(header.data)
                outputList.add(entryList.first().data)
                idList.add(entryList.first().entryId)
                outputSize += size1
                // Example: limitSize 100, header 20 and entries of 30, 40 and 20 bytes give 50,
                // then 90, then 110, which ends packing with the first two ids.
                for (item in entryList.drop(1)) {
                    val size = outputSize + item.data.size
                    if (size > limitSize) {
                        // 超界后立即返回，完成外层的流程。
                        break@outer
                    }

                    outputList.add(item.data)
                    idList.add(item.entryId)
                    outputSize = size
                }
            }

            // The array is sized to exactly the bytes gathered, so the raw writes fill it; with
            // nothing packed it is empty, and the id list holds at most the one oversized entry.
            val answer = ByteArray(outputSize)
            // writeRawBytes concatenates the chunks with no length prefixes, in the order they
            // were gathered.
            val output = CodedOutputStream.newInstance(answer)
            for (bytes in outputList) {
                output.writeRawBytes(bytes)
            }
            output.flush()
            return Pair(answer, idList)
        }

        private fun parseBatches(bytes: ByteArray): List<Pair<CommonLogHeaderItem, List<CommonLogEntry>>> {
            // Build items.
            val headerBatches =
                ArrayList<Pair<CommonLogHeaderItem, List<CommonLogEntry>>>()
            // Entries arriving before the first header go into a list that the first header
            // replaces, so they are dropped.
            var header: CommonLogHeaderItem? = null
            var entryList: MutableList<CommonLogEntry> = ArrayList<CommonLogEntry>()
            for ((dataType, subBytes) in bytes.splitAsCommonLog()) {
                when (dataType) {
                    DataType.HEADER -> {
                        if (header != null) {
                            headerBatches.add(Pair(header, entryList))
                        }
                        header = CommonLogHeaderItem(subBytes, 0L)
                        entryList = ArrayList<CommonLogEntry>()
                    }
                    DataType.ENTRY -> {
                        entryList.add(CommonLogEntry(subBytes, 0L, 0L, 0L, 14))
                    }
                    // Chunks of unknown type are ignored.
                    DataType.UNKNOWN -> Unit
                }
            }
            // Adds the last batch, which the loop only adds when another header follows; a
            // trailing header with no entries is kept as an empty batch.
            if (header != null) {
                headerBatches.add(Pair(header, entryList))
            }
            return headerBatches
        }
    }
}
