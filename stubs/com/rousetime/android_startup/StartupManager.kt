// Stands in for android-startup's StartupManager (com.rousetime.android_startup), under the short
// names its callers use: a() for a builder (e config, a(list), b(context)), b() start, a() await.
package com.rousetime.android_startup

import android.content.Context
import android.util.Log
import com.rousetime.android_startup.execption.StartupException
import com.rousetime.android_startup.manager.StartupCacheManager
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import com.rousetime.android_startup.model.StartupConfig

/**
 * Runs startups given in dependency order. Each waits for the startups it names; main-thread
 * startups run on the calling thread in list order, the others on their executor. A startup whose
 * dependency asked to interrupt is skipped (and not cached), so a later run can start it.
 */
class StartupManager private constructor(
    private val context: Context,
    private val startups: List<AndroidStartup<*>>,
    private val config: StartupConfig?
) {
    private val latches = HashMap<String, CountDownLatch>()
    private val interrupted = Collections.synchronizedSet(HashSet<String>())
    private val finished = Collections.synchronizedList(ArrayList<String>())
    private val failures = Collections.synchronizedList(ArrayList<Throwable>())

    class Builder {
        var e: StartupConfig? = null
        private val startups = ArrayList<AndroidStartup<*>>()

        fun a(list: List<AndroidStartup<*>>): Builder {
            startups.addAll(list)
            return this
        }

        fun b(context: Context): StartupManager = StartupManager(context, startups, e)
    }

    /** Starts the startups. */
    fun b(): StartupManager {
        StartupCacheManager.a().b = config
        startups.forEach { latches[it.javaClass.name] = CountDownLatch(1) }
        startups.forEach { startup ->
            val task = Runnable { run(startup) }
            if (startup.callCreateOnMainThread()) {
                task.run()
            } else {
                (config?.i ?: startup.createExecutor()).execute(task)
            }
        }
        return this
    }

    /** Waits (up to the config's timeout) until all startups have run, then reports completion. */
    fun a() {
        val deadline = System.currentTimeMillis() + (config?.b ?: 10_000L)
        latches.forEach { (name, latch) ->
            if (!latch.await(Math.max(0L, deadline - System.currentTimeMillis()), TimeUnit.MILLISECONDS)) {
                Log.w(TAG, "await timed out waiting for $name")
            }
        }
        failures.firstOrNull()?.let { throw StartupException(it) }
        config?.c?.invoke(StartupConfig.CompleteInfo(ArrayList(finished)))
    }

    private fun run(startup: AndroidStartup<*>) {
        val name = startup.javaClass.name
        try {
            val dependencies = startup.dependenciesByName().orEmpty()
            dependencies.forEach { latches[it]?.await() }
            if (dependencies.any { interrupted.contains(it) }) {
                interrupted.add(name)
                Log.d(TAG, "skipped (interrupted) $name")
                return
            }
            val cache = StartupCacheManager.a()
            if (cache.a.containsKey(startup.javaClass)) {
                return
            }
            val result = startup.create(context)
            cache.a[startup.javaClass] = result
            finished.add(name)
            Log.d(TAG, "ran $name on ${Thread.currentThread().name}")
            if (startup.getShouldInterrupt()) {
                interrupted.add(name)
            }
        } catch (throwable: Throwable) {
            failures.add(throwable)
            if (startup.callCreateOnMainThread()) {
                throw throwable
            }
        } finally {
            latches[name]?.countDown()
        }
    }

    companion object {
        private const val TAG = "StartupTrack"

        fun a(): Builder = Builder()
    }
}
