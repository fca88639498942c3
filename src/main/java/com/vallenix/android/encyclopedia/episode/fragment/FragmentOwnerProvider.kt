/*
 * Owner producer for view model lookup that always returns the constructor's fragment.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import androidx.fragment.app.Fragment

/**
 * 获取viewmodel的ownerProducer
 *
 */
class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment

}
