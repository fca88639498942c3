/*
 * Returns the fragment passed at construction, unchanged, on every call.
 */
package com.zebra.pedia.home.preorder

import androidx.fragment.app.Fragment

class ParentFragmentProvider(private val viewModelsOwner: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return viewModelsOwner
    }
}
