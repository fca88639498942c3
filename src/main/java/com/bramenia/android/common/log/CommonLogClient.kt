package com.bramenia.android.common.log

import android.app.Application
import android.util.Log
import com.bramenia.android.common.log.dispatch.CommonLogDispatcher
import com.bramenia.android.common.log.dispatch.Uploader
import com.bramenia.android.common.log.persist.CommonLogPersister
import com.bramenia.android.common.log.proto.CommonLogProto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.CommonState
import unnamed.ElapsedClock
import unnamed.ObservableValue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Common log client: each [CommonLog] becomes a CommonLogProto entry that the dispatcher stores and
 * hands to the uploader. Logs made before init has finished are dropped.
 */
object CommonLogClient {

    private const val TAG = "CommonLog"

    /**
     * 配置输出地址；须在 init 之前设置。
     */
    @JvmField
    var hosts: List<String> = emptyList()

    @JvmField
    val initialized = AtomicBoolean(false)

    val isRunning = AtomicBoolean(false)

    val mutex = Mutex()

    var dispatcher: CommonLogDispatcher? = null

    /**
     * The network-synced clock handed to init.
     */
    lateinit var syncClock: ElapsedClock

    private val seqId = AtomicLong()

    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * @param clock 网络时钟
     * @param observable the common state written into each batch header
     * @param isOnline 是否为线上环境
     * @param uploader where stored batches go; the app hands it in, without one logs stay stored
     */
    @JvmStatic
    @JvmOverloads
    fun init(
        application: Application,
        clock: ElapsedClock,
        observable: ObservableValue<CommonState>,
        isOnline: Boolean,
        uploader: Uploader? = null
    ) {
        if (!initialized.compareAndSet(false, true)) {
            Log.e(TAG, "CommonLogClient had already initialized!")
            return
        }
        syncClock = clock
        scope.launch {
            mutex.withLock {
                dispatcher = CommonLogDispatcher(CommonLogPersister(application, isOnline), uploader, observable)
                isRunning.set(true)
            }
        }
    }

    @JvmStatic
    fun log(log: CommonLog) {
        if (!isRunning.get()) return
        val entry = CommonLogProto.Entry.newBuilder()
            .setUrl(log.logType)
            .setCategory(log.version)
            .setSeqId(seqId.incrementAndGet())
            .setTimestamp(syncClock.timeMillis)
            .addAllKeyValues(CommonLogDispatcher.keyValuesOf(log.properties))
            .build() as CommonLogProto.Entry
        dispatcher?.dispatch(entry)
    }

    @JvmStatic
    fun send(log: CommonLog) = log(log)

    @JvmStatic
    fun report(log: CommonLog) = log(log)
}
