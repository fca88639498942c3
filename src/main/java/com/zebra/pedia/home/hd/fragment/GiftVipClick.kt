/*
 * Handles a tap on the gift-VIP entry by reporting an analytics event, clearing the gift's new tag
 * when one is shown, and routing to the gift URL. The clear request is chained through success and
 * error logging and runs in the fragment's lifecycle scope.
 */
package com.zebra.pedia.home.hd.fragment

import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.pedia.home.misc.api.MiscApi
import com.zebra.pedia.home.misc.data.VipCenter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import unnamed.Analytics
import unnamed.ZResponse

/**
 * 赠送会员点击处理：上报埋点、清除新标签、跳转赠送会员入口
 *
 * 入参：
 * @param fragment Fragment 实例
 * @param center 会员中心数据
 *
 */
internal class GiftVipClick(
    private val fragment: HDMiscFragment,
    private val center: VipCenter
) : () -> Unit {
    override fun invoke() {
        // 1. 赠送会员点击
        Analytics.reportEvent("/click/PersonalHomepage/giftcard")

        // 2. 显示新标签时请求清除，成功与失败都只记录日志
        center.giftVipNewTag?.let { tag ->
            val type = tag.type
            val resourceId = tag.resourceId
            // The request is skipped when the flag is null or false, or either id is null or
            // empty.
            if (tag.showNewTag == true && !type.isNullOrEmpty() && !resourceId.isNullOrEmpty()) {
                val response = MiscApi.service.removeNewTag(type, resourceId)
                // launchIn returns at once, so routing below never waits for this request, which
                // is cancelled with the fragment's lifecycle.
                flow<ZResponse<Boolean>> { response.collect(SuccessLoggingCollector(this)) }
                    .onError()
                    .launchIn(fragment.lifecycleScope)
            }
        }

        // 3. 跳转赠送会员入口
        ZebraActivityRouter.routeUrl(center.giftVipJumpUrl)
    }
}
