/*
 * Handles a click on a referral card. When there is data, it tracks a click event with parameters
 * built from the template, then routes to the activity URL if that URL is not empty. Null data
 * does nothing.
 */
package com.vallenix.android.encyclopedia.newhome.view

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.ReferralActivityCardTemplate
import unnamed.Analytics
import unnamed.TextGradientHelper

class ReferralActivityCardClickAction(
    private val data: ReferralActivityCardTemplate?,
) : () -> kotlin.Unit {
    override fun invoke() {
        data?.also { nnData ->
            Analytics.track("/click/PediaHomeReferralCard/enter", *TextGradientHelper.buildParams(nnData))
        }
        data?.activityUrl?.takeIf { it.isNotEmpty() }?.also { nnUrl ->
            ZebraActivityRouter.routeUrl(nnUrl)
        }
    }

}
