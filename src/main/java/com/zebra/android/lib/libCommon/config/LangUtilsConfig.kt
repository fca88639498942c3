package com.zebra.android.lib.libCommon.config

import com.zebra.curry.resources.LangUtils
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.AppContextProvider
import unnamed.LangUtilsProvider

class LangUtilsConfig : LangUtilsProvider {
    override val defaultLanguage by lazy {
       Locale.SIMPLIFIED_CHINESE.language
    }
    override val chineseLanguageCode: String
        get() = Locale.SIMPLIFIED_CHINESE.language

    override val language: String
        get() = LangUtils.locale?.language ?: ""

    override val doubleMonthDayFormat: SimpleDateFormat by lazy {
        // Two-digit month and day, e.g. March 5 gives "03月05日"; monthDayFormat gives "3月5日".
        SimpleDateFormat("MM月dd日", Locale.CHINA)
    }
    override val monthDayFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("M月d日", Locale.CHINA)
    }
    override val monthDayYearFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy年M月d日", Locale.CHINA)
    }

    /**
     * With no arguments the string is returned unformatted, so a literal % in it is left intact.
     */
    override fun getString2(resId: Int, vararg formatArgs: Any?): String =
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
