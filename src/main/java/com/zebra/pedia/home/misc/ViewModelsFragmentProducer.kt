/*
 * Wraps a fixed fragment as a no-argument function returning it.
 */
package com.zebra.pedia.home.misc

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
