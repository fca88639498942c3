/*
 * Hands back the fragment it was built with, unchanged, on every call.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import androidx.fragment.app.Fragment

private class FragmentProducer(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
