/*
 * Hides the control view's subtitle button whenever the projection player's searching state is
 * true, for as long as the view lifecycle lasts.
 */
package com.zebra.video.player.features.control

import unnamed.FeatureKey
import unnamed.ProjectionPlayer

internal suspend fun ControlFeature.observeTvProjection() {
    // Nothing is observed if the projection feature or its searching state is null.
    videoDelegate.featuresManager
        .getFeature<ProjectionPlayer>(FeatureKey)
        ?.searchingState
        ?.observe(
            videoDelegate.viewLifecycleOwner,
            FunctionObserver(TvProjectionSubtitleObserver(this))
        )
}
