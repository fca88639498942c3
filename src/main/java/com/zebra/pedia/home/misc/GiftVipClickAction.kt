/*
 * Click handler for the gift-VIP card: it reports the click, starts a background request to remove
 * the card's new tag when one is showing, and routes to the card's jump URL. The removal runs in
 * the given coroutine scope and is not awaited, so navigation happens right away whatever the
 * result, and failures are only logged.
 */
package com.zebra.pedia.home.misc

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.pedia.home.misc.api.MiscApi
import com.zebra.pedia.home.misc.data.VipCenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import unnamed.Analytics
import unnamed.Logger4
import unnamed.TagFactory
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody

internal class GiftVipClickAction(
    private val vipCenter: VipCenter,
    private val coroutineScope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        Analytics.reportEvent("/click/PersonalHomepage/giftcard")
        vipCenter.giftVipNewTag?.let { giftVipNewTag ->
            if (giftVipNewTag.showNewTag == true &&
                !giftVipNewTag.type.isNullOrEmpty() &&
                !giftVipNewTag.resourceId.isNullOrEmpty()
            ) {
                MiscApi.service.removeNewTag(
                    tagType = giftVipNewTag.type!!,
                    resourceId = giftVipNewTag.resourceId!!
                )
                    .onSuccessBody {
                        /*no-op*/
                    }
                    .onError { throwable->
                        Logger4.create(TagFactory.createSecondTagged("HomeMiscFragment").tag).error(
                            throwable.exception,
                            "removeNewTag failed for giftVip"
                        )
                    }
                    .launchIn(coroutineScope)
            }
        }
        // This runs whether or not a tag removal was started, even when giftVipNewTag is null.
        ZebraActivityRouter.routeUrl(vipCenter.giftVipJumpUrl)
    }
}
