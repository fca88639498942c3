/*
 * Clears the mask view's clickable flag when this callback runs.
 */
package com.vallenix.android.encyclopedia.episode.fragment


internal class PediaCourseFragmentNewInit41(private val pcfn: PediaCourseFragmentNew) : () -> Unit {
    override fun invoke() {
        pcfn.binding.maskView.isClickable = false
    }
}
