/*
 * Click callback for the expired-member renewal card: tracks the renew click with its event code
 * and pack id.
 */
package com.zebra.pedia.course

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.pedia.course.data.VipRenewalCardVO
import unnamed.Analytics

internal class VipRenewalClickAction(
    private val host: CoursePackDetailListActivity.VipRenewalCardHolder,
    private val vo: VipRenewalCardVO,
) : () -> Unit {
    override fun invoke() {
        Analytics.trackWithCode(
            "/click/PediaExpiredMemberCard/renew",
            52187L,
            "packageid" to host.packId,
        )
        // A null or blank jump URL skips routing, so the click is only tracked.
        vo.jumpUrl?.takeIf { it.isNotBlank() }?.let(ZebraActivityRouter::route)
    }
}
