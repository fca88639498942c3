/*
 * Handles a tap on a ParentItem. It reports the click and clears the item's new marker through the
 * fragment. Then it either opens the auth page or routes to the item's jumpUrl, and puts that jump
 * behind the parent verification dialog when needChildLock is true.
 */
package com.zebra.pedia.home.misc

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.pedia.home.misc.data.ParentItem
import unnamed.Analytics
import unnamed.TitleBar2

class ParentItemClickAction(
    private val fragment: HomeMiscFragment
) : Function1<ParentItem, Unit> {

    override fun invoke(parentItem: ParentItem) {
        // hasnew reflects the marker before removeNewTag runs below.
        Analytics.reportEvent(
            "/click/GrowthEntry/icon",
            "tabname" to parentItem.id,
            "hasnew" to (if (parentItem.newTag?.showNewTag == true) 1 else 0)
        )

        // This runs before the login check, so the marker is cleared even when the user is sent to
        // log in instead.
        fragment.removeNewTag(parentItem)

        if (parentItem.needLogin && fragment.isLoggedIn().not()) {
            BizAccountServiceApi.authLoginHelper.launchAuthPage(
                fragment.requireContext(),
                4
            )
        } else {
            val action: () -> Unit = {
                parentItem.jumpUrl?.let(ZebraActivityRouter::routeUrl)
            }

            // needChildLock is nullable here, and null counts as no lock.
            if (parentItem.needChildLock == true) {
                ProductChildLockCallback(action).also {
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
