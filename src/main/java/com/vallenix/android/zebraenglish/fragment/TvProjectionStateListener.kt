/*
 * Handles TV projection switching on or off, preparing the fragment for TV playback when it turns
 * on.
 */
package com.vallenix.android.zebraenglish.fragment

import com.vallenix.android.zebraenglish.util.ui.gone

internal class TvProjectionStateListener(private val fragment: VideoPlayFragment) : (Boolean) -> Unit {
    override fun invoke(projecting: Boolean) {
        if (projecting) {
            //隐藏网络提示横幅
            fragment.netChangeLogic?.hideTipNow()
            //关闭眼部检测
            fragment.eyeProtectPresenter?.openRecognized(false)
            //把电视投屏和 视频的进度 耦合到一起
            fragment.onTvProjectionStarted()
            //投屏图片隐藏
            fragment.projectionIconView?.gone()
            //开始播放
            fragment.startTvProgress()
        } else {
            // The off case changes no UI here; it only sends the "stop" command through
            // tvProjectionHelper.
            fragment.tvProjectionHelper.sendCommand("stop")
        }
    }
}
