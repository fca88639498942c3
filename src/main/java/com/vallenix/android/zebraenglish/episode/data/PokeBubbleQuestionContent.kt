/*
 * Carries a bubble question's option texts, audio, images and extra audio lists, plus Cocos
 * configuration and UI parameters.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.vallenix.android.chinese.episode.data.CocosConfig

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class PokeBubbleQuestionContent(
    var optionTexts: List<String>?=null,
    var optionAudioUrls: List<String>? = null,
    var funnyAudioUrls: List<String>? = null,
    var optionImageUrls: List<String>? = null,
    var cocosConfig: CocosConfig? = null,
    var cocosUiParams: CocosUiParams? = null,
) : QuestionContent()
