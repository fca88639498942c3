/*
 * Builds a coupon success dialog from a RenewalPopupEvent and packs its fields into the dialog's
 * arguments Bundle. It then shows the dialog on the fragment's parent manager. URL callbacks open
 * a web page in the fragment, and dismissal notifies the view model.
 */
package com.zebra.pedia.home.preorder

import android.os.Bundle
import com.zebra.pedia.home.preorder.dialog.PreOrderCouponSuccessDialog
import org.json.JSONObject
import unnamed.GsonUtils
import unnamed.RenewalPopupEvent

class RenewalPopupHandler(private val fragment: HomePreOrderFragment) {
    suspend operator fun invoke(state: RenewalPopupEvent) {
        // Destructuring is positional, so reordering the components of RenewalPopupEvent would
        // change which value lands in each argument.
        val (renewalPopup, packId, couponDecisions, isVip, cardType) = state
        val dialog = PreOrderCouponSuccessDialog().apply {
            arguments = Bundle().apply {
                putString("arg_preorder_renewal_popup", GsonUtils.toJson3(renewalPopup))
                putLong("arg_preorder_pack_id", packId)
                putBoolean("arg_preorder_is_vip", isVip)
                putInt("arg_preorder_card_type", cardType)
                // Tracking params come from the first coupon decision whose params are non-empty.
                // If there is no such decision, or the list is null, "{}" is stored.
                putString(
                    "arg_preorder_tracking_params", JSONObject(
                        couponDecisions?.firstOrNull { !it.params.isNullOrEmpty() }?.params ?: mapOf<String, String>()
                    ).toString()
                )
            }
            urlCallback = {
                fragment.loadWebAppPage(it)
            }
            onDismissListener = {
                fragment.viewModel.onCouponDismissed()
            }
        }
        dialog.show(fragment.parentFragmentManager, "PreOrderCouponSuccessDialog")
    }
}
