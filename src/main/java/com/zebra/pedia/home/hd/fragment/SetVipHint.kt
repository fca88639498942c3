package com.zebra.pedia.home.hd.fragment

/**
 * 会员提示
 *
 * 入参：
 * @param hint 提示语
 *
 */
internal suspend fun HDMiscFragment.setVipHint(hint: String) {
    // 会员提示语
    binding.vipCard.binding.tvVipHint.text = hint
}
