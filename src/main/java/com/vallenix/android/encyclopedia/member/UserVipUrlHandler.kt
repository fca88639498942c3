/*
 * Passes the VIP management page URL to the member card, and does nothing when the data or its url
 * is null.
 */
package com.vallenix.android.encyclopedia.member

import com.vallenix.android.encyclopedia.data.VipManagementPageVO

/**
 * 用户vip页面url地址
 */
internal fun HomeMemberHDFragment.handleVipManagementPage(vo: VipManagementPageVO?) {
    vo ?: return
    val url = vo.url ?: return
    binding.memberCard.setMemberHomeUrl(url)
}
