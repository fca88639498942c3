/*
 * Function0 wrapper whose invocation refreshes the fragment's lock icon.
 */
package com.vallenix.android.zebraenglish.fragment

class StartUnLockAnimationAction(private val fragment: VideoPlayFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.refreshLockIcon()
    }
}
