/*
 * Process-wide entry point for logging FrogData. init builds the single FrogInner; log sends data
 * to it and then to its plugins, or keeps it in a stash while FrogInner is not yet initialized;
 * the callback given to FrogInner replays the stash into it. flush and setDebug act on the same
 * instance, and calls before init only log an error or do nothing.
 */
package com.bramenia.android.frog

import android.app.Application
import com.bramenia.android.frog.model.FrogData
import com.bramenia.android.frog.utils.FrogDebugLogger
import unnamed.Clock
import unnamed.DeviceInfo3
import unnamed.TimeBoundsProvider
import unnamed.TimingConfig

object Frog {
    /**
     * Volatile so the instance written inside the lock in init is visible to log and flush on
     * other threads without locking.
     */
    @Volatile
    @JvmField
    internal var inner: FrogInner? = null

    @JvmField
    var debug = false

    /**
     * Holds data logged before initialization finishes until FrogInner's callback drains it.
     */
    private val stash = FrogStash(20)

    @JvmStatic
    fun init(
        application: Application,
        clock: Clock,
        appId: String,
        appToken: String,
        isRelease: Boolean,
        compatibleMode: Boolean,
        userIdProvider: (() -> Int)?,
        hostProductId: Int,
        pageName: String? = null,
        vendor: String?,
        deviceInfo: DeviceInfo3,
        timingConfig: TimingConfig,
        userInfo: TimeBoundsProvider?
    ) {
        // Cheap early exit without taking the lock; the check is repeated inside synchronized
        // because two threads can both pass here.
        if (inner != null) {
            FrogDebugLogger.error("Frog has already initialized!", null)
            return
        }
        synchronized(this) {
            if (inner == null) {
                // The trailing lambda gives stash.onFrog a consumer that logs each restored item
                // through inner; plugins are not run for replayed items.
                inner = FrogInner(
                    application,
                    clock,
                    appId,
                    appToken,
                    isRelease,
                    compatibleMode,
                    userIdProvider,
                    hostProductId,
                    pageName,
                    vendor,
                    deviceInfo,
                    timingConfig,
                    userInfo
                ) {
                    // Replay everything stashed before initialization finished
                    stash.onFrog { restore ->
                        restore.forEach { this.inner?.log(it) }
                    }
                }
            } else {
                FrogDebugLogger.error("Frog has already initialized!", null)
            }
        }
    }

    /**
     * 收集打点日志，调用入口
     */
    @JvmStatic
    fun log(data: FrogData) {
        FrogDebugLogger.info("Log raw data.") { appendFrogData(data) }

        // Data goes on to inner only when it is initialized or the stash refuses it; if inner is
        // still null both calls below do nothing and the data is lost.
        if (inner?.initialized?.get() != true && stash.stashData(data)) {
            return
        }
        inner?.log(data)
        inner?.plugins?.forEach { processor ->
            processor.process(data)
        }
    }

    @JvmStatic
    fun flush() {
        // Logs an error instead of flushing when init has not been called yet.
        inner?.flush() ?: FrogDebugLogger.error("Flush failed! Frog has not initialized.", null)
    }

    fun setDebug(debug: Boolean) {
        this.debug = debug
        // Switching debug on flushes at once; switching it off does nothing else.
        if (debug) {
            flush()
        }
    }
}
