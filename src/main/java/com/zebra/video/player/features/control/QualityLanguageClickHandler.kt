/*
 * Click action for the quality button: it launches a coroutine in the player scope that collects
 * QualityLanguageFeature.changeQuality. For each emitted label, it hides the controls and writes
 * that label onto the button.
 */
package com.zebra.video.player.features.control

import com.zebra.video.player.videoview.VideoViewDelegate
import kotlinx.coroutines.launch
import com.zebra.video.player.features.quality.QualityLanguageFeature

class QualityLanguageClickHandler(
    private val delegate: VideoViewDelegate,
    private val qualityLanguageFeature: QualityLanguageFeature,
    private val view: DefaultControlView
) : Function0<Unit> {

    override operator fun invoke() {
        delegate.playerScope.launch {
            qualityLanguageFeature.changeQuality().collect {
                view.hideControlView(reason = "click textQualityButton")
                view.binding.textQualityButton.text = it
            }
        }
    }
}
