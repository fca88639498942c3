/*
 * Resumes the fragment's eye-protection detection unless its activity is null or already
 * destroyed.
 */
package com.vallenix.android.zebraenglish.fragment

class EyeProtectResumer(private val fragment: VideoPlayFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.activity?.isDestroyed == false) {
            fragment.eyeProtectPresenter?.resumeDetect()
        }
    }
}
