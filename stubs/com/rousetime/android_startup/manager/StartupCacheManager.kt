// Stands in for android-startup's StartupCacheManager (com.rousetime.android_startup.manager), under
// the short names its callers use: a() for the instance, a for the results, b for the config, b(cls).
package com.rousetime.android_startup.manager

import java.util.Collections
import com.rousetime.android_startup.model.StartupConfig

/** What the startups that ran returned, kept for the process; a cached startup is not run again. */
class StartupCacheManager private constructor() {

    /** Results by startup class, in the order the startups finished. */
    val a: MutableMap<Class<*>, Any?> = Collections.synchronizedMap(LinkedHashMap())

    /** The config of the last run. */
    var b: StartupConfig? = null

    /** What [zClass] returned when it ran, or null when it has not run (or returned null). */
    fun b(zClass: Class<*>): Any? = a[zClass]

    companion object {
        private val instance by lazy { StartupCacheManager() }

        @JvmStatic
        fun a(): StartupCacheManager = instance
    }
}
