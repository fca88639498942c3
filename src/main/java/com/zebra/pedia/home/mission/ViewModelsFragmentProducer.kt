package com.zebra.pedia.home.mission

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the default ViewModel owner. */
class ViewModelsFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
