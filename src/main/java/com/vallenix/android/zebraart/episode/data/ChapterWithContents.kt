/*
 * Holds one chapter's content list, plus the settings that drive how it is played and shown:
 * tempo, countdown, fault tolerance, layout and animation URLs. These sit on top of the base
 * Chapter data. The displayType field picks the question type from the codes in the companion
 * object and defaults to the learn-music default of 0.
 */
package com.vallenix.android.zebraart.episode.data

import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.playground.data.CocosConfig

/**
 * Parameters without defaults must be passed even when null. Only cocosConfig and displayType are
 * var, so only they can be reassigned after construction.
 */
data class ChapterWithContents(
        var cocosConfig: CocosConfig? = null,
        val contents: List<EpisodeChapterContent>?,
        val learningWritingOptimize: Boolean?,
        var displayType: Int = DISPLAY_TYPE_LEARN_MUSIC_DEFAULT,
        val speedRates: IntArray? = null,
        val bpm: Int?,
        val needNoviceGuide: Boolean? = null,
        val faultTolerant: Double?,
        val layoutConfig: String?,
        val calligraphyLearnWriting: CalligraphyLearnWriting?,
        val audioOrderType: Int?,
        val transitionsAnimationUrl: String?,
        val harmonyMaxInterval: Int?,
        val noteRecognizeDuration: Int?,
        val countdownBpm: Int? = 0,
        val countdownAudioUrl: String? = null,
        val countdownSeconds: Int? = 0,
        val incentiveAnimationUrl: String? = null,
        // 是否使用新的交互
        val useNewInteraction: Boolean? = false,
        val guideAudioUrl: String?
) : Chapter() {

    companion object {
        /**
         * 学音乐通用题型
         */
        const val DISPLAY_TYPE_LEARN_MUSIC = 30
        /**
         * 学音乐默认展示
         */
        const val DISPLAY_TYPE_LEARN_MUSIC_DEFAULT = 0

        /**
         * 书写通用题型
         */
        const val DISPLAY_TYPE_WRITING_PRACTICE = 31
        const val DISPLAY_TYPE_WRITING_WITH_IP = 32

        /**小测题型*/
        const val DISPLAY_TYPE_ART_VIDEO_WITH_QUIZ_CHAPTER = 40
        /**小测题型*/
        const val DISPLAY_TYPE_MUSIC_VIDEO_WITH_QUIZ_CHAPTER = 41
        /**小测题型*/
        const val DISPLAY_TYPE_WRITING_WITH_QUIZ_CHAPTER = 38
        /**
         * Codes are not grouped in ranges by family: writing types use 31, 32, 37 and 38, so match
         * against the named constants.
         */
        const val DISPLAY_TYPE_WRITING_UPLOAD = 37
        const val DISPLAY_TYPE_MUSIC_PLAY_KEY_EXPLORATION = 42
        const val DISPLAY_TYPE_MUSIC_PLAY_OSTINATO = 43
        const val DISPLAY_TYPE_MUSIC_PLAY_OSTINATO_WITH_KEY_EXPLORATION = 51
    }
}
