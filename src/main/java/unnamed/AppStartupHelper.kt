/*
 * Gathers several unrelated helpers behind one open class: config-switch lookup, JSON float
 * parsing, HTTP header and request-line formatting into a CharArrayBuffer, and empty X5 hooks. Its
 * companion adds startup timing, APM setup and device-ID lookup. The formatting methods share one
 * flow: initBuffer supplies a cleared or new buffer, capacity is reserved from a length estimate,
 * then text is appended. Startup timing keeps its state in appStartTime, so startAppSpeedRecord
 * must run before endAppSpeedRecord, and both act only in the process whose name equals the
 * package name. initApm writes global APM state, guarded by ApmState.initialized, and getDeviceId
 * picks its ID source from useIdSdk.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.annotation.UiThread
import com.kwai.koom.javaoom.common.KUtils
import com.bramenia.android.apm.lag.PerformanceLagManager
import com.bramenia.android.apm.model.AppSpeedBean
import com.bramenia.android.apm.sampler.fps.FpsSampler
import com.airbnb.lottie.parser.FloatParser
import com.airbnb.lottie.parser.moshi.JsonReader
import com.vallenix.android.zebraenglish.mathwebview.config.X5WebViewSwitchConfig
import com.zebra.service.config.ConfigServiceApi
import cz.msebera.android.httpclient.FormattedHeader
import cz.msebera.android.httpclient.Header
import cz.msebera.android.httpclient.ProtocolVersion
import cz.msebera.android.httpclient.RequestLine
import cz.msebera.android.httpclient.util.Args
import cz.msebera.android.httpclient.util.CharArrayBuffer
import java.io.IOException
import java.lang.ref.WeakReference

open class AppStartupHelper : ValueHandler, KeyFlagCheck, LifecycleInitializer, X5SwitchHolder, JsonValueParser() {

    /**
     * Passes key and defaultValue straight to the config service's switch manager; nothing is
     * cached here, so each call reads the current switch.
     */
    override fun check(key: String, defaultValue: Boolean): Boolean {
        return ConfigServiceApi.getSwitchManager().getBoolean(key, defaultValue)
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader, scale: Float): Any? {
        // Delegates to the shared FloatParser with the caller's scale; an IOException from the
        // reader propagates as declared.
        return FloatParser.INSTANCE.parse(reader, scale)
    }

    /**
     * Writes protocol, slash, major, dot, minor; for example HTTP with 1 and 1 gives "HTTP/1.1".
     * The reserved capacity is only an estimate, and appending still grows the buffer if the
     * numbers have more digits. The same buffer is returned, so calls can chain.
     */
    open fun appendProtocolVersion(buffer: CharArrayBuffer, version: ProtocolVersion): CharArrayBuffer {
        Args.notNull(version, "Protocol version")
        buffer.ensureCapacity(estimateProtocolVersionLen(version))
        buffer.append(version.protocol)
        buffer.append('/')
        buffer.append(Integer.toString(version.major))
        buffer.append('.')
        buffer.append(Integer.toString(version.minor))
        return buffer
    }

    /**
     * Adds 4 for the slash, the dot and one digit each of major and minor, so "HTTP" gives 8,
     * exactly the length of "HTTP/1.1"; multi-digit versions exceed the estimate.
     */
    open fun estimateProtocolVersionLen(version: ProtocolVersion): Int {
        return version.protocol.length + 4
    }

    /**
     * A FormattedHeader already holds its serialized form, so its own buffer is returned and the
     * caller's buffer is neither cleared nor used. Otherwise the output is name, colon, space and
     * value; for example Host with a.b reserves 4 + 2 + 3 = 9 chars for "Host: a.b". A null value
     * leaves "Host: " with its trailing space.
     */
    open fun formatHeader(buffer: CharArrayBuffer?, header: Header): CharArrayBuffer {
        Args.notNull(header, "Header")
        val result: CharArrayBuffer
        if (header is FormattedHeader) {
            result = header.buffer
        } else {
            result = initBuffer(buffer)
            val name = header.name
            val value = header.value
            // The 2 covers the ": " separator written between name and value.
            val length = name.length + 2
            result.ensureCapacity(if (value != null) length + value.length else length)
            result.append(name)
            result.append(": ")
            if (value != null) {
                result.append(value)
            }
        }
        return result
    }

    /**
     * Builds method, space, URI, space, protocol version. For GET, /x and HTTP/1.1, methodLength
     * is 4 and length is 2 + 4 + 1 = 7. Adding the version estimate of 8 gives 15, the exact size
     * of "GET /x HTTP/1.1". A supplied buffer is cleared first, so its earlier content is lost.
     */
    open fun formatRequestLine(buffer: CharArrayBuffer?, requestLine: RequestLine): CharArrayBuffer {
        Args.notNull(requestLine, "Request line")
        val result = initBuffer(buffer)
        val method = requestLine.method
        val uri = requestLine.uri
        val methodLength = method.length + 1
        val length = uri.length + methodLength + 1
        result.ensureCapacity(estimateProtocolVersionLen(requestLine.protocolVersion) + length)
        result.append(method)
        result.append(' ')
        result.append(uri)
        result.append(' ')
        appendProtocolVersion(result, requestLine.protocolVersion)
        return result
    }

    /**
     * Reuses and clears a supplied buffer so its earlier content never reaches the output; with
     * null it allocates a new buffer with initial capacity 64.
     */
    open fun initBuffer(buffer: CharArrayBuffer?): CharArrayBuffer {
        if (buffer != null) {
            buffer.clear()
            return buffer
        }
        return CharArrayBuffer(64)
    }

    override fun initX5(application: Application) {}

    override fun enableWebDebugging() {}

    override fun getSwitchConfig(): X5WebViewSwitchConfig? = null

    override fun setX5Initialized(x5Initialized: Boolean) {}

    companion object {
        /**
         * Holds the millisecond timestamp set by startAppSpeedRecord; 0 means no measurement is
         * pending, which endAppSpeedRecord checks and restores.
         */
        @JvmField
        var appStartTime: Long = 0L

        /**
         * Records a result only in the process whose name equals the package name, so other
         * processes of the app never report startup speed.
         */
        @JvmStatic
        fun endAppSpeedRecord(context: Context) {
            val packageName = context.packageName
            // Application.getProcessName exists only from API 28 (P); older devices fall through
            // to the ActivityManager lookup below.
            var processName: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName()
            } else {
                null
            }
            // Finds this process by pid among the running processes. A missing entry or any
            // exception yields an empty string, which then fails the package-name check below.
            if (TextUtils.isEmpty(processName)) {
                processName = try {
                    val myPid = android.os.Process.myPid()
                    val activityManager = context.getSystemService("activity") as ActivityManager
                    activityManager.runningAppProcesses.firstOrNull { it.pid == myPid }?.processName ?: ""
                } catch (e: Exception) {
                    ""
                }
            }
            if (packageName != processName) {
                return
            }
            // Without a prior start no duration is stored; for example a start at 1000 and an end
            // at 3500 store an AppSpeedBean of 2500 ms. Resetting to 0 makes a second end call a
            // no-op, but a call from another process returns before this reset and leaves the
            // start time in place.
            if (appStartTime > 0L) {
                val duration = System.currentTimeMillis() - appStartTime
                SpeedRecorder.appSpeed = AppSpeedBean(duration)
            }
            appStartTime = 0L
        }

        @JvmStatic
        fun startAppSpeedRecord(context: Context?) {
            if (context == null) {
                return
            }
            val packageName = context.packageName
            // Uses the same process-name resolution as endAppSpeedRecord, so both calls agree on
            // which process is measured.
            var processName: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName()
            } else {
                null
            }
            if (TextUtils.isEmpty(processName)) {
                processName = try {
                    val myPid = android.os.Process.myPid()
                    val activityManager = context.getSystemService("activity") as ActivityManager
                    activityManager.runningAppProcesses.firstOrNull { it.pid == myPid }?.processName ?: ""
                } catch (e: Exception) {
                    ""
                }
            }
            if (packageName != processName) {
                return
            }
            // This is paired with endAppSpeedRecord, which turns the gap into the app speed.
            appStartTime = System.currentTimeMillis()
        }

        /**
         * Set by initApm on every call, even when the rest of initialization is skipped.
         */
        @JvmField
        var entry: NamedEntry? = null

        /**
         * Gates getDeviceId together with idSdkInitialized and useIdSdk: useIdSdk chooses the
         * provider path, and this flag and idSdkInitialized must both be true for that path to
         * return anything.
         */
        @JvmField
        var idSdkSupported: Boolean = false

        @JvmField
        var idSdkInitialized: Boolean = false

        @JvmField
        var useIdSdk: Boolean = false

        @JvmField
        val jumpKeys: Array<String> = arrayOf("pediaCommonJump", "nativeUrl")

        @JvmField
        val INSTANCE = AppStartupHelper()

        @JvmField
        val SHARED = AppStartupHelper()

        @JvmField
        val DEFAULT = AppStartupHelper()

        /**
         * ApmState.initialized is set only at the very end and only when the remote config enables
         * APM. A disabled config therefore lets a later call try again, while a completed run
         * makes every later call skip all setup.
         */
        @UiThread
        @JvmStatic
        fun initApm(config: ApmConfig2, entry: NamedEntry) {
            this.entry = entry
            if (!ApmState.initialized && config.remoteConfig.isApmEnable) {
                val reportBuilder = config.reportBuilder
                if (reportBuilder != null) {
                    LoggerHolder2.logger = reportBuilder
                }
                CatalyticHolder.catalytic.init(
                    config.versionCode, config.store.resource,
                    AppVersionUtil.getVersionName(config.application.packageName)
                )
                ApmHolder.apm.init(
                    config.versionCode, config.store.request,
                    AppVersionUtil.getVersionName(config.application.packageName)
                )
                ApmReporter.monitors.add(WeakReference(ReporterListener))
                // ApmConfig.remoteConfig and enabled are assigned before the threshold, lag and
                // OOM steps below, which read them.
                ApmConfig.config = config
                ApmConfig.remoteConfig = config.remoteConfig
                ApmConfig.enabled = true
                ActivityLifecycleTracker.INSTANCE.addListener(ReporterListener)
                ActivityLifecycleTracker.INSTANCE.addListener(PerformanceReporter.INSTANCE)
                //计启动速度
                SpeedRecorder.uploadThreshold = if (ApmConfig.remoteConfig.uploadThreshold <= 0) {
                    // A non-positive remote threshold falls back to 30; for example 0 gives 30,
                    // while 45 stays 45.
                    30
                } else {
                    ApmConfig.remoteConfig.uploadThreshold
                }
                SpeedRecorder.debug = ApmState.debug

                if (ApmConfig.isSampleEnabled()) {
                    // PerformanceMonitor.initialized stops the sample thread and samplers from
                    // being created twice. The FPS, CPU and memory samplers are added first. The
                    // monitor is registered for lifecycle and foreground events, and the thread is
                    // started, only when that list is non-empty.
                    if (!PerformanceMonitor.initialized) {
                        PerformanceMonitor.sampleThread =
                            SampleThread(PerformanceMonitor.INSTANCE, ApmConfig.getTrackInterval().toLong())
                        PerformanceMonitor.samplers = ArrayList()
                        if (ApmConfig.isSampleEnabled()) {
                            val fpsSampler = FpsSampler()
                            PerformanceMonitor.fpsSampler = fpsSampler
                            PerformanceMonitor.samplers.add(fpsSampler)
                            val cpuSampler = CpuSampler()
                            PerformanceMonitor.cpuSampler = cpuSampler
                            PerformanceMonitor.samplers.add(cpuSampler)
                            val memorySampler = MemSampler()
                            PerformanceMonitor.memSampler = memorySampler
                            PerformanceMonitor.samplers.add(memorySampler)
                        }
                        if (PerformanceMonitor.samplers.size > 0) {
                            ActivityLifecycleTracker.INSTANCE.addListener(PerformanceMonitor.INSTANCE)
                            ActivityLifecycleTracker.foregroundListeners.add(PerformanceMonitor.INSTANCE)
                            PerformanceMonitor.sampleThread.startSampling()
                        }
                        PerformanceMonitor.initialized = true
                    }
                }

                // ApmConfig.enabled was set true above, so these checks depend only on the remote
                // lag and OOM switches.
                if (ApmConfig.enabled && ApmConfig.remoteConfig.isLagEnable()) {
                    ActivityLifecycleTracker.foregroundListeners.add(PerformanceLagManager)
                }
                if (ApmConfig.enabled && ApmConfig.remoteConfig.isOomEnable()) {
                    val packageName = config.application.packageName
                    // Sets KUtils' sProcessName field through reflection to the package name
                    // before the OOM monitor is initialized; runCatching swallows any failure, so
                    // initialization continues without it.
                    runCatching {
                        val field = Logger3.getDeclaredFieldRecursive(KUtils::class.java, "sProcessName")
                        field.isAccessible = true
                        field.set(KUtils::class.java, packageName)
                    }
                    KoomOomMonitor.init(config.application)
                    KoomOomMonitor.instance.monitor.resourceCleanup = FileDeleter()
                }
                // Set only after every step above has run, so an exception midway leaves it false
                // and a later call repeats the setup.
                ApmState.initialized = true
            }
        }

        @JvmStatic
        fun getDeviceId(context: Context?, level: Int, key: String): String {
            val map = if (useIdSdk) {
                var ready = false
                if (!idSdkSupported) {
                    Log.e("IDHelper", "1001")
                } else if (!idSdkInitialized) {
                    Log.e("IDHelper", "1002")
                } else if (Looper.myLooper() == Looper.getMainLooper()) {
                    Log.e("IDHelper", "1003")
                } else {
                    ready = true
                }
                if (!ready) {
                    return ""
                }
                val executor = PackageCheckUtil.executor
                // For example level 0, or a level above MAX_SUPPORTED_API, selects 10001 and
                // throws below, while level 1 passes.
                val code = if (level <= ApiConstants.MAX_SUPPORTED_API && level > 0) {
                    10000
                } else {
                    10001
                }
                if (code != 10000) {
                    throw RuntimeException(ErrorMessages.format(code, ""))
                }
                val packages = PackageCheckUtil.getPackages(level)
                // Prefers the application context and otherwise passes context itself, which may
                // be null.
                val ctx = if (context != null && context.applicationContext != null) {
                    context.applicationContext
                } else {
                    context
                }
                DeviceIdProvider.getInstance().getIds(ctx, packages)
            } else {
                CommonHelper.getDeviceIds(context, level)
            }
            return (map[key] as String?) ?: ""
        }
    }
}
