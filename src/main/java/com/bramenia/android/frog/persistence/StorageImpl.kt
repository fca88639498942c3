/*
 * Stores FrogPacket data in a Room database as one row per chunk and returns it in size-limited
 * batches. If the constructor cannot build the database, enabled becomes false and every operation
 * returns early with null or false. put stamps each chunk with clock.now(). peek reads up to count
 * rows and returns them as one packet, plus a PeekToken holding their ids. deleteByPeekToken
 * removes exactly those rows, so a caller peeks, handles the packet, then deletes with the same
 * token. All database work runs on Dispatchers.IO.
 */
package com.bramenia.android.frog.persistence

import android.content.Context
import android.database.SQLException
import androidx.room.Room
import com.bramenia.android.frog.model.FrogPacket
import com.bramenia.android.frog.utils.FrogDebugLogger
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Clock
import unnamed.FrogItemEntity

class StorageImpl(
    context: Context,
    private val clock: Clock,
    isProduction: Boolean
) : Storage {
    /**
     * Only init sets this to false, and nothing sets it back, so a failed build disables storage
     * for the object's lifetime.
     */
    private var enabled: Boolean = true
    /**
     * Stays uninitialized when the build throws, which is why every method checks enabled before
     * touching it.
     */
    private lateinit var database: StorageDatabase

    init {
        val name = if (isProduction) "frog_database" else "frog_database_dev"
        try {
            database = Room.databaseBuilder(context, StorageDatabase::class.java, name).build()
        } catch (e: SQLException) {
            FrogDebugLogger.error("Init database failed, incoming data will not be persisted!") {
                appendError(e)
            }
            enabled = false
        }
    }

    /**
     * A token with null ids carries nothing to delete, and deleteByPeekToken rejects it.
     */
    class PeekToken(val ids: List<Long>? = null) : Storage.Token

    override suspend fun peek(count: Int, limitSize: Int): Pair<FrogPacket?, Storage.Token> {
        if (!enabled) {
            FrogDebugLogger.info("Storage is disabled. Fetch no data.")
            return Pair(null, PeekToken())
        }
        return withContext(Dispatchers.IO) {
            try {
                val data: List<FrogItemEntity> = database.getStorageDao().queryLatest(count)
                if (data.isEmpty()) return@withContext Pair(null, PeekToken())
                var peekSize = 0
                // Stop at the first entry that brings the total size to limitSize, but always take the oldest entry; a negative limit means no limit
                val limitData = data.takeWhile {
                    peekSize += it.data.size
                    // With limitSize 100 and sizes 60, 30, 20, the running totals are 60, 90, 110,
                    // so only the first two rows are taken. A first row of 150 is still taken,
                    // alone.
                    limitSize < 0 || peekSize < limitSize || it === data[0]
                }
                val trafficData = limitData.map { it.data }
                val packet = FrogPacket(trafficData)
                val ids = limitData.map { it.id }
                Pair(packet, PeekToken(ids))
            } catch (e: Throwable) {
                FrogDebugLogger.error("Fetch data from storage failed!") { appendError(e) }
                Pair(null, PeekToken())
            }
        }
    }

    override suspend fun put(packet: FrogPacket): Boolean {
        if (!enabled) {
            FrogDebugLogger.info("Storage is disabled. Drop data!") {
                appendPacket(packet)
            }
            return false
        }
        return withContext(Dispatchers.IO) {
            try {
                // A null from splitChunks stores nothing and reports false.
                val data = packet.splitChunks() ?: return@withContext false
                val entities = data.map { trafficData ->
                    FrogItemEntity(trafficData, clock.now(), 0L)
                }
                database.getStorageDao().insertItems(entities)
                return@withContext true
            } catch (e: IOException) {
                FrogDebugLogger.error("Save data to storage failed!") { appendError(e) }
                return@withContext false
            } catch (e: SQLException) {
                FrogDebugLogger.error("Save data to storage failed!") { appendError(e) }
                return@withContext false
            }
        }
    }

    override suspend fun deleteByPeekToken(token: Storage.Token): Boolean {
        if (!enabled) {
            FrogDebugLogger.info("Storage is disabled. Cannot delete data.")
            return false
        }
        // The type check also smart-casts token, which lets token.ids be passed below.
        if (token !is PeekToken || token.ids.isNullOrEmpty()) {
            FrogDebugLogger.info("PeekToken is invalid. Cannot delete data.")
            return false
        }
        return withContext(Dispatchers.IO) {
            try {
                database.getStorageDao().deleteByIds(token.ids)
                true
            } catch (e: SQLException) {
                FrogDebugLogger.error("Delete data by PeekToken failed!") { appendError(e) }
                false
            }
        }
    }

    /**
     * Returns false both when storage is disabled and when deletion throws SQLException.
     */
    suspend fun cleanOutdatedData(dateBeforeInMillis: Long): Boolean = withContext(Dispatchers.IO) {
        if (!enabled) return@withContext false
        try {
            database.getStorageDao().deleteOlderThan(dateBeforeInMillis)
            true
        } catch (e: SQLException) {
            FrogDebugLogger.error("Clean outdated data failed!") { appendError(e) }
            false
        }
    }
}
