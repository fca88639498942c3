/*
 * Pre-order renewal popup content, with a check for whether it is complete enough to show.
 */
package com.zebra.pedia.home.preorder.data

import com.zensazo.android.common.data.BaseData

data class PreOrderRenewalPopupVO(
    val subtitle: String? = null,
    val couponAmount: Int = 0,
    val couponDescription: String? = null,
    val buttonText: String? = null,
    val url: String? = null
) : BaseData() {

    fun isValidForDisplay(): Boolean {
        // Needs a non-empty subtitle and url plus a positive amount, so an instance built from
        // defaults (amount 0) fails.
        return !subtitle.isNullOrEmpty() &&
                couponAmount > 0 &&
                !url.isNullOrEmpty()
    }
}
