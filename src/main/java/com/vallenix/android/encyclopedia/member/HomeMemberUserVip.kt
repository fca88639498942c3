package com.vallenix.android.encyclopedia.member

import com.vallenix.android.encyclopedia.data.VipManagementPageVO
import com.vallenix.android.encyclopedia.data.VipVO
import com.vallenix.android.encyclopedia.member.usecase.MemberTabUseCase

/**
 * VM → UI handlers: user VIP state and the member-home URL taken
 * from the VIP management page.
 */
internal fun HomeMemberFragment.applyUserVip(vo: VipVO?, userCase: MemberTabUseCase) {
    // The VIP status and expire text come from the use case rather than from the VIP object, which
    // may be null.
    binding.memberCard.setData(
        vo = vo,
        vipStatusFrog = userCase.getVipStatus(),
        vipPeriodFrog = userCase.getVipExpireTimeText(),
    )
}

internal fun HomeMemberFragment.applyVipManagementPage(vo: VipManagementPageVO?) {
    // A null page or null url leaves the previously set member home url unchanged.
    vo?.url?.let { binding.memberCard.setMemberHomeUrl(it) }
}
