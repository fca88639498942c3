/*
 * Pauses eye-protection detection while the TV view is showing and resumes it once hidden; with no
 * presenter set, nothing happens.
 */
package com.vallenix.android.zebraenglish.fragment

internal class TvShowingListener(private val fragment: VideoPlayFragment) : (Boolean) -> Unit {
    override fun invoke(showing: Boolean) {
        if (showing) {
            //如果没有开启检测就略过，如果开启了就暂停
            fragment.eyeProtectPresenter?.pauseDetect()
        } else {
            //如果没有开启检测就略过，如果之前暂停了就重新开启
            fragment.eyeProtectPresenter?.resumeDetect()
        }
    }
}
