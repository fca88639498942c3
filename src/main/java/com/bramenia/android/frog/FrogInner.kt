/*
 * Runs the logger's core in one coroutine. That coroutine first sets up either the main-process
 * pipeline or a service binding from a secondary process, then drains a queue of actions. Callers
 * enqueue work through log and flush. In the main process, the consumer fills device, user and
 * session fields, runs the interceptors and hands the encoded event to the dispatcher. In a
 * secondary process, events go to the frog client unenriched. A mutex orders setup against
 * dispose, and the unlimited queue holds events logged before setup finishes.
 */
package com.bramenia.android.frog

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import com.bramenia.android.app.state.observable.AppStateObservable
import com.bramenia.android.frog.cache.CacheFactory
import com.bramenia.android.frog.dispatch.Dispatcher
import com.bramenia.android.frog.model.FrogData
import com.bramenia.android.frog.persistence.StorageImpl
import com.bramenia.android.frog.upload.UploaderImpl
import com.bramenia.android.frog.utils.FrogDebugLogger
import com.bramenia.android.network.state.observable.NetworkStateObservable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.CallbackHolder
import unnamed.Clock
import unnamed.DeviceInfo3
import unnamed.FrogDataProcessor
import unnamed.FrogServiceConnection
import unnamed.IdGenerator
import unnamed.SeqIdGenerator
import unnamed.Session
import unnamed.ProcessNameHelper
import unnamed.TimeBoundsProvider
import unnamed.TimingConfig
import unnamed.UsageTimeTracker

/**
 * Frog 内部实现类
 */
internal class FrogInner(
    /**
     * application
     */
    val application: Application,
    /**
     * 时钟
     */
    val clock: Clock,
    /**
     * appId
     */
    val appId: String,
    /**
     * appToken
     */
    val appToken: String,
    /**
     * 是否为发布模式
     */
    val isRelease: Boolean,
    /**
     * 是否为兼容模式
     */
    val compatibleMode: Boolean,
    /**
     * 用户 id
     */
    val userIdProvider: (() -> Int)?,
    /**
     * hostProductId
     */
    val hostProductId: Int,
    /**
     * pageName
     */
    val pageName: String?,
    /**
     * 渠道
     */
    val vendor: String?,
    /**
     * 设备信息
     */
    var deviceInfo: DeviceInfo3,
    /**
     * 配置信息
     */
    val timingConfig: TimingConfig,
    /**
     * 用户信息
     */
    val userInfo: TimeBoundsProvider?,
    onComplete: () -> Unit
) {
    /**
     * Supplies the seqId stamped in log, so ids follow the order of calls on the callers' threads,
     * not the order of processing.
     */
    private val seqIdGenerator: SeqIdGenerator = IdGenerator()
    /**
     * Assigned only during main-process setup, and every use below sits inside an isMainProcess
     * branch.
     */
    private lateinit var dispatcher: Dispatcher

    /**
     * Used only in a secondary process. While it is null, sent events are logged as errors and
     * lost, and flush does nothing.
     */
    var frogClient: IFrogClient? = null
    private var serviceConnection: ServiceConnection? = null

    private var session: Session? = null

    /**
     * Runs the setup-and-consumer coroutine and the dispose work on the Default dispatcher, off
     * the caller's thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * The channel has unlimited capacity and nothing here closes it, so trySend in log and flush
     * does not fail, and events wait in it while setup is still running.
     */
    private val actions = Channel<Action>(Channel.UNLIMITED)

    /**
     * Decided once in init; it picks the branch taken by setup, by each action and by dispose.
     */
    @JvmField
    var isMainProcess = true
    /**
     * Both setup and dispose hold this lock, so their bodies never interleave.
     */
    private val mutex = Mutex()
    /**
     * 初始化结束
     */
    val initialized = AtomicBoolean(false)

    init {
        // Compares this process's name with the application's declared process name; if the lookup
        // throws, the instance treats itself as the main process.
        isMainProcess = try {
            val mainProcessName = application.packageManager
                .getApplicationInfo(application.packageName, 0).processName
            val currentProcessName = ProcessNameHelper.getProcessName(application)
            (currentProcessName != null && currentProcessName == mainProcessName).also {
                if (!it) FrogDebugLogger.instance.error(
                    "Frog in multi process mode, current: $currentProcessName, main: $mainProcessName"
                )
            }
        } catch (e: Exception) {
            true
        }

        // Setup runs first under the lock, and only afterwards does the same coroutine start
        // reading actions, so queued events are handled only after setup is complete.
        scope.launch {
            mutex.withLock {
                if (isMainProcess) {
                    dispatcher = createDispatcher(clock, appId, appToken, isRelease, timingConfig)

                    // The session started under the key "Frog" supplies the sessionId copied into
                    // each enriched event.
                    session = Session(timingConfig.sessionKey).apply { start("Frog") }

                    val appStateObservable = AppStateObservable.getInstance(application)
                    val usageTimeTracker = UsageTimeTracker(hostProductId, this@FrogInner.pageName).apply {
                        appStateObservable.subscribe(this)
                        // Feeds the current foreground flag at once, so tracking starts from the
                        // present app state.
                        onResult(appStateObservable.foreground)
                    }
                    // Stored globally so that dispose can later unsubscribe this same tracker.
                    CallbackHolder.callback = usageTimeTracker
                } else {
                    // 子进程绑定主进程的 FrogService，连接建立后继续
                    suspendCancellableCoroutine<Unit> { continuation ->
                        serviceConnection = FrogServiceConnection(this@FrogInner, continuation).also {
                            // The coroutine stays suspended until the continuation handed to the
                            // connection is resumed, so initialized and onComplete wait for the
                            // binding.
                            application.bindService(Intent(application, FrogService::class.java), it, Context.BIND_AUTO_CREATE)
                        }
                    }
                }

                // Both happen inside the lock, before any queued action is processed.
                initialized.set(true)
                onComplete()
            }

            // Handles actions one at a time, in the order they were sent, for as long as the
            // channel stays open.
            for (action in actions) {
                when (action) {
                    is Action.Data -> {
                        val data = action.data
                        if (isMainProcess) {
                            FrogDebugLogger.instance.info("Send data to dispatcher.") { appendFrogData(data) }

                            // Device, user and session fields are overwritten here, so any values
                            // the caller set for these fields are replaced.
                            data.platformType = this@FrogInner.deviceInfo.platformType
                            data.yfdU = this@FrogInner.deviceInfo.deviceId
                            // Falls back to 0 only when no provider was given.
                            data.userId = this@FrogInner.userIdProvider?.invoke() ?: 0
                            data.model = this@FrogInner.deviceInfo.model
                            data.manufacturer = this@FrogInner.deviceInfo.manufacturer
                            data.vendor = this@FrogInner.vendor
                            data.operator = this@FrogInner.deviceInfo.channel
                            data.osType = this@FrogInner.deviceInfo.osType
                            data.osVersion = this@FrogInner.deviceInfo.osVersion
                            data.screenSize = this@FrogInner.deviceInfo.screenDimen.diagonalLengthInInch
                            data.screenWidth = this@FrogInner.deviceInfo.screenDimen.widthInPixel
                            data.screenHeight = this@FrogInner.deviceInfo.screenDimen.heightInPixel
                            data.imei = this@FrogInner.deviceInfo.imei
                            data.language = this@FrogInner.deviceInfo.language
                            data.net = this@FrogInner.deviceInfo.netType
                            data.hostProductId = this@FrogInner.hostProductId
                            data.sessionId = session?.sessionId
                            // Both fields are null when no userInfo was supplied.
                            data.originUserId = userInfo?.start
                            data.primaryUserId = userInfo?.end
                            data.oaid = this@FrogInner.deviceInfo.oaid
                            data.yfdS = this@FrogInner.deviceInfo.androidId

                            // Each interceptor receives the previous one's output, and a null
                            // result breaks the loop and drops the event. For example, with three
                            // interceptors, if the second returns null, the third is never called
                            // and the drop is logged.
                            var finalData: FrogData? = data
                            for (interceptor in interceptors) {
                                finalData = interceptor.process(finalData ?: break)
                            }

                            if (finalData != null) {
                                val uploadData = finalData.toFrogProto()
                                dispatcher.actions.trySend(Dispatcher.Action.UploadFrog(uploadData))
                            } else {
                                FrogDebugLogger.instance.info("Data is dropped according to interceptor logic") { appendFrogData(data) }
                            }

                            // In non-release builds with Frog.debug on, each event is followed by
                            // the same Clear action that flush sends.
                            if (!isRelease && Frog.debug) {
                                dispatcher.actions.trySend(Dispatcher.Action.Clear)
                            }
                        } else {
                            // Events from a secondary process are forwarded as logged, without the
                            // enrichment above.
                            FrogDebugLogger.instance.info("Send data to main process.") { appendFrogData(data) }
                            frogClient?.let {
                                it.send(data)
                            } ?: FrogDebugLogger.instance.error("Log failed! Can not connect FrogService in main process") { appendFrogData(data) }
                        }
                    }
                    is Action.Flush -> {
                        // Because flush travels through the same queue, events logged before it
                        // reach the dispatcher first.
                        if (isMainProcess) {
                            dispatcher.actions.trySend(Dispatcher.Action.Clear)
                        } else {
                            frogClient?.flush()
                        }
                    }
                }
            }
        }
    }

    private fun createDispatcher(
        clock: Clock,
        appId: String,
        appToken: String,
        isRelease: Boolean,
        timingConfig: TimingConfig
    ): Dispatcher {
        val cache = CacheFactory.createCache(CacheFactory.instance, application, isRelease, timingConfig, true, 8)
        // A non-blank customHost wins; otherwise the release flag picks the production or test
        // host. In every case, /statV4 is appended to form the upload endpoint.
        val host = timingConfig.customHost.takeIf { it.isNotBlank() } ?: if (isRelease) "https://log.example" else "http://log-test.example"
        val uploader = UploaderImpl(host + "/statV4", compatibleMode, appId, appToken, clock, isRelease, timingConfig)
        val storage = StorageImpl(application, clock, isRelease)
        return Dispatcher(cache, uploader, storage, timingConfig)
    }

    /**
     * Read afresh for each event in the consumer loop, so replacing the list affects only events
     * not yet processed.
     */
    @JvmField
    var interceptors: List<FrogDataProcessor> = emptyList()

    /** Processors Frog.log hands every event to after logging it. */
    var plugins: List<FrogDataProcessor> = emptyList()

    /**
     * 发送 ubt 数据
     * @param data FrogData
     */
    fun log(data: FrogData) {
        // Timestamp and seqId are set on the caller's thread before queueing, so they reflect when
        // log was called rather than when the event is processed.
        data.timestamp = clock.now()
        data.seqId = seqIdGenerator.next()
        actions.trySend(Action.Data(data))
    }

    /** Opens the named session: events carry its id until endSession. */
    fun beginSession(key: String) {
        // Does nothing while session is null, which holds in a secondary process and before
        // main-process setup has run.
        session?.start(key)
    }

    /**
     * Likewise a no-op when there is no session.
     */
    fun endSession(key: String) {
        session?.end(key)
    }

    /**
     * 强制发送
     */
    fun flush() {
        // Queued behind any pending Data actions rather than run immediately.
        actions.trySend(Action.Flush)
    }

    /**
     * 销毁 Inner 实例
     */
    fun dispose() {
        // Takes the same mutex as setup, so if setup holds the lock, dispose waits for it to
        // finish.
        scope.launch {
            mutex.withLock {
                // Cleared first, so readers of initialized see the instance as shut down.
                initialized.set(false)

                if (isMainProcess) {
                    // Removes the usage tracker stored during setup, then the network listeners
                    // held by deviceInfo.
                    CallbackHolder.callback?.let {
                        AppStateObservable.getInstance(application).unsubscribe(it)
                    }
                    deviceInfo.channelListener?.let {
                        NetworkStateObservable.getInstance(deviceInfo.application).unsubscribe(it)
                    }
                    deviceInfo.netlistener?.let {
                        NetworkStateObservable.getInstance(deviceInfo.application).unsubscribe(it)
                    }

                    dispatcher.timer.cancel()
                } else {
                    // A secondary process only releases its binding to the main-process service.
                    serviceConnection?.let { application.unbindService(it) }
                }
            }
        }
    }

    /**
     * Items on the actions queue: an event to send, or a request to flush.
     */
    sealed class Action {
        class Data(val data: FrogData) : Action()
        object Flush : Action()
    }
}
