/*
 * Callable action that sets the fragment's mask view so it no longer accepts clicks.
 */
package com.vallenix.android.encyclopedia.episode.fragment

class HideMaskClickable(private val fragment: PediaCourseFragmentNew) : () -> Unit {
    override fun invoke() {
        fragment.binding.maskView.isClickable = false
    }
}
