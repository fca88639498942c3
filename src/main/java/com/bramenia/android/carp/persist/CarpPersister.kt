/*
 * Stores incoming byte blobs as header and entry rows and returns them in size-bounded batches.
 * put groups each header segment with the entries that follow it and inserts each group. peek
 * concatenates loaded groups up to a size limit and returns the bytes with their entry ids, which
 * remove then deletes. Database work runs on Dispatchers.IO, and if building the database throws
 * SQLException, every operation returns an empty or false result.
 */
package com.bramenia.android.carp.persist

import android.content.Context
import android.database.SQLException
import android.util.Log
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.InvalidProtocolBufferException
import com.bramenia.android.carp.data.DataType
import com.bramenia.android.carp.utils.split
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CarpDao
import unnamed.CarpEntryItem
import unnamed.CarpHeaderItem

internal class CarpPersister(context: Context, isReleaseDb: Boolean) : CarpStorage {

    /**
     * Stays uninitialized if the builder throws; the enabled check guards every use of it.
     */
    private lateinit var database: CarpDatabase
    private var enabled = true

    init {
        // The migration changes nothing, but registering it lets a version 1 file open at version
        // 2 with its rows kept.
        val migrations = Migration1To2()
        try {
            database = Room.databaseBuilder(
                context,
                CarpDatabase::class.java,
                if (isReleaseDb) "CarpDatabase" else "CarpDatabase_InHouse"
            ).addMigrations(migrations).build()
        } catch (e: SQLException) {
            Log.e("Carp", "Database init failed, disable data persisting.")
            enabled = false
        }
    }

    /**
     * 从数据库中获取count数量条目数据(可能会少于count条)，并保证返回数据的大小不超过limitSize
     * @param count 查询的最大条目数.
     * @return 数据内容，以及对应的条目 id
     */
    override suspend fun peek(count: Int, limitSize: Int): Pair<ByteArray?, List<Long>> {
        if (!enabled) {
            return Pair(null, emptyList())
        }
        return withContext(Dispatchers.IO) {
            try {
                val dao = database.carpDao()
                // Entries are read in one transaction, which is marked successful only after the
                // load returns; the finally block ends it either way.
                database.beginTransaction()
                val data = try {
                    (CarpDao.loadEntriesWithHeaders(dao, count) as List<Pair<CarpHeaderItem, List<CarpEntryItem>>>)
                        .also { database.setTransactionSuccessful() }
                } finally {
                    database.endTransaction()
                }
                // The ids returned are the ones a caller passes to remove once the bytes are
                // handled.
                packEntries(data, limitSize)
            } catch (e: SQLException) {
                Log.e("Carp", "Query carp database entries failed.")
                Pair(null, emptyList())
            }
        }
    }

    /**
     * 从数据库中移除指定 id 的内容，
     */
    override suspend fun remove(ids: List<Long>): Boolean {
        if (!enabled) {
            return false
        }
        return withContext(Dispatchers.IO) {
            try {
                val dao = database.carpDao()
                database.beginTransaction()
                try {
                    // The transaction is marked successful only if the delete returns, so a thrown
                    // SQLException rolls it back and the method returns false.
                    CarpDao.deleteEntriesByIds(dao, ids)
                        .also { database.setTransactionSuccessful() }
                } finally {
                    database.endTransaction()
                }
                true
            } catch (e: SQLException) {
                false
            }
        }
    }

    /**
     * 删除过期数据
     * @param dateBefore 时间，删除早于此时间的数据
     * @return 是否删除成功
     */
    override suspend fun clearOutdatedData(dateBefore: Long): Boolean {
        if (!enabled) {
            return false
        }
        return withContext(Dispatchers.IO) {
            try {
                val dao = database.carpDao()
                database.beginTransaction()
                try {
                    CarpDao.deleteEntriesBefore(dao, dateBefore)
                        .also { database.setTransactionSuccessful() }
                } finally {
                    database.endTransaction()
                }
                true
            } catch (e: SQLException) {
                false
            }
        }
    }

    /**
     * 存储 Carp 数据，解析并存储到 DB
     */
    override suspend fun put(data: ByteArray): Boolean {
        return if (!enabled) {
            false
        } else withContext(Dispatchers.IO) {
            return@withContext try {
                // The whole blob is parsed before any insert, so an exception while parsing stores
                // nothing.
                val segments = parseSegments(data)
                for ((header, entries) in segments) {
                    // Groups are inserted by separate calls with no enclosing transaction in this
                    // method, so an SQLException partway can leave earlier groups stored while put
                    // returns false.
                    database.carpDao().insertEvents(header, entries)
                }
                true
            } catch (e: SQLException) {
                false
            } catch (e: InvalidProtocolBufferException) {
                false
            }
        }
    }

    private class Migration1To2 : Migration(1, 2) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // 版本 1 到 2 无需变更表结构
        }
    }

    companion object {

        /**
         * Example with maxSize 100: a header of 20 plus a first entry of 30 gives 50; a second
         * entry of 60 would reach 110, so packing stops with 50 bytes and one id.
         */
        private fun packEntries(
            data: List<Pair<CarpHeaderItem, List<CarpEntryItem>>>,
            maxSize: Int
        ): Pair<ByteArray?, List<Long>> {
            if (data.isEmpty()) return Pair(null, emptyList())
            val binary: MutableList<ByteArray> = mutableListOf()
            var curSize = 0
            val id = mutableListOf<Long>()
            loop@ for ((headerItem, entryItems) in data) {
                // A header without entries adds no bytes and no id.
                if (entryItems.isEmpty()) continue
                // A header is emitted only together with its first entry, so a header never
                // appears alone. If that pair does not fit, packing stops entirely, and a pair
                // larger than maxSize alone has its entry id returned without data, so it is removed.
                if ((curSize + headerItem.data.size + entryItems.first().data.size) > maxSize) {
                    // Example: the first pair is a header of 40 plus an entry of 70 against
                    // maxSize 100, so its id is kept, nothing is written, and the result is an
                    // empty array with that one id.
                    if (curSize == 0) id.add(entryItems.first().id)
                    break
                } // Just drop header + first entry if they are large than maxSize

                binary.add(headerItem.data)
                binary.add(entryItems.first().data)
                curSize += headerItem.data.size + entryItems.first().data.size
                id.add(entryItems.first().id)

                // An entry that does not fit ends all packing, so later headers are not visited in
                // this call.
                for (item in entryItems.drop(1)) {
                    val entrySize = item.data.size
                    if ((curSize + entrySize) > maxSize) break@loop
                    binary.add(item.data)
                    id.add(item.id)
                    curSize += entrySize
                }
            }

            // curSize equals the sum of the collected pieces, so the array is filled exactly;
            // writeRawBytes adds no tags or length prefixes.
            val data = ByteArray(curSize)
            val output = CodedOutputStream.newInstance(data)
            for (item in binary) {
                output.writeRawBytes(item)
            }
            output.flush()
            return Pair(data, id)
        }

        /**
         * Example: ENTRY a, HEADER h1, ENTRY b, HEADER h2 yields (h1,[b]) and (h2,[]); entry a is
         * dropped when its list is replaced at h1, and unknown types are skipped.
         */
        private fun parseSegments(
            data: ByteArray
        ): List<Pair<CarpHeaderItem, List<CarpEntryItem>>> {
            val parsed = mutableListOf<Pair<CarpHeaderItem, List<CarpEntryItem>>>()
            var header: CarpHeaderItem? = null
            var entryItems = mutableListOf<CarpEntryItem>()
            for ((type, segment) in data.split()) {
                when (type) {
                    DataType.HEADER -> {
                        header?.let {
                            parsed.add(Pair(it, entryItems))
                        }
                        // A fresh list, so the pair just added keeps its own entries.
                        entryItems = mutableListOf()
                        header = CarpHeaderItem(segment, 0L)
                    }
                    DataType.ENTRY -> {
                        entryItems.add(CarpEntryItem(segment, 0, 0, 0, 14))
                    }
                    else -> {
                    }
                }
            }
            // The last header has no following header to close it, so it is added here.
            header?.let {
                parsed.add(Pair(it, entryItems))
            }
            return parsed
        }
    }
}
