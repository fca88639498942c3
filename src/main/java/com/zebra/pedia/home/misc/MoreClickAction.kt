/*
 * Reports the more click with the login state, then routes to the product mall group's see-more
 * url. Nothing navigates if the group or its url is null.
 */
package com.zebra.pedia.home.misc

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import unnamed.Analytics

class MoreClickAction(private val fragment: HomeMiscFragment) : Function0<Unit> {
    override fun invoke() {
        Analytics.reportEvent("/click/PersonalHomepage/more", "islogin" to (if (fragment.isLoggedIn()) 1 else 0))
        fragment.miscViewModel.miscUiState.productMallGroup?.let {
            it.seeMoreJumpUrl?.let(ZebraActivityRouter::routeUrl)
        }
    }
}
