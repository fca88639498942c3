/*
 * Callable action that resets the fragment's web-app event state.
 */
package com.vallenix.android.encyclopedia.episode.fragment

class ResetWebAppEventState(private val fragment: PediaCourseFragmentNew) : () -> Unit {
    override fun invoke() {
        fragment.webAppEventState.reset()
    }
}
