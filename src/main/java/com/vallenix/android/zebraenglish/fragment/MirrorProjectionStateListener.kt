/*
 * Maps each mirror-projection playback state onto the video fragment's UI and flags. Ending
 * schedules MirrorProjectionReset on the main thread after 500 ms, while connecting, errors and
 * returning to browsing reset playback. The projectionStopped flag links the PLAYING_STOP and
 * PLAYING branches: a stop sets it together with state 2 and autoPlay true, and the next PLAYING
 * clears it, hides state 2, shows the controls and sets autoPlay false.
 */
package com.vallenix.android.zebraenglish.fragment

import com.vallenix.android.projection.ProjectionPlayState
import com.zebra.android.ui.ToastType
import com.zebra.android.ui.ZToast
import unnamed.ViewUtilsKt2

internal class MirrorProjectionStateListener(private val fragment: VideoPlayFragment) : (ProjectionPlayState) -> Unit {
    override fun invoke(state: ProjectionPlayState) {
        // States not listed fall into the empty else branch and change nothing.
        when (state) {
        //投屏结束
            ProjectionPlayState.PROJECTION_END -> {
                //延迟 500ms 后重置界面
                ViewUtilsKt2.postDelayedToMain(500L, MirrorProjectionReset(fragment))
            }
        //连接 外部投屏端
            ProjectionPlayState.CONNECTING -> {
                //重置播放模块
                fragment.resetPlayback()
                //显示控制栏
                fragment.setControlsVisible(true)
            }
        //开始播放
            ProjectionPlayState.PLAYING ->  {
                //隐藏网络提示横幅
                fragment.netChangeLogic?.hideTipNow()
                //让操纵栏 都出来
                fragment.refreshPlaybackUi()
                fragment.mirrorHelper?.reset()
                //关闭暂停
                if (fragment.projectionStopped) {
                    // Undoes the PLAYING_STOP branch, so state 2 is hidden only when a stop was
                    // recorded earlier.
                    fragment.hideStateFor(2)
                    //重新显示控制栏
                    fragment.setControlsVisible(true)
                    fragment.autoPlay = false
                    //关闭暂停 标志位为 false
                    fragment.projectionStopped = false
                }
            }
        //开始播放结束
            ProjectionPlayState.PLAYING_COMPLETE -> {
                fragment.onPlayingComplete()
            }
        //播放出错
            ProjectionPlayState.PLAYING_ERROR -> {
                fragment.resetPlayback()
            }
        //播放暂停
            ProjectionPlayState.PLAYING_PAUSE -> {
                fragment.setControlsVisible(false)
                fragment.netChangeLogic?.hideTipNow()
                fragment.refreshPlaybackUi()
            }
        //播放停止
            ProjectionPlayState.PLAYING_STOP -> {
                // The toast shows on every stop, but the state change below runs only once until a
                // later PLAYING clears projectionStopped.
                fragment.mirrorHelper?.reset()
                //提示电视端已退出播放
                ZToast.showToastWithDefaults(fragment.resources.getString(R.string.projection_tv_playing_exit),
                        ToastType.TIP)
                //如果视频的投屏端没有暂停，更新下状态
                if (!fragment.projectionStopped) {
                    //切换成展示暂停界面
                    fragment.showStateFor(2)
                    //隐藏所有控制栏
                    fragment.setControlsVisible(false)
                    //自动播放
                    fragment.autoPlay = true
                    //标识投屏停留
                    fragment.projectionStopped = true
                }
            }
        //退回浏览界面
            ProjectionPlayState.BROWSING -> {
                fragment.resetPlayback()
            }
            else -> {
            }
        }
    }
}
