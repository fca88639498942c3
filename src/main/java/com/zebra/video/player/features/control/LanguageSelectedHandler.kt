/*
 * Applies a chosen Language to the control view: shows its button label, stores it as current,
 * then records a language-switch statistic.
 */
package com.zebra.video.player.features.control

import com.zebra.video.player.features.quality.Language

class LanguageSelectedHandler(private val view: DefaultControlView) : Function1<Language, Unit> {

    override operator fun invoke(language: Language) {
        view.binding.textLanguageButton.text = language.button
        // Stored before recording, so the statistic receives the new language.
        view.language = language
        view.statistics?.recordLanguageSwitch(
            view.videoViewDelegate?.videoPlayData?.isVip?.invoke() == true,
            view.language
        )
    }
}
