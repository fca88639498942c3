/*
 * Function0 wrapper that refreshes the fragment's lock icon when invoked.
 */
package com.vallenix.android.zebraenglish.fragment

class StartLockAnimationAction(private val fragment: VideoPlayFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.refreshLockIcon()
    }
}
