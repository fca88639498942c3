/*
 * Click handler that opens the medal's jumpUrl through ZebraActivityRouter when the medal
 * background is tapped.
 */
package com.zebra.pedia.course

import com.vallenix.android.encyclopedia.data.ThemeMedalInfo
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter

class InitBackgroundMedalClick(private val medalInfo: ThemeMedalInfo) : () -> Unit {
    override fun invoke() {
        ZebraActivityRouter.routeUrl(medalInfo.jumpUrl)
    }
}
