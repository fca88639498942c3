package com.zebra.video.player.features.quality

import com.zebra.curry.resources.LangUtils
import com.zebra.video.player.R

/**
 * The audio languages a video can be played in: Chinese (the default set of urls) or English.
 * QualityUrls picks the En urls for LANGUAGE_EN.
 */
enum class Language {
    LANGUAGE_CN,
    LANGUAGE_EN;

    /** The language's name on the language button. */
    val button: String
        get() = LangUtils.getString(if (this == LANGUAGE_EN) R.string.video_language_en else R.string.video_language_cn)

    companion object {
        /** The language as the number the reports carry: 1 for Chinese, 2 for English. */
        @JvmStatic
        fun toCode(language: Language): Int = if (language == LANGUAGE_EN) 2 else 1

        /** The language a report code stands for: 2 is English, any other code (1, or -1 for none saved) Chinese. */
        @JvmStatic
        fun fromCode(code: Int): Language = if (code == 2) LANGUAGE_EN else LANGUAGE_CN
    }
}
