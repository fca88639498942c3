package com.bramenia.android.frog.dispatch

import com.bramenia.android.frog.proto.FrogProto.Frog
import com.bramenia.android.frog.upload.Uploader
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
import unnamed.Reporter
import unnamed.TimingConfig

internal class Dispatcher(
        private val storage: ByteArrayStore,
        private val uploader: Uploader,
        private val reporter: Reporter,
        val timing: TimingConfig
) : CoroutineScope {

    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Daemon thread, so the timer does not keep the process alive.
     */
    private val timer = Timer("FrogTimer", true)

    /**
     * Unbounded in practice, so offer never fails for capacity and senders are not suspended.
     */
    private val actions = Channel<Action>(Int.MAX_VALUE)

    /**
     * Capacity one lets repeated ticks merge into a single pending signal.
     */
    private val signals = Channel<Signal>(1)

    private val mutex = Mutex()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    init {
        // Initial delay of the flush task: none when immediate, otherwise one flush interval.
        val period = if (timing.immediate) 0L else timing.flushIntervalMillis
        timer.scheduleAtFixedRate(FrogFlushTask(this), period, timing.flushIntervalMillis)
        // Cache task first runs after one full cache interval, then repeats at that interval.
        timer.scheduleAtFixedRate(CacheTimerTask(this), timing.cacheIntervalMillis, timing.cacheIntervalMillis)

        // Data left in storage is queued once for caching, then cleared so it is not queued again.
        val data = storage.data
        if (data != null) {
            actions.offer(Action.CacheData(data))
            storage.data = null
        }

        launch { handleCacheActions() }

        launch { handleStorageActions() }
    }

    suspend fun triggerCacheUploading() {
        // Upload work runs on the IO dispatcher, off the caller's thread.
        withContext(Dispatchers.IO) {
            triggerCacheUploadingWork(this@Dispatcher)
        }
    }

    suspend fun uploadCacheData(bytes: ByteArray) {
        withContext(Dispatchers.IO) {
            uploadCacheDataWork(bytes, this@Dispatcher)
        }
    }

    private sealed class Action {

        class UploadFrog(val frog: Frog) : Action()

        /**
         * Bytes read back from storage.
         */
        class CacheData(val bytes: ByteArray) : Action()

        object Clear : Action()
    }

    private sealed class Signal {
        object Tick : Signal()
    }
}
