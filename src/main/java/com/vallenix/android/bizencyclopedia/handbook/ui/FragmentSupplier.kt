/*
 * Function object that returns, on each call, the Fragment it was constructed with.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import androidx.fragment.app.Fragment

class FragmentSupplier(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
