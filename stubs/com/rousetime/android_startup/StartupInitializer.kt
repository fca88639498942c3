// Stands in for android-startup's StartupInitializer (com.rousetime.android_startup), under the
// short names its callers use: b for the instance, a(...) to resolve a startup's dependencies.
package com.rousetime.android_startup

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.rousetime.android_startup.execption.StartupException
import com.rousetime.android_startup.manager.StartupCacheManager
import com.rousetime.android_startup.provider.StartupProviderConfig

class StartupInitializer {

    /**
     * Adds [startup] to [result] after the startups it depends on (created from their class
     * names), each once, so that [result] is in dependency order. [initialized] holds the names
     * already added, [temp] the names being resolved (a name met again there is a cycle).
     */
    fun a(
        startup: AndroidStartup<*>,
        result: MutableList<AndroidStartup<*>>,
        initialized: MutableList<String>,
        temp: MutableList<String>
    ) {
        val name = startup.javaClass.name
        if (temp.contains(name)) {
            throw StartupException("have circle dependencies: $name")
        }
        if (initialized.contains(name)) {
            return
        }
        temp.add(name)
        startup.dependenciesByName()?.forEach { dependency ->
            if (!initialized.contains(dependency)) {
                val child = Class.forName(dependency).getDeclaredConstructor().newInstance() as AndroidStartup<*>
                a(child, result, initialized, temp)
            }
        }
        temp.remove(name)
        initialized.add(name)
        result.add(startup)
    }

    /**
     * Runs the graph of a startup provider: its meta-data names the config provider (value
     * "android.startup.provider.config"), whose config lists the anchors to reach.
     */
    fun a(context: Context, providerName: String) {
        val info = context.packageManager.getProviderInfo(
            ComponentName(context.packageName, providerName), PackageManager.GET_META_DATA
        )
        val metaData = info.metaData ?: return
        val configName = metaData.keySet().firstOrNull {
            metaData.getString(it) == "android.startup.provider.config"
        } ?: return
        val config = (Class.forName(configName).getDeclaredConstructor().newInstance() as StartupProviderConfig).getConfig()
        StartupCacheManager.a().b = config
        if (!config.e) {
            return
        }
        val result = ArrayList<AndroidStartup<*>>()
        try {
            val initialized = ArrayList<String>()
            val temp = ArrayList<String>()
            config.g.forEach { name ->
                a(Class.forName(name).getDeclaredConstructor().newInstance() as AndroidStartup<*>, result, initialized, temp)
            }
        } catch (throwable: Throwable) {
            config.h?.invoke(throwable.toString())
            return
        }
        StartupManager.a().let {
            it.e = config
            it.a(result)
            it.b(context)
        }.apply {
            b()
            a()
        }
    }

    companion object {
        val b: Lazy<StartupInitializer> = lazy { StartupInitializer() }
    }
}
