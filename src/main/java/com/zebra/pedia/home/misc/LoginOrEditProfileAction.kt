/*
 * Handles a no-argument click for the misc fragment. A logged-in user is sent to the account page
 * with their current profile, while a logged-out user gets the auth page with auto-login turned
 * on. Each branch reports its own click event.
 */
package com.zebra.pedia.home.misc

import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.service.account.AccountServiceApi
import unnamed.Analytics
import unnamed.BizAccountNavigator

class LoginOrEditProfileAction(
    private val fragment: HomeMiscFragment
) : Function0<Unit> {
    override fun invoke() {
        // requireContext throws if the fragment is detached, so this must run while it is
        // attached.
        val context = fragment.requireContext()
        if (AccountServiceApi.userLogic.isLoggedIn()) {
            BizAccountNavigator.pageRouter.openBizAccountPage(
                context,
                false,
                AccountServiceApi.userLogic.profile,
                true,
                0,
                4,
                null, 0, false, false
            )
            Analytics.reportEventWithDuration("/click/PersonalHomepage/editProfile", 17424L, "islogin" to 1)
        } else {
            BizAccountServiceApi.authLoginHelper.apply {
                launchAuthPage(context, 4)
                setAutoLogin(true)
            }

            Analytics.reportEventWithDuration("/click/PersonalHomepage/loginButton", 17423L)
        }
    }
}
