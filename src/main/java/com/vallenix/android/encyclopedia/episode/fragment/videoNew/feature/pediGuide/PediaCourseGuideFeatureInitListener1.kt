package com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediGuide

import android.view.View

internal class PediaCourseGuideFeatureInitListener1 (
    private val feature: PediaCourseGuideFeature,
) : (Long) -> Unit {
    /**
     * Receives a playback position in milliseconds; each call sets the guide's visibility again,
     * so seeking back before the window hides it.
     */
    override fun invoke(it: Long) {
        // The guide is shown during the last five seconds of the video
        if (it >= feature.playController.duration - 5000) {
            feature.guideView?.binding?.tvGuideWrap?.visibility = View.VISIBLE
        } else {
            feature.guideView?.binding?.tvGuideWrap?.visibility = View.GONE
        }
    }

}
