/*
 * Gives Kotlin and Java static locale and string helpers, most of them delegating to a
 * LangUtilsConfig taken from LibCommonConfigManager. Creating the object reads that config, stores
 * its default language, then loads locale, resources and config in that order. getLocale instead
 * reads the app context's current configuration directly.
 */
package com.zebra.curry.resources

import android.os.Build
import androidx.annotation.StringRes
import com.zebra.android.lib.libCommon.LibCommonConfigManager
import java.util.Locale
import unnamed.AppContextProvider
import unnamed.LangUtilsConfig

object LangUtils {

    /** The object itself, as the Java callers name it. */
    @JvmField
    val instance: LangUtils = this

    /**
     * Although it is lazy, defaultLang below reads it during object creation, so the config is
     * resolved then.
     */
    private val configLazy = lazy {
        LibCommonConfigManager.config.langUtilsConfig
    }
    val config: LangUtilsConfig by configLazy
    /**
     * Captured once when the object is created and never updated.
     */
    val defaultLang: String = config.defaultLang

    init {
        config.loadLocale()
        config.loadResources()
        config.loadConfig()
    }

    @JvmStatic
    fun getCountry(): String {
        // Gives an empty string when no locale is available.
        return getLocale()?.country ?: ""
    }

    @JvmStatic
    fun getLocaleTag(): String {
        return config.getLocaleTag()
    }

    @JvmStatic
    fun getLanguage2(): String {
        return config.getLanguage()
    }

    @JvmStatic
    fun getLocale(): Locale? {
        // From API 24 the first entry of the locale list is used, or null if the list is empty.
        // Older versions use the deprecated single locale.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AppContextProvider.getAppContext().resources?.configuration?.locales?.takeIf {
                0 < it.size()
            }?.get(0)
        } else {
            @Suppress("DEPRECATION")
            AppContextProvider.getAppContext().resources?.configuration?.locale
        }
    }

    @JvmStatic
    fun formatString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        return config.formatString(resId, *formatArgs)
    }

    /**
     * Same as formatString with no format arguments.
     */
    @JvmStatic
    fun getString(@StringRes resId: Int): String = formatString(resId)
}
