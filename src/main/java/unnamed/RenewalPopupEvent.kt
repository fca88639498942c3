package unnamed

import com.zebra.pedia.home.preorder.data.PreOrderCouponDecisionVO
import com.zebra.pedia.home.preorder.data.PreOrderRenewalPopupVO

/**
 * A subscribe that came back with a renewal popup fit for display: the popup, the pack that was
 * subscribed, the coupons issued for it, whether the user is an old (vip) user and the pack's sale
 * status. The pre-order page shows the coupon dialog from it.
 */
data class RenewalPopupEvent(
    val popup: PreOrderRenewalPopupVO,
    val originPackId: Long,
    val couponDecisions: List<PreOrderCouponDecisionVO>?,
    val isOldUser: Boolean,
    val status: Int,
)
