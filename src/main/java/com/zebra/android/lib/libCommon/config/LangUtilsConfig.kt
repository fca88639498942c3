package com.zebra.android.lib.libCommon.config

import com.zebra.curry.resources.LangUtils
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.AppContextProvider

class LangUtilsConfig : unnamed.LangUtilsConfig {
    val defaultLanguage: String by lazy {
       Locale.SIMPLIFIED_CHINESE.language
    }
    val chineseLanguageCode: String
        get() = Locale.SIMPLIFIED_CHINESE.language

    override fun getDefaultLang(): String = defaultLanguage

    override fun getLanguage(): String = LangUtils.getLocale()?.language ?: ""

    /** The course language follows the app's locale; callers compare it with language codes (Locale.JAPAN.language). */
    override fun getLocaleTag(): String = getLanguage()

    /** Nothing to load ahead: every member reads the locale from the app's resources when it is called. */
    override fun loadLocale() {}

    override fun loadResources() {}

    override fun loadConfig() {}

    val doubleMonthDayFormat: SimpleDateFormat by lazy {
        // Two-digit month and day, e.g. March 5 gives "03月05日"; monthDayFormat gives "3月5日".
        SimpleDateFormat("MM月dd日", Locale.CHINA)
    }
    val monthDayFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("M月d日", Locale.CHINA)
    }
    val monthDayYearFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy年M月d日", Locale.CHINA)
    }

    /**
     * With no arguments the string is returned unformatted, so a literal % in it is left intact.
     */
    override fun formatString(resId: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) {
            AppContextProvider.getApplicationContext().getString(resId)
        } else {
            // English locale keeps digits and decimal separators stable whatever the device
            // locale.
            String.format(
                Locale.ENGLISH,
                AppContextProvider.getApplicationContext().getString(resId),
                *formatArgs,
            )
        }
}
