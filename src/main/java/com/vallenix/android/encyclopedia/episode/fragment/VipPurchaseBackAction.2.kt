/*
 * Forwards a back action on the VIP purchase screen to the course fragment.
 */
package com.vallenix.android.encyclopedia.episode.fragment

class VipPurchaseBackAction(private val courseFragment: PediaCourseFragmentNew) : Function0<Unit> {

    override fun invoke() {
        courseFragment.onVipPurchaseBackPressed()
    }
}
