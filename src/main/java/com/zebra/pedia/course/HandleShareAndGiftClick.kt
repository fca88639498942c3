/*
 * Click handler for the gift button. It reports a click with the user status and button type 1. It
 * then opens giftVipJumpUrl in the activity's web app stack with fullyTransparent=true and
 * buttonType=1 appended as parameters.
 */
package com.zebra.pedia.course

import com.vallenix.android.encyclopedia.data.EffectOuterInfo
import unnamed.Analytics
import unnamed.UrlUtil

class HandleShareAndGiftClick(
            private val userStatus: Int,
            private val activity: CoursePackDetailListActivity,
            private val info: EffectOuterInfo
        ) : () -> Unit {

    override fun invoke() {
        Analytics.report("/click/PedialistPage/SendButton",
            "userstatus" to userStatus,
            "buttontype" to 1
        )

        // 打开赠送 VIP 跳转链接
        activity.webAppStack.loadWebApp(
            UrlUtil.appendParams(
                info.giftVipJumpUrl,
                "fullyTransparent" to "true",
                "buttonType" to "1"
            )
        )
    }
}
