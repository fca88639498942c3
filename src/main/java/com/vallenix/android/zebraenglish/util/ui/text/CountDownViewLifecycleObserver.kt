/*
 * Ties the shared count-down animators and jobs to a lifecycle owner: the animations pause and
 * resume with it, and on destroy both jobs and animator sets are cancelled and the observer
 * detaches itself along with the owner's cancel-signal observers.
 */
package com.vallenix.android.zebraenglish.util.ui.text

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CountDownViewLifecycleObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        CountDownViewUtils.countDownJob?.cancel()
        CountDownViewUtils.countDownJob = null
        CountDownViewUtils.combineJob?.cancel()
        owner.lifecycle.removeObserver(this)
        CountDownViewUtils.scaleAnimatorSet.cancel()
        CountDownViewUtils.combineAnimatorSet.cancel()
        CountDownViewUtils.cancelSignal.removeObservers(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        CountDownViewUtils.scaleAnimatorSet.pause()
        CountDownViewUtils.combineAnimatorSet.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        CountDownViewUtils.scaleAnimatorSet.resume()
        CountDownViewUtils.combineAnimatorSet.resume()
    }
}
