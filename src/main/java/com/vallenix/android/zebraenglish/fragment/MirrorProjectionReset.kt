/*
 * Returns the video screen to its idle look after mirror projection ends: controls shown, mirror
 * flag cleared, progress bar at zero and time text at 00:00.
 */
package com.vallenix.android.zebraenglish.fragment

internal class MirrorProjectionReset(private val fragment: VideoPlayFragment) : () -> Unit {

    override fun invoke() {
        //1.重新显示所有的 UI
        fragment.setControlsVisible(true)
        //2.清空投屏的加载的标签
        fragment.mirrorStarted = false
        //3.重置progress的值
        fragment.progressView?.apply { progress = 0L;invalidate()  }
        //4.重置开始时间值
        fragment.timeTextView?.text = String.format("%02d:%02d", 0, 0)
    }
}
