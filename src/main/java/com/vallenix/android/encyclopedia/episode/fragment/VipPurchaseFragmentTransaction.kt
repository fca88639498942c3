/*
 * Adds a step to a fragment transaction that places the VIP purchase fragment in its container,
 * and leaves the commit to the caller.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import androidx.fragment.app.FragmentTransaction
import unnamed.IdRes4

class VipPurchaseFragmentTransaction(private val pediaVipPurchaseFragment: PediaVipPurchaseFragment) :
    Function1<FragmentTransaction, Unit> {

    override fun invoke(transaction: FragmentTransaction) {
        transaction.replace(
            IdRes4.vipPurchaseContainer,
            pediaVipPurchaseFragment
        )
    }
}
