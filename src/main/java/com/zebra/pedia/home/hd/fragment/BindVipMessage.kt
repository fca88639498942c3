/*
 * Fills the VIP card from the misc data and picks the header background; nothing happens when
 * vipMessage is null. The card gets the message with jump, member and gift click handlers, and the
 * background image and its ratio follow the formal-active flag.
 */
package com.zebra.pedia.home.hd.fragment

import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.zebra.pedia.home.misc.data.MiscInfo
import unnamed.DrawableResources

/**
 * 绑定会员信息
 *
 * 入参：
 * @param miscInfo 杂项信息
 *
 */
internal suspend fun HDMiscFragment.bindVipMessage(miscInfo: MiscInfo) {
    miscInfo.vipMessage?.let { model ->
        binding.vipCard.setData(
            model, HDMiscFragmentVipCardJumpClick(this), HDMiscFragmentVipCardMemberClick(this), GiftVipClick(this, model)
        )
        // A null vipDisplayInfo or a null flag counts as not active and falls to the plain
        // background.
        if (model.vipDisplayInfo?.isFormalActive == true) {
            ImageLoadUtils.loadResource(binding.bgIv, DrawableResources.misc_pic_bg_vip_hd)
            applyBgImageRatio(ratio = "1024:346")
        } else {
            ImageLoadUtils.loadResource(binding.bgIv, DrawableResources.misc_pic_bg_hd)
            applyBgImageRatio(ratio = "1024:243")
        }
    }
}
