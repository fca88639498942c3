/*
 * Applies a subtitle feature to the control view, where the subtitle button shows the feature's
 * current on/off state and toggles it on click. When the play data enables English or Chinese
 * subtitles, the button's visibility follows the language selected in the language-switch feature.
 * Otherwise the button is shown whenever the view is unlocked.
 */
package com.zebra.video.player.features.control

import android.view.View
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.video.player.features.quality.Language
import com.zebra.video.player.videoview.VideoViewDelegate
import unnamed.ILanguageSwitchFeature
import unnamed.QualityLanguageFeatureKey
import unnamed.TypefaceStyleCallback
import unnamed.bindClick

class SubtitleFeatureHandler(
    private val view: DefaultControlView,
    private val delegate: VideoViewDelegate
) : (TypefaceStyleCallback) -> Unit {
    override fun invoke(feature: TypefaceStyleCallback) {
        view.binding.imageSubtitleButton.visible()
        // the result is not used here
        feature.isEnabled
        view.setSubtitleImage(feature.isEnabled)
        view.binding.imageSubtitleButton.bindClick {
            // The old state is read once, so the image, the feature and the statistics all use the
            // same value, and the statistics receive the state from before the toggle.
            val enabled = feature.isEnabled
            view.setSubtitleImage(!enabled)
            feature.onStateChanged(!enabled, false)
            view.statistics?.recordSubtitleChange(enabled, view.language)
        }
        val supportEngSubtitle =
            view.videoViewDelegate?.videoPlayData?.enableEngSubtitle == true
        val supportChnSubtitle =
            view.videoViewDelegate?.videoPlayData?.enableChnSubtitle == true
        if (supportEngSubtitle || supportChnSubtitle) {
            delegate.featuresManager.withFeature<ILanguageSwitchFeature>(
                QualityLanguageFeatureKey
            ) {
                it.languageData
                    .observe(delegate.viewLifecycleOwner) { language ->
                        // the result is not used here
                        feature.isEnabled
                        // Any language other than LANGUAGE_EN uses the Chinese flag. For example,
                        // with English enabled and Chinese disabled, the button is hidden after
                        // switching away from English.
                        val hasSubtitle = if (language == Language.LANGUAGE_EN) {
                            view.videoViewDelegate?.videoPlayData?.enableEngSubtitle == true
                        } else {
                            view.videoViewDelegate?.videoPlayData?.enableChnSubtitle == true
                        }
                        view.binding.imageSubtitleButton.visibility =
                            if (!view.isLocked && hasSubtitle) View.VISIBLE else View.GONE
                        if (hasSubtitle) {
                            view.hideableViews.add(view.binding.imageSubtitleButton)
                        } else {
                            view.hideableViews.remove(view.binding.imageSubtitleButton)
                        }
                    }
            }
        } else {
            // With neither subtitle flag set, no language observer runs, so the button stays in
            // the hideable set and is hidden only while the view is locked.
            view.hideableViews.add(view.binding.imageSubtitleButton)
            view.binding.imageSubtitleButton.visibility =
                if (view.isLocked) View.GONE else View.VISIBLE
        }
    }
}
