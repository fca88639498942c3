package com.bramenia.android.common.log.dispatch

import com.bramenia.android.common.log.CommonLogConfig
import com.bramenia.android.common.log.getDefaultConfig
import com.bramenia.android.common.log.model.DataType
import com.bramenia.android.common.log.proto.CommonLogProto
import com.bramenia.android.common.log.utils.encodeWithType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.CommonState
import unnamed.LogPersister
import unnamed.ObservableValue
import kotlin.coroutines.CoroutineContext

/**
 * Writes entries, behind the header of the current [CommonState], to the persister, and every
 * normalLoadInterval hands the oldest stored batch to the uploader; a batch is removed once the
 * server took it (SUCCESS) or refused it (ERROR), and kept for the next round on FAIL. Without an
 * uploader entries stay stored.
 */
class CommonLogDispatcher(
    private val persister: LogPersister,
    private val uploader: Uploader?,
    observable: ObservableValue<CommonState>,
    private val config: CommonLogConfig = getDefaultConfig()
) : CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    private val entries = Channel<CommonLogProto.Entry>(Channel.UNLIMITED)

    @Volatile
    private var header: ByteArray = ByteArray(0)

    init {
        // Called at once with the current state, then on every change.
        observable.addListener { state ->
            header = encodeWithType(headerOf(state), DataType.HEADER)
        }
        launch {
            for (first in entries) {
                // Entries waiting together are stored under one header.
                val batch = ArrayList<ByteArray>()
                batch.add(header)
                batch.add(encodeWithType(first, DataType.ENTRY))
                while (true) {
                    val next = entries.tryReceive().getOrNull() ?: break
                    batch.add(encodeWithType(next, DataType.ENTRY))
                }
                persister.put(concat(batch))
            }
        }
    }

    /**
     * The upload loop; cancelled on stop before the dispatcher itself.
     */
    val job: Job = launch {
        persister.clearOutdatedData(System.currentTimeMillis() - config.fileExpiredDuration)
        while (isActive) {
            delay(config.normalLoadInterval)
            uploadBatch()
        }
    }

    fun dispatch(entry: CommonLogProto.Entry) {
        entries.trySend(entry)
    }

    suspend fun uploadBatch() {
        val uploader = uploader ?: return
        // Every stored row holds at least one byte, so batchSize rows cover batchSize bytes.
        val (bytes, ids) = persister.peek(config.batchSize, config.batchSize)
        if (bytes == null || ids.isEmpty()) return
        when (uploader.upload(bytes)) {
            Uploader.Result.SUCCESS, Uploader.Result.ERROR -> persister.remove(ids)
            Uploader.Result.FAIL -> Unit
        }
    }

    private fun headerOf(state: CommonState): CommonLogProto.Header {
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
        return CommonLogProto.Header.newBuilder()
            .addAllKeyValues(keyValuesOf(values))
            .build() as CommonLogProto.Header
    }

    companion object {
        fun keyValuesOf(values: Map<String, String>): List<CommonLogProto.KeyValue> =
            values.map { (k, v) ->
                CommonLogProto.KeyValue.newBuilder()
                    .setKey(k)
                    .setValue(v)
                    .build()
            }

        private fun concat(parts: List<ByteArray>): ByteArray {
            val out = ByteArray(parts.sumOf { it.size })
            var offset = 0
            for (part in parts) {
                System.arraycopy(part, 0, out, offset, part.size)
                offset += part.size
            }
            return out
        }
    }
}
