package com.bramenia.android.carp.dispatcher

import com.bramenia.android.carp.CarpConfig
import com.bramenia.android.carp.data.DataType
import com.bramenia.android.carp.persist.CarpStorage
import com.bramenia.android.carp.proto.CarpProto
import com.bramenia.android.carp.utils.serializeWithType
import com.google.protobuf.MessageLite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.ByteSource2
import unnamed.CommonState
import unnamed.ObservableValue
import kotlin.coroutines.CoroutineContext

/**
 * Writes each logged entry, behind the header of the current [CommonState], into the byte cache.
 * Every sendInterval the [timer] uploads what the cache holds; a cache that fails to upload, or
 * that is full, goes to the storage, whose rows are then uploaded in up to maxFlushCount batches of
 * at most maxFlushBytesForOfflineFile bytes. Stored rows go once the server took them (SUCCESS) or
 * refused them (ERROR), and stay for the next round on FAIL. Rows older than persistedFileLifetime
 * are cleared when the dispatcher starts.
 */
internal class CarpDispatcher(
    private val cache: ByteSource2,
    private val uploader: Uploader,
    private val storage: CarpStorage,
    observable: ObservableValue<CommonState>,
    private val config: CarpConfig
) : CoroutineScope {

    sealed class Action {
        class LogEntry(val entry: MessageLite) : Action()
    }

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    val channel = Channel<Action>(Channel.UNLIMITED)

    @Volatile
    private var header: ByteArray = ByteArray(0)

    /** Set when the header changed or the cache was emptied, so the next entry is written behind it. */
    @Volatile
    private var headerPending = true

    init {
        // Called at once with the current state, then on every change.
        observable.addListener { state ->
            header = headerOf(state).serializeWithType(DataType.HEADER)
            headerPending = true
        }
        launch {
            for (action in channel) {
                when (action) {
                    is Action.LogEntry -> cacheEntry(action.entry.serializeWithType(DataType.ENTRY))
                }
            }
        }
    }

    val timer: Job = launch {
        storage.clearOutdatedData(System.currentTimeMillis() - config.persistedFileLifetime)
        while (isActive) {
            delay(config.sendInterval.toLong())
            uploadCache()
            uploadStored()
        }
    }

    private suspend fun cacheEntry(entry: ByteArray) {
        val bytes = if (headerPending || cache.isEmpty) header + entry else entry
        if (!cache.append(bytes)) {
            // A full cache is moved to the storage, and the entry starts the emptied cache.
            moveCacheToStorage()
            if (!cache.append(header + entry)) {
                storage.put(header + entry)
            }
        }
        headerPending = false
    }

    private suspend fun moveCacheToStorage() {
        val bytes = cache.drain() ?: return
        headerPending = true
        storage.put(bytes)
    }

    suspend fun uploadCache() {
        val bytes = cache.drain() ?: return
        headerPending = true
        if (uploader.upload(bytes) == Uploader.Result.FAIL) {
            storage.put(bytes)
        }
    }

    suspend fun uploadStored() {
        // Every stored row holds at least one byte, so as many rows as bytes cover a whole batch.
        val limit = config.maxFlushBytesForOfflineFile.toInt()
        repeat(config.maxFlushCount) {
            val (bytes, ids) = storage.peek(limit, limit)
            if (bytes == null || ids.isEmpty()) return
            when (uploader.upload(bytes)) {
                Uploader.Result.SUCCESS, Uploader.Result.ERROR -> storage.remove(ids)
                Uploader.Result.FAIL -> return
            }
        }
    }

    private fun headerOf(state: CommonState): CarpProto.Header {
        val values = linkedMapOf(
            "userId" to state.userId.toString(),
            "deviceId" to state.deviceId,
            "hostProductId" to state.hostProductId.toString(),
            "osVersion" to state.osVersion,
            "hostAppVersion" to state.hostAppVersion,
            "model" to state.model,
            "manufacturer" to state.manufacturer,
            "appHubBuildId" to state.appHubBuildId
        )
        values.putAll(state.extension)
        return CarpProto.Header.newBuilder()
            .addAllKeyValues(values.map { (k, v) ->
                CarpProto.KeyValue.newBuilder().setKey(k).setValue(v).build()
            })
            .build() as CarpProto.Header
    }
}
