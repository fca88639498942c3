/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package com.zebra.pedia.home.hd.fragment

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
