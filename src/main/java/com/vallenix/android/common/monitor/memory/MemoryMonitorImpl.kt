/*
 * Samples app heap, device memory and Glide's image memory on a background loop and posts each
 * sample over EventBus. startIfNecessary launches two coroutines on one single-thread dispatcher.
 * One periodically sums Glide's bitmap pool, memory cache and active resources into glideMemBytes
 * through reflection. The other periodically reads Runtime and ActivityManager figures, adds the
 * last stored glideMemBytes and posts a MemoryInfoEvent. Both loops wait one interval before their
 * first pass and check started only between passes.
 */
package com.vallenix.android.common.monitor.memory

import com.bumptech.glide.load.engine.Resource

import android.app.ActivityManager
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemoryCache
import com.vallenix.android.common.monitor.memory.data.ZBMemoryInfo
import com.vallenix.android.common.monitor.memory.data.ZBMemoryMonitorConfig
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.Executors
import unnamed.AppUtils2
import unnamed.Logger4
import unnamed.MemoryMonitor
import unnamed.MemoryInfoEvent

class MemoryMonitorImpl: MemoryMonitor {

    /**
     * A single worker thread, created on first use, runs both loops, so their passes never run at
     * the same time and they interleave only at delay points.
     */
    private val dispatcher: ExecutorCoroutineDispatcher by lazy {
        Executors.newFixedThreadPool(1).asCoroutineDispatcher()
    }

    @Volatile
    var uploadInterval: Long = 60 * 1000

    @Volatile
    var highestMemPercent: Int = 80

    @Volatile
    private var started = false

    @Volatile
    private var updateGlideMemInterval: Long = 1 * 60 * 1000
    /**
     * Last Glide total in bytes, written by the Glide loop and read by the upload loop; it stays 0
     * until the first Glide pass finishes.
     */
    private var glideMemBytes: Long = 0


    override fun setConfig(config: ZBMemoryMonitorConfig?) {
        if (config == null) return
        uploadInterval = config.uploadInterval
        highestMemPercent = config.highestMemPercent
        // A zero or negative Glide interval falls back to one minute, while uploadInterval is
        // taken exactly as given.
        updateGlideMemInterval = if (config.updateGlideMemInterval > 0) config.updateGlideMemInterval else 1 * 60 * 1000
    }

    @Synchronized
    override fun startIfNecessary() {
        // Together with @Synchronized, this check makes repeated calls launch the loops only once
        // until stop clears the flag.
        if (started) return

        started = true
        // Each loop runs in its own launch, so an exception escaping one loop ends only that loop
        // after being logged, and started stays true.
        GlobalScope.launch(dispatcher) {
            performStart()
        }
        GlobalScope.launch(dispatcher) {
            performStartUpdateGlideMem()
        }
    }

    private suspend fun performStart() {
        try {
            suspendUploadPeriodically()
        } catch (t: Throwable) {
            Logger4.logThrowable(t)
        }
    }

    private suspend fun performStartUpdateGlideMem() {
        try {
            suspendUpdateGlideMemPeriodically()
        } catch (t: Throwable) {
            Logger4.logThrowable(t)
        }
    }


    @Synchronized
    override fun stop() {
        // Only clears the flag: each loop exits after its current delay, and the dispatcher thread
        // is kept.
        started = false
    }

    @Throws(Exception::class)
    private suspend fun suspendUpdateGlideMemPeriodically() {
        Logger4.i("update glide mem delay for $updateGlideMemInterval")
        delay(updateGlideMemInterval)
        while (started) {
            // Starts at zero on each pass, so the stored figure is a fresh sum and not a running
            // total. For example, a 4 MB pool, a 6 MB cache and 2 MB of active resources give 12
            // MB, stored in bytes.
            var bytes = 0L
            // whatever was summed up before an early exit or an error is still stored below
            run {
                try {
                    //1、拿到Glide实例
                    var field = Glide::class.java.getDeclaredField("I")
                    field.isAccessible = true
                    // If the value read is not a Glide, the pass adds nothing and 0 is stored.
                    val glide = field.get(Glide::class.java) as? Glide
                    if (glide == null) {
                        return@run
                    }
                    //2、计算图片内存
                    val bitmapPool = glide.bitmapPool
                    // Only an LruBitmapPool is measured; other pool types add nothing.
                    if (bitmapPool is LruBitmapPool) {
                        field = LruBitmapPool::class.java.getDeclaredField("f")
                        field.isAccessible = true
                        bytes += field.getLong(bitmapPool)
                    }
                    //3、计算内存缓存
                    field = Glide::class.java.getDeclaredField("B")
                    field.isAccessible = true
                    val resource = field.get(glide) as? MemoryCache
                    if (resource is LruResourceCache) {
                        // Reads currentSize while holding the cache object's lock.
                        synchronized(resource) {
                            bytes += resource.currentSize
                        }
                    }
                    //4、计算正在使用的内存缓存
                    field = Glide::class.java.getDeclaredField("z")
                    field.isAccessible = true
                    val engine = field.get(glide)
                    if (engine is Engine) {
                        field = Engine::class.java.getDeclaredField("g")
                        field.isAccessible = true
                        // A null holder ends the sum early, keeping the pool and cache bytes
                        // already added.
                        val resources = field.get(engine) ?: return@run
                        val resourcesClass = Class.forName("com.bumptech.glide.load.engine.ActiveResources")
                        val activeEngineResourcesField = resourcesClass.getDeclaredField("activeEngineResources")
                        activeEngineResourcesField.isAccessible = true
                        var weakRefClass: Class<*>? = null
                        // The weak-reference class is looked up by name among the nested classes,
                        // and the first match is used.
                        for (clazz in resourcesClass.declaredClasses) {
                            if (clazz.name.contains("ResourceWeakReference")) {
                                weakRefClass = clazz
                                break
                            }
                        }
                        if (weakRefClass == null) return@run
                        val getMethod = weakRefClass.getMethod("get")
                        getMethod.isAccessible = true
                        val activeEngineResources = activeEngineResourcesField.get(resources) as? Map<*, *>
                        if (activeEngineResources != null) {
                            // Iterates the map while holding the holder's lock; a cleared
                            // reference returns null and adds 0.
                            synchronized(resources) {
                                for (weakRef in activeEngineResources.values) {
                                    if (weakRef == null) continue
                                    val resPojo = getMethod.invoke(weakRef) as? Resource<*>
                                    bytes = bytes.plus(resPojo?.size ?: 0)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger4.logThrowable(e)
                }
            }
            glideMemBytes = bytes
            Logger4.i("update glide mem delay for $updateGlideMemInterval")
            delay(updateGlideMemInterval)
        }
        Logger4.i("update glide mem quit as started is false")
    }

    @Throws(Exception::class)
    private suspend fun suspendUploadPeriodically() {
        Logger4.i("delay for $uploadInterval")
        delay(uploadInterval)
        while (started) {
            val context = AppUtils2.getAppContext()
            var activityManager: ActivityManager? = null
            try {
                // A failure here is ignored. The device fields then fall back to -1.
                activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            } catch (error: Throwable) {
                //do nothing
            }
            var memoryInfo: ActivityManager.MemoryInfo? = null
            if (activityManager != null) {
                try {
                    val info = ActivityManager.MemoryInfo()
                    activityManager.getMemoryInfo(info)
                    memoryInfo = info
                } catch (error: Throwable) {
                    //do nothing
                }
            }
            val megaByteBase = 1024L * 1024
            // Heap in use is allocated minus free, truncated to whole MB: 256 MB allocated with 56
            // MB free gives 200.
            val appCurMem = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / megaByteBase
            val appMaxMem = Runtime.getRuntime().maxMemory() / megaByteBase
            // availMem and totalMem are passed on as MemoryInfo reports them, without the MB
            // division, or as -1 when no MemoryInfo was read.
            val realTimeSystomTotalMemMB = memoryInfo?.availMem ?: -1L
            val totalSystomTotalMemMB = memoryInfo?.totalMem ?: -1L
            val zbMemoryInfo = ZBMemoryInfo(
                appCurMem = appCurMem,
                appMaxMem = appMaxMem,
                deviceAvailMem = realTimeSystomTotalMemMB,
                deviceTotalMem = totalSystomTotalMemMB,
                highestMemPercent = highestMemPercent,
                glideCurMem = glideMemBytes,
            )
            Logger4.i("zbMemoryInfo is $zbMemoryInfo")
            // Posted to the default EventBus from the worker thread.
            EventBus.getDefault().post(MemoryInfoEvent(zbMemoryInfo))
            // Computed only for the log: 200 MB used of a 512 MB max gives 39.0625.
            Logger4.i("curRate ${zbMemoryInfo.appCurMem.toDouble() / zbMemoryInfo.appMaxMem * 100} " +
                    "highestMemPercent ${zbMemoryInfo.highestMemPercent}")
            Logger4.i("delay for $uploadInterval")
            delay(uploadInterval)
        }
        Logger4.i("quit as started is false")
    }
}
