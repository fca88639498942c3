/*
 * Buffers network request logs until an asynchronous init has built the cache, uploader, persister
 * and dispatcher, then turns each log into a protobuf entry and hands it to the dispatcher's
 * channel. init runs on a background coroutine under a mutex and sets the initialized flag last.
 * log calls made before that are held in a bounded list and flushed ahead of the next log once
 * init has finished. dispose clears the flag and tears down the dispatcher, so later calls buffer
 * again.
 */
package com.bramenia.android.carp

import android.content.Context
import android.util.Log
import com.bramenia.android.carp.dispatcher.CarpDispatcher
import com.bramenia.android.carp.persist.CarpPersister
import com.bramenia.android.carp.proto.CarpProto
import com.bramenia.android.carp.upload.CarpUploader
import com.bramenia.android.carp.utils.RequestCommonParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ByteBufferWriter
import unnamed.ByteSource2
import unnamed.CommonState
import unnamed.IdGenerator
import unnamed.MmapQueue
import unnamed.ObservableValue
import unnamed.RequestInfo2
import unnamed.SeqIdGenerator
import unnamed.TimestampProvider
import java.io.IOException
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

object Carp {

    private const val TAG = "Carp"

    /**
     * Serialises init coroutines so that only the first one builds state; later ones see
     * initialized and return.
     */
    private val initLock = Mutex()

    /**
     * Read by log() to choose between buffering and sending, and exposed as a plain field for Java
     * callers.
     */
    @JvmField
    val initialized = AtomicBoolean(false)
    private val disabled = AtomicBoolean(false)

    private val pendingLogs = LinkedList<RequestInfo2>()
    /**
     * Taken from config when this object is first loaded: 20 with the values in CarpConfig.
     */
    private val maxPendingLogs = config.maxPendingSize

    /**
     * Both lateinit fields are assigned in init before initialized is set, and sendLog is only
     * reached after that, so neither is read before assignment.
     */
    private lateinit var clock: TimestampProvider
    private lateinit var seqIdGenerator: SeqIdGenerator
    private var dispatcher: CarpDispatcher? = null

    /**
     * Each call launches its own coroutine on the multi-threaded Default dispatcher, so separate
     * log() calls do not run in a fixed order.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * 配置输出地址
     */
    @JvmField
    var hosts: List<String> = emptyList()

    /**
     * 初始化 [Carp]
     *
     * @param context Android 上下文
     * @param clock 网络时钟
     * @param observable 可感知（[unnamed.ObservableValue]）网络信息
     * @param isOnline 是否为线上环境
     */
    @JvmStatic
    fun init(
        context: Context,
        clock: TimestampProvider,
        observable: ObservableValue<CommonState>,
        isOnline: Boolean,
    ) {
        scope.launch {
            initLock.withLock {
                if (initialized.get()) {
                    Log.e(TAG, "Carp had already initialized!")
                    return@launch
                }

                this@Carp.clock = clock

                val cacheSize = config.maxCacheSize
                // If the memory-mapped queue cannot be opened, an in-memory writer of the same
                // size is used instead.
                val cache: ByteSource2 = try {
                    MmapQueue(context, isOnline, cacheSize)
                } catch (e: IOException) {
                    ByteBufferWriter(cacheSize).also {
                        Log.e(TAG, "Mmap cache created failed, using in-memory cache instead.")
                    }
                }

                val commonParams = RequestCommonParams(observable, "1.7.1")
                // An empty hosts list keeps CarpHost's defaults; otherwise the list replaces only
                // the online or the test hosts, depending on isOnline. hosts must be set before
                // this coroutine runs.
                val carpHost = if (hosts.isEmpty()) {
                    CarpHost()
                } else {
                    if (isOnline) {
                        CarpHost(onlineHosts = hosts)
                    } else {
                        CarpHost(testHosts = hosts)
                    }
                }
                val uploader = CarpUploader(carpHost.getServiceUrl(context, isOnline, commonParams))
                val carpPersister = CarpPersister(context, isOnline)

                // Sequence ids come from the cache when it also implements SeqIdGenerator,
                // otherwise from a new IdGenerator.
                seqIdGenerator = (cache as? SeqIdGenerator) ?: IdGenerator()
                dispatcher = CarpDispatcher(cache, uploader, carpPersister, observable, config)
                // Set last so log() never sends before the dispatcher and seqIdGenerator exist.
                initialized.set(true)
            }
        }
    }

    /**
     * 输出网络日志
     *
     * @param log 网络请求信息
     */
    @JvmStatic
    fun log(log: RequestInfo2) {
        scope.launch {
            if (!initialized.get()) {
                synchronized(pendingLogs) {
                    // push and pop both work at the head of the list, so at 20 queued items the
                    // most recently queued one is removed before the new one goes in.
                    while (pendingLogs.size >= maxPendingLogs) {
                        val droppedLog = pendingLogs.pop()
                        Log.e(TAG, "Carp is not initialized yet! Drop log item. (url: ${droppedLog.url}")
                    }
                    pendingLogs.push(log)
                }
                return@launch
            }

            if (pendingLogs.isNotEmpty()) {
                synchronized(pendingLogs) {
                    // Sends a copy in head-to-tail order (newest first), then empties the list.
                    pendingLogs.toList().forEach(::sendLog)
                    pendingLogs.clear()
                }
            }
            sendLog(log)
        }
    }

    /**
     * 资源析构
     */
    fun dispose() {
        scope.launch {
            // Cleared first so that log calls arriving during teardown go to the pending list.
            initialized.set(false)
            dispatcher?.also {
                it.timer.cancel()
                it.cancel()
            }
            dispatcher = null
        }
    }

    private fun sendLog(request: RequestInfo2) {
        if (disabled.get()) return
        // Sequence id and timestamp are taken when the entry is sent, so buffered logs get
        // flush-time values.
        val logItem = CarpProto.Entry.newBuilder()
            .setUrl(request.url)
            .setCategory(request.mode)
            .setSeqId(seqIdGenerator.next())
            .setTimestamp(clock.getTimestamp())
            .addAllKeyValues(
                request.params.map { (k, v) ->
                    CarpProto.KeyValue.newBuilder()
                        .setKey(k)
                        .setValue(v)
                        .build()
                }
            )
            .build()

        // trySend does not suspend, and its result is ignored; with no dispatcher nothing is sent.
        dispatcher?.channel?.trySend(CarpDispatcher.Action.LogEntry(logItem))
    }
}
