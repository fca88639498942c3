/*
 * Click action for the language button: it logs a statistic, then asks the quality/language
 * feature to change language and writes each emitted label onto the button.
 */
package com.zebra.video.player.features.control

import com.zebra.video.player.videoview.VideoViewDelegate
import kotlinx.coroutines.launch
import com.zebra.video.player.features.quality.QualityLanguageFeature

class LanguageClickHandler(
    private val view: DefaultControlView,
    private val delegate: VideoViewDelegate,
    private val qualityLanguageFeature: QualityLanguageFeature
) : Function0<Unit> {

    override operator fun invoke() {
        // The VIP flag counts as false whenever the delegate, play data or isVip callback is null.
        view.statistics?.recordCompletion(
            view.videoViewDelegate?.videoPlayData?.isVip?.invoke() == true,
            view.language
        )
        delegate.playerScope.launch {
            qualityLanguageFeature.changeLanguage(view.language).collect {
                view.hideControlView(reason = "click textLanguageButton")
                view.binding.textLanguageButton.text = it
            }
        }
    }

}
