/*
 * Applies a speed feature to the control view by deciding support, toggling the speed button and
 * its membership in the hideable set, and keeping the button's text in step with the feature.
 */
package com.zebra.video.player.features.control

import android.view.View
import com.zebra.video.player.features.speed.ISpeedFeature
import com.zebra.video.player.videoview.VideoViewDelegate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import unnamed.TrackSink
import unnamed.bindClick

class SpeedFeatureHandler(
    private val support: Ref.BooleanRef,
    private val view: DefaultControlView,
    private val delegate: VideoViewDelegate
) : (ISpeedFeature) -> Unit {
    override fun invoke(feature: ISpeedFeature) {
        // Null or empty speed values count as unsupported, because null?.isNotEmpty() == true
        // evaluates to false.
        support.element =
            view.features.contains(TrackSink.INSTANCE) && feature.getSpeedValues()?.isNotEmpty() == true
        view.binding.textSpeedButton.visibility =
            if (support.element && !view.isLocked) View.VISIBLE else View.GONE
        if (support.element) {
            view.hideableViews.add(view.binding.textSpeedButton)
        } else {
            view.hideableViews.remove(view.binding.textSpeedButton)
        }
        view.binding.textSpeedButton.bindClick {
            // Each click starts a new collection in the player scope, and every emitted text hides
            // the controls and becomes the button label.
            delegate.playerScope.launch {
                feature.getSpeedTextFlow().collect {
                    view.hideControlView(reason = "click textSpeedButton")
                    view.binding.textSpeedButton.text = it
                }
            }
        }
        feature.getSpeedText()
            .observe(delegate.viewLifecycleOwner) {
                view.binding.textSpeedButton.text = it
            }
    }
}
