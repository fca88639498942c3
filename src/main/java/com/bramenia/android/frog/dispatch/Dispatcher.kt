/*
 * Moves serialized frogs through a local byte cache and a persistent store on their way to an
 * uploader. Two coroutines launched at construction consume separate channels: one handles actions
 * (append a frog to the cache, upload cached bytes), the other handles tick signals that drain the
 * store. When an upload of cached bytes fails, the packet goes into the store, and later ticks
 * retry it from there. A single mutex serializes every call on the store across both coroutines.
 * The two timer tasks scheduled in init receive this dispatcher.
 */
package com.bramenia.android.frog.dispatch

import com.google.protobuf.CodedOutputStream
import com.bramenia.android.frog.model.FrogPacket
import com.bramenia.android.frog.persistence.Storage
import com.bramenia.android.frog.proto.FrogProto.Frog
import com.bramenia.android.frog.upload.Uploader
import com.bramenia.android.frog.utils.FrogDebugLogger
import java.io.ByteArrayOutputStream
import java.util.Timer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import unnamed.ByteArrayStore
import unnamed.CacheTimerTask
import unnamed.FrogFlushTask
import unnamed.TimingConfig

internal class Dispatcher(
        private val storage: ByteArrayStore,
        private val uploader: Uploader,
        private val reporter: Storage,
        val timing: TimingConfig
) : CoroutineScope {

    /**
     * The coroutine context below delegates to this scope, so the launches in init run on
     * Dispatchers.Default.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * The second argument makes this a daemon thread, so the timer does not keep the process
     * alive.
     */
    val timer = Timer("FrogTimer", true)

    /**
     * A capacity of Int.MAX_VALUE makes the channel unlimited, so trySend on it never fails for
     * lack of room while it is open.
     */
    @JvmField
    val actions = Channel<Action>(Int.MAX_VALUE)

    /**
     * Holds at most one buffered signal.
     */
    @JvmField
    val signals = Channel<Signal>(1)

    /**
     * Guards the put, peek and deleteByPeekToken calls on the store, which come from both consumer
     * coroutines.
     */
    private val mutex = Mutex()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    init {
        // Initial delay of the flush task: none when immediate, otherwise one flush interval.
        val period = if (timing.immediate) 0L else timing.flushIntervalMillis
        // For example, with immediate off and a flush interval of 30000, the first flush runs
        // after 30 s and then every 30 s.
        timer.scheduleAtFixedRate(FrogFlushTask(this), period, timing.flushIntervalMillis)
        // Unlike the flush task, the cache task always waits one full cache interval before its
        // first run.
        timer.scheduleAtFixedRate(CacheTimerTask(this), timing.cacheIntervalMillis, timing.cacheIntervalMillis)

        val data = storage.data
        // Leftover bytes are queued as an upload action and then cleared from the store field.
        if (data != null) {
            actions.trySend(Action.CacheData(data))
            storage.data = null
        }

        // Both consumers loop until their channel is closed, so each runs on its own coroutine.
        launch { handleCacheActions() }

        launch { handleStorageActions() }
    }

    suspend fun triggerCacheUploading() {
        withContext(Dispatchers.IO) {
            // A null read means there is nothing to upload, and the block returns early.
            val bytes = storage.readData() ?: return@withContext
            uploadCacheData(bytes)
        }
    }

    suspend fun uploadCacheData(bytes: ByteArray) {
        withContext(Dispatchers.IO) {
            val packet = FrogPacket(bytes)
            FrogDebugLogger.instance.info("Take out cache data to upload.") {
                appendPacket(packet)
            }
            val result = uploader.upload(packet)
            // On SUCCESS the packet is only logged. On FAIL it is saved for tick-driven retries.
            // On ERROR it is discarded.
            when (result) {
                Uploader.Result.SUCCESS -> {
                    FrogDebugLogger.instance.info("Upload cache data success.") {
                        appendPacket(packet)
                    }
                }
                Uploader.Result.FAIL -> {
                    FrogDebugLogger.instance.info("Upload cache data failed, save to storage.") {
                        appendPacket(packet)
                    }
                    mutex.lock()
                    // The try/finally releases the mutex even if put throws.
                    try {
                        reporter.put(packet)
                    } finally {
                        mutex.unlock()
                    }
                }
                Uploader.Result.ERROR -> {
                    FrogDebugLogger.instance.info("Upload cache data encounter error, drop it") {
                        appendPacket(packet)
                    }
                }
            }
        }
    }

    suspend fun handleCacheActions() {
        // Actions are handled one at a time in the order they were sent, so cache writes never
        // interleave.
        for (action in this.actions) {
            when (action) {
                is Action.UploadFrog -> {
                    withContext(Dispatchers.Default) {
                        val frog = action.frog
                        // Serialize the frog as a length-delimited message in field 1
                        val stream = ByteArrayOutputStream()
                        val codedStream = CodedOutputStream.newInstance(stream)
                        // Each record is written with the tag for field 1 with length-delimited
                        // wire type, then a varint length, then the message bytes. Appended
                        // records therefore read back as a repeated field 1.
                        codedStream.writeMessage(1, frog)
                        codedStream.flush()
                        val bytes = stream.toByteArray()
                        // A result other than true, whether false or null, means the cache is read
                        // out and uploaded before this record is written.
                        val isSpaceEnough = storage.removeEntry(bytes.size)
                        if (isSpaceEnough != true) {
                            triggerCacheUploading()
                        }
                        // A null result from writeData counts as a failed append.
                        if (storage.writeData(bytes) == true) {
                            FrogDebugLogger.instance.info("Append data to cache.") {
                                appendFrog(frog)
                            }
                        } else {
                            FrogDebugLogger.instance.error("Append data to cache failed!") {
                                appendFrog(frog)
                            }
                        }
                    }
                }
                is Action.CacheData -> {
                    uploadCacheData(action.bytes)
                }
                Action.Clear -> {
                    // Clear uploads whatever the cache currently holds.
                    triggerCacheUploading()
                }
            }
        }
    }

    suspend fun handleStorageActions() {
        for (signal in this.signals) {
            when (signal) {
                Signal.Tick -> {
                    withContext(Dispatchers.IO) {
                        mutex.lock()
                        val packetWithToken = try {
                            // Takes up to takeCount packets, bounded by takeTimeout. Only the peek
                            // holds the lock, so the upload below does not block puts from the
                            // other coroutine.
                            reporter.peek(timing.takeCount, timing.takeTimeout)
                        } finally {
                            mutex.unlock()
                        }
                        // A null packet means the store has nothing to send on this tick.
                        val packet = packetWithToken.first ?: return@withContext
                        FrogDebugLogger.instance.info("Take out storage data to upload.") {
                            appendPacket(packet)
                        }
                        withContext(Dispatchers.IO) {
                            val result = uploader.upload(packet)
                            when (result) {
                                Uploader.Result.SUCCESS -> {
                                    FrogDebugLogger.instance.info("Upload storage data success.") {
                                        appendPacket(packet)
                                    }
                                    mutex.lock()
                                    try {
                                        // The token deletes exactly the peeked entries. On FAIL
                                        // they stay in the store and are peeked again on a later
                                        // tick.
                                        reporter.deleteByPeekToken(packetWithToken.second)
                                    } finally {
                                        mutex.unlock()
                                    }
                                }
                                Uploader.Result.FAIL -> {
                                    FrogDebugLogger.instance.info("Upload storage data failed.") {
                                        appendPacket(packet)
                                    }
                                }
                                Uploader.Result.ERROR -> {
                                    FrogDebugLogger.instance.info("Upload storage data encounter error, drop it") {
                                        appendPacket(packet)
                                    }
                                    mutex.lock()
                                    try {
                                        // On ERROR the peeked entries are removed without a
                                        // successful upload.
                                        reporter.deleteByPeekToken(packetWithToken.second)
                                    } finally {
                                        mutex.unlock()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Work items consumed by handleCacheActions.
     */
    sealed class Action {

        class UploadFrog(val frog: Frog) : Action()

        /**
         * Bytes read back from storage.
         */
        class CacheData(val bytes: ByteArray) : Action()

        object Clear : Action()
    }

    sealed class Signal {
        /**
         * Sent on the signals channel; each Tick received triggers one peek-and-upload pass.
         */
        object Tick : Signal()
    }
}
