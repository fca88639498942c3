/*
 * Ties the diagnosis feature to the projection feature's LiveData: when searching turns true,
 * loading and failure views are hidden and diagnosis is reset, then stopped; when playback is
 * playing or paused, the switch-network tip is hidden.
 */
package com.zebra.video.player.features.netdiagno

import android.view.View
import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.zebraenglish.util.ui.gone
import unnamed.FeatureKey
import unnamed.ProjectionPlayer

/**
 * 监听手机投屏 TV：投屏时隐藏 loading 与失败页并停止诊断，投屏播放时隐藏切换网络提示
 */
internal suspend fun NetDiagnosisFeature.observeTvProjection() {
    // The safe cast yields null when no projection feature is found, and both observers are then
    // skipped.
    val feature = videoDelegate.featuresManager.getFeature(FeatureKey.PROJECTION) as ProjectionPlayer?
    feature?.searchingState?.observe(
        videoDelegate.viewLifecycleOwner
    ) { projecting ->
        if (projecting) {
            loadingView.visibility = View.GONE
            videoFailView.gone()
            resetDiagnosis()
            stopDiagnosis()
        }
    }
    feature?.playState?.observe(
        videoDelegate.viewLifecycleOwner
    ) { state ->
        if (state == ProjectionPlayState.PLAYING ||
            state == ProjectionPlayState.PLAYING_PAUSE
        ) {
            networkTipView.hideSwitchNetTip()
        }
    }
}
