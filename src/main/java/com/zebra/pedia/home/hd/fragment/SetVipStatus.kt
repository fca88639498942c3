package com.zebra.pedia.home.hd.fragment

/**
 * 会员状态
 *
 * 入参：
 * @param title 状态标题
 *
 */
internal suspend fun HDMiscFragment.setVipStatus(title: String) {
    // 会员状态
    binding.vipCard.binding.tvVipStatus.text = title
}
