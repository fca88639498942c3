/*
 * Restarts playback by seeking to zero, then calls run() on the feature's replayInfo when present.
 */
package com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediReplay

internal class PediaReplayFeatureInitView12(private val feature: PediaReplayFeature) : () -> Unit {
    override fun invoke() {
        feature.playController.seekTo(0)
        feature.replayInfo?.run()
    }
}
