/*
 * Finishes the hosting activity, if the fragment is still attached to one.
 */
package com.zebra.pedia.home.misc

class CloseFragmentAction(private val fragment: HomeMiscFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
