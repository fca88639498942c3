/*
 * Decides whether to show the gift bottom sheet for a course pack and, if so, opens the gift jump
 * URL on the activity's web app stack. It stops early when any web app is already stacked, or when
 * the pack's effect info is missing or turns the gift effect off. Otherwise it reads two values
 * from the per-user "share_gift_anim_show_store" profile: the last show time and a shown flag for
 * this pack. Both values are written before the page loads, so a flagged pack is never shown again
 * and shows across packs are throttled.
 */
package com.zebra.pedia.course

import com.zebra.android.common.util.ProductConfigManager
import com.zebra.pedia.course.data.CoursePackDetailVo
import com.zebra.service.account.AccountServiceApi
import unnamed.KvStorage
import unnamed.TimeUtils2
import unnamed.appendParams
import unnamed.ProfileHelper

class GiftPopBottomSheetLoader(private val activity: CoursePackDetailListActivity) {
    operator fun invoke(vo: CoursePackDetailVo) {
        // 如果WebApp堆栈不为空，不显示
        val webAppStack = activity.webAppStack
        if (!webAppStack.isEmpty()) return
        // 如果效果外部信息为空 或者 不显示礼品卡效果，不显示
        vo.effectOuterInfo ?: return
        if (!vo.effectOuterInfo!!.showGiftCardEffect) return
        val packId = activity.viewModel.packId
        val lastShowTime = ProfileHelper.loadUserProfile(
            AccountServiceApi,
            KvStorage,
            "share_gift_anim_show_store",
        ).get("key_share_gift_bottom_sheet_show", 0L)
        val showTime = System.currentTimeMillis()
        // 判断该包是否显示过
        val isPackShowed = ProfileHelper.loadUserProfile(
            AccountServiceApi,
            KvStorage,
            "share_gift_anim_show_store",
        ).getBoolean("last_show_gift_bottom_sheet_pack_id_${packId}", false)
        // Online, the limit is one show per calendar day as judged by TimeUtils2.isSameDay.
        // Elsewhere, any gap over 30000 ms is enough: last shown at 1000 and now 32000 gives 31000
        // > 30000, so the sheet may show.
        val maybeShow = if (ProductConfigManager.getInstance().isOnlineEnv) {
            !TimeUtils2.isSameDay(lastShowTime)
        } else {
            (showTime - lastShowTime) > (30 * 1000)
        }

        if (isPackShowed || !maybeShow) return

        // 缓存本地显示过的包
        val newPackId = activity.viewModel.packId
        val newShowTime = System.currentTimeMillis()
        ProfileHelper.loadUserProfile(
            AccountServiceApi,
            KvStorage,
            "share_gift_anim_show_store",
        ).putLong("key_share_gift_bottom_sheet_show", newShowTime)
        ProfileHelper.loadUserProfile(
            AccountServiceApi,
            KvStorage,
            "share_gift_anim_show_store",
        ).putBoolean("last_show_gift_bottom_sheet_pack_id_${newPackId}", true)
        // The time and the pack flag are already saved even when giftVipJumpUrl is null, so a
        // missing URL still uses up this pack's single show.
        vo.effectOuterInfo?.giftVipJumpUrl?.let {
            webAppStack.loadWebApp(
                it.appendParams(
                    "fullyTransparent" to "true",
                    "showCongratulation" to true,
                    "buttonType" to "3"
                )
            )
        }
    }

}
