/*
 * Updates the member card with the VIP data, taking status and expiry text from the use case
 * passed in.
 */
package com.vallenix.android.encyclopedia.member

import com.vallenix.android.encyclopedia.data.VipVO
import com.vallenix.android.encyclopedia.member.usecase.MemberTabUseCase

/**
 * 用户vip相关信息回调
 */
internal fun HomeMemberHDFragment.handleUserVip(vo: VipVO?, userCase: MemberTabUseCase) {
    binding.memberCard.setData(
        vo,
        userCase.getVipStatus(),
        userCase.getVipExpireTimeText()
    )
}
