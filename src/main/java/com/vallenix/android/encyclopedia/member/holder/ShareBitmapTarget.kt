/*
 * Receives the share image that ItemViewHolder asks Glide to load and, once it arrives, builds a
 * share sheet and attaches it to the hosting activity. The sheet offers one item per WeChat target
 * listed by PediaAppShareDialog. Each item's click logs the choice, shares the bitmap with the
 * item's share content, and logs success only when that call returns true. Analytics params are
 * read from the holder at click time, so they follow whatever item the holder holds then.
 */
package com.vallenix.android.encyclopedia.member.holder

import android.graphics.Bitmap
import com.vallenix.android.encyclopedia.dialog.PediaAppShareDialog
import com.vallenix.android.encyclopedia.member.data.TvDramaShareContentVO
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zebra.android.common.base.YtkActivity
import com.zebra.curry.resources.LangUtils
import com.zebra.service.share.ShareServiceApi
import unnamed.Analytics
import unnamed.DrawableResources3
import unnamed.ShareGroupItem
import unnamed.StringResourceIds11

class ShareBitmapTarget(private val holder: ItemViewHolder, val shareContent: TvDramaShareContentVO) :
    SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val activity = holder.parent.context
        // When the holder's context is not a YtkActivity, the loaded bitmap goes unused and no
        // sheet appears.
        if (activity is YtkActivity) {
            // A local function, so each click action reuses the captured activity and bitmap and
            // only the target name varies.
            fun doShareTargetClick(target: String) {
                Analytics.logEvent("/click/VipContentCard/sharemethod", *holder.buildTrackParams(), Pair("sharetype", target))
                if (PediaAppShareDialog.shareToWeChat(
                        activity, target, shareContent.url,
                        resource, shareContent.title, shareContent.subTitle
                    )
                ) {
                    Analytics.logEvent("/event/VipContentCard/sharesuccessed", *holder.buildTrackParams(), Pair("sharetype", target))
                }
            }

            ShareServiceApi.createShareFragmentBuilder().apply {
                // Items keep the order of WECHAT_SHARE_TARGETS; names other than WeChat and
                // WeChatTimeline map to null and are removed by filterNotNull.
                setShareGroups(listOf(
                    PediaAppShareDialog.WECHAT_SHARE_TARGETS.map {
                        when (it) {
                            "WeChat" -> {
                                val wechatLabelAndIcon = LangUtils.formatString(
                                    StringResourceIds11.zebra_common_wechat_friends
                                ) to DrawableResources3.share_icon_wechat

                                // The click action passes on the same name this branch matched,
                                // and shareToWeChat receives it as the target.
                                ShareGroupItem(
                                    title = wechatLabelAndIcon.first,
                                    iconRes = wechatLabelAndIcon.second,
                                    clickAction = {
                                        doShareTargetClick("WeChat")
                                    }
                                )
                            }

                            "WeChatTimeline" -> {
                                val wechatTimelineLabelAndIcon = LangUtils.formatString(
                                    StringResourceIds11.zebra_common_wechat_moment
                                ) to DrawableResources3.share_icon_timeline

                                ShareGroupItem(
                                    title = wechatTimelineLabelAndIcon.first,
                                    iconRes = wechatTimelineLabelAndIcon.second,
                                    clickAction = {
                                        doShareTargetClick("WeChatTimeline")
                                    }
                                )
                            }

                            else -> null
                        }
                    }.filterNotNull()
                ))
                setViewSupplier(ShareServiceApi.createDefaultShareFragmentViewSupplier(true, false))
            }.attachTo(activity)
        }
    }
}
