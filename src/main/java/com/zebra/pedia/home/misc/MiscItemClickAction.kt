/*
 * Dispatches a tap on a MiscItem. It reports the click, then sends logged-out users to the auth
 * page when the item needs login. Otherwise it builds one action that opens the item by id and may
 * claim a coupon. That action runs at once, or, when the item needs the child lock, only once the
 * verification dialog's callback reports isShow true.
 */
package com.zebra.pedia.home.misc

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.pedia.home.misc.data.MiscItem
import com.zebra.service.privacy.PrivacyServiceApi
import androidx.lifecycle.viewModelScope
import unnamed.Analytics
import unnamed.TitleBar2

class MiscItemClickAction(
    private val fragment: HomeMiscFragment
) : Function1<MiscItem, Unit> {

    override fun invoke(miscItem: MiscItem) {
        Analytics.reportEventWithDuration(
            "/click/PersonalHomepage/tabControl",
            17426L,
            "islogin" to (if (fragment.isLoggedIn()) 1 else 0),
            "tabname" to miscItem.id,
            "ifparents" to 1
        )

        // A login-gated item stops here, and the action is not kept, so after signing in the user
        // must tap again.
        if (miscItem.needLogin && fragment.isLoggedIn().not()) {
            BizAccountServiceApi.authLoginHelper.launchAuthPage(
                fragment.requireContext(), 4
            )
        } else {
            val action: () -> Unit = {
                when (miscItem.id) {
                    "customer_service"   -> {
                        fragment.miscViewModel.customerServiceUseCase.open(
                            fragment.activity,
                            miscItem.url
                        )
                    }

                    "service_protocol" -> {
                        // When openInBrowser returns false, the same url goes to the in-app router
                        // instead.
                        if (PrivacyServiceApi.userProtocolHelper.openInBrowser(
                                fragment.requireContext(),
                                miscItem.url
                            ).not()
                        ) {
                            ZebraActivityRouter.routeUrl(miscItem.url)
                        }
                    }

                    else                 -> {
                        ZebraActivityRouter.routeUrl(miscItem.url)
                    }
                }

                if (miscItem.id == "coupon") {
                    fragment.miscViewModel.let {
                        it.couponUseCase.claim(it.viewModelScope)
                    }
                }
            }

            if (miscItem.needChildLock) {
                MiscChildLockCallback(action).also {
                    ZebraUiConfigManager.getZebraUiConfig().verifyParentDialog.apply {
                        (this as? TitleBar2)?.setCallback(it)
                    }.show(fragment.childFragmentManager, null)
                }
            } else {
                action.invoke()
            }
        }
    }
}
