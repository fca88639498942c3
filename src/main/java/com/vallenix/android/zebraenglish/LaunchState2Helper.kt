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
import unnamed.AppContextProvider

object LaunchState2Helper {

    @SuppressLint("VisibleForTests")
    suspend fun initAfterPrivacy() {
        // Returns early once PrivacyHandlerStartUp is cached as done, so a repeat call starts
        // nothing twice.
        if (StartupCacheManager.a().b(PrivacyHandlerStartUp::class.java) == true) return
        // Drops the cached entry for PrivacyHandlerStartUp before the anchor graph is resolved
        // again.
        StartupCacheManager.a().a.remove(PrivacyHandlerStartUp::class.java)

        val startup = StartupInitializer.b.value
        val context = AppContextProvider.getContext()
        val config = MainStartupProviderConfig().getConfig()
        val anchors = arrayOf(
            "com.vallenix.android.zebraenglish.startup.anchor.MainEndAnchorStartUp",
        )

        // skip when the initialized startup config is disabled
        val initializedConfig = StartupCacheManager.a().b
        // A cached config with its e flag cleared stops the whole run before any tracing section
        // opens.
        if (initializedConfig != null && !initializedConfig.e) {
            return
        }
        val applicationContext = context.applicationContext ?: throw StartupException("context.applicationContext cannot be null.")

        // This section is only closed at the end; an exception thrown after this line leaves it
        // open.
        TraceCompat.beginSection("${StartupInitializer::class.java.simpleName}#init")
        val needRemoveStartupList = ArrayList<AndroidStartup<*>>()
        val startedStartups = ArrayList<String>()
        val waitingStartups = ArrayList<String>()


        try {
            // Each anchor is built by reflection and needs a public no-argument constructor; any
            // failure is rethrown as StartupException.
            anchors.forEach { name ->
                val anchor = (Class.forName(name).getDeclaredConstructor().newInstance() as AndroidStartup<*>)
                startup.a(anchor, needRemoveStartupList, startedStartups, waitingStartups)
            }
        } catch (throwable: Throwable) {
            throw StartupException(throwable)
        }

        // The config is set on the manager before the startup list and context are handed over,
        // then b() and a() run on the same manager.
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
