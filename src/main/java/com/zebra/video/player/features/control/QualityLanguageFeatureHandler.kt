/*
 * Applies a quality/language feature to the control view by recording support in the shared flag,
 * showing or hiding the quality and language buttons, keeping them in the view's hideable set to
 * match, wiring their clicks and observing the feature's quality and language data. The value
 * written to support is visible to any other code that holds the same Ref once this runs.
 */
package com.zebra.video.player.features.control

import android.view.View
import com.zebra.video.player.videoview.VideoViewDelegate
import kotlin.jvm.internal.Ref
import unnamed.QualityLanguageFeatureKey
import com.zebra.video.player.features.quality.QualityLanguageFeature
import unnamed.bindClick

class QualityLanguageFeatureHandler(
    private val support: Ref.BooleanRef,
    private val view: DefaultControlView,
    private val delegate: VideoViewDelegate
) : (QualityLanguageFeature) -> Unit {
    override fun invoke(feature: QualityLanguageFeature) {
        support.element =
            view.features.contains(QualityLanguageFeatureKey)
        // Quality needs both the feature key and at least two choices, so with exactly one quality
        // the quality button stays gone while the language button can still show.
        val qualitySupport = support.element && feature.getAvailableQualities().size > 1
        view.binding.textQualityButton.visibility =
            if (qualitySupport && !view.isLocked) View.VISIBLE else View.GONE
        view.binding.textLanguageButton.visibility =
            if (support.element && !view.isLocked) View.VISIBLE else View.GONE
        if (qualitySupport) {
            view.hideableViews.add(view.binding.textQualityButton)
        } else {
            view.hideableViews.remove(view.binding.textQualityButton)
        }
        if (support.element) {
            view.hideableViews.add(view.binding.textLanguageButton)
        } else {
            view.hideableViews.remove(view.binding.textLanguageButton)
        }
        view.binding.textQualityButton.bindClick(
            QualityLanguageClickHandler(
                delegate,
                feature,
                view
            )
        )
        // Both observers are bound to the delegate's lifecycle owner, so their updates stop when
        // that owner is destroyed.
        feature.getQualityLiveData()
            .observe(delegate.viewLifecycleOwner, FunctionObserver(QualityTextObserver(view)))
        view.binding.textLanguageButton.bindClick(
            LanguageClickHandler(
                view,
                delegate,
                feature
            )
        )
        feature.languageData
            .observe(delegate.viewLifecycleOwner, FunctionObserver(LanguageSelectedHandler(view)))
    }
}
