/*
 * Coordinates deferred app-launch work. initLazyModule runs its body at most once, guarded by the
 * flag. It queues ApmInitTask and LiveResetCommerceInitTask behind privacy consent and attaches a
 * main-looper message logger. initAfterPrivacy switches to the main dispatcher and runs the
 * startup graph ending at the main end anchor through the startup library's cache and manager. It
 * stops early when the cache lookup for PrivacyHandlerStartUp returns true or the cached config's
 * e field is false.
 */
package com.vallenix.android.zebraenglish

import android.annotation.SuppressLint
import androidx.core.os.TraceCompat
import com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp
import com.vallenix.android.zebraenglish.startup.config.MainStartupProviderConfig
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.StartupInitializer
import com.rousetime.android_startup.StartupManager
import com.rousetime.android_startup.execption.StartupException
import com.rousetime.android_startup.manager.StartupCacheManager
import com.bramenia.android.common.util.MainLooperLogger
import com.vallenix.android.zebraenglish.live.MessageLoggerHelper
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.privacy.PrivacyServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppContextProvider
import unnamed.Logger4

/**
 * Process-wide singleton; the lazy-module flag is unsynchronised, so initLazyModule is meant to be
 * called from one thread.
 */
object LaunchState2Helper {

    @JvmField
    val instance: LaunchState2Helper = this

    @JvmField
    var hasInitLazyModule: Boolean = false

    /**
     * A new logger is built on each call, tagged with the app-launch business tag joined to the
     * native container tag by a hyphen.
     */
    fun createLogger(): Logger4.Logger2 = Logger4.tag("${BizTag.AppLaunch.tag}-${ContainerTag.NativeContainer.tag}")

    fun initLazyModule() {
        createLogger().i("initLazyModule enter")
        if (hasInitLazyModule) {
            createLogger().i("hasInitLazyModule true, skip")
            return
        }
        createLogger().i("initLazyModule running")
        // The flag is set before the tasks are registered, so any later call returns at the check
        // above even if registration throws.
        hasInitLazyModule = true
        createLogger().i("lazyModule initialized")
        // Both tasks are deferred until the privacy agreement is accepted.
        PrivacyServiceApi.waitToPrivacyAgree(false, ApmInitTask)
        PrivacyServiceApi.waitToPrivacyAgree(false, LiveResetCommerceInitTask)
        MainLooperLogger.addLogger(MessageLoggerHelper)
        createLogger().i("initLazyModule finish")
    }

    /**
     * Dispatchers.Main.immediate runs the body without re-dispatching when the caller is already
     * on the main thread; either way the startup graph runs on main.
     */
    suspend fun initAfterPrivacy() = withContext(Dispatchers.Main.immediate) {
        initAfterPrivacyOnMain()
    }

    @SuppressLint("VisibleForTests")
    private fun initAfterPrivacyOnMain() {
        if (StartupCacheManager.a().b(PrivacyHandlerStartUp::class.java) == true) return
        // Otherwise PrivacyHandlerStartUp is dropped from the cache map before the anchors are
        // resolved.
        StartupCacheManager.a().a.remove(PrivacyHandlerStartUp::class.java)

        val startup = StartupInitializer.b.value
        val context = AppContextProvider.getContext()
        val config = MainStartupProviderConfig().getConfig()
        val anchors = arrayOf(
            "com.vallenix.android.zebraenglish.startup.anchor.MainEndAnchorStartUp",
        )

        // skip when the initialized startup config is disabled
        val initializedConfig = StartupCacheManager.a().b
        if (initializedConfig != null && !initializedConfig.e) {
            return
        }
        // A context without an application context aborts the run with a StartupException before
        // any tracing or resolution starts.
        val applicationContext = context.applicationContext ?: throw StartupException("context.applicationContext cannot be null.")

        TraceCompat.beginSection("${StartupInitializer::class.java.simpleName}#init")
        val needRemoveStartupList = ArrayList<AndroidStartup<*>>()
        val startedStartups = ArrayList<String>()
        val waitingStartups = ArrayList<String>()


        // Each anchor is created by reflection through its no-argument constructor; a missing
        // class, a failed constructor or a failed cast to AndroidStartup is rethrown as
        // StartupException.
        try {
            anchors.forEach { name ->
                val anchor = (Class.forName(name).getDeclaredConstructor().newInstance() as AndroidStartup<*>)
                startup.a(anchor, needRemoveStartupList, startedStartups, waitingStartups)
            }
        } catch (throwable: Throwable) {
            throw StartupException(throwable)
        }

        // The manager receives the provider config, the removal list and the application context,
        // in that order, before its two run calls; the trace section opened before resolution
        // closes only after them.
        StartupManager.a().let {
            it.e = config
            it.a(needRemoveStartupList)
            it.b(applicationContext)
        }.apply {
            b()
            a()
            TraceCompat.endSection()
        }
    }
}
