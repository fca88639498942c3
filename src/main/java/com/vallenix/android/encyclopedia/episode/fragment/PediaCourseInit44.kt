/*
 * Marks the fragment as finishing and stops the mask view from consuming clicks.
 */
package com.vallenix.android.encyclopedia.episode.fragment

internal class PediaCourseInit44(private val fragment: PediaCourseFragmentNew) : () -> Unit {
    override fun invoke() {
        fragment.isFinishing = true
        fragment.binding.maskView.isClickable = false
    }
}
