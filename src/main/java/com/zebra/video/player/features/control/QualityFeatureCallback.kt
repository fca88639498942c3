/*
 * Configures the quality button from a FeaturesManager3 and writes the support decision into a
 * shared BooleanRef. It sets visibility and hideable membership, binds the click to a quality
 * change, and keeps the label in sync with the quality LiveData.
 */
package com.zebra.video.player.features.control

import android.view.View
import com.zebra.video.player.videoview.VideoViewDelegate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import unnamed.FeaturesManager3
import unnamed.NoOpGate
import unnamed.bindClick

/** Shows the quality button only when more than one quality is offered. */
internal class QualityFeatureCallback(
    private val support: Ref.BooleanRef,
    private val view: DefaultControlView,
    private val delegate: VideoViewDelegate
) : (FeaturesManager3) -> Unit {

    override fun invoke(qualityFeature: FeaturesManager3) {
        // Support needs NoOpGate in view.features and at least two qualities. With one quality
        // there is nothing to pick, so the button stays gone.
        support.element =
            view.features.contains(NoOpGate.INSTANCE) && qualityFeature.getAvailableQualities().size > 1
        view.binding.textQualityButton.visibility =
            if (support.element && !view.isLocked) View.VISIBLE else View.GONE
        if (support.element) {
            view.hideableViews.add(view.binding.textQualityButton)
        } else {
            // Removal on the unsupported path keeps an earlier-added button out of hideableViews.
            view.hideableViews.remove(view.binding.textQualityButton)
        }
        view.binding.textQualityButton.bindClick {
            delegate.playerScope.launch {
                qualityFeature.changeQuality().collect {
                    view.hideControlView(reason = "click textQualityButton")
                    view.binding.textQualityButton.text = it
                }
            }
        }
        // Later quality changes update only the label. Visibility is not recomputed here.
        qualityFeature.getQualityLiveData()
            .observe(delegate.viewLifecycleOwner) {
                view.binding.textQualityButton.text = it.title
            }
    }
}
