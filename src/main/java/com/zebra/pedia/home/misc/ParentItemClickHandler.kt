/*
 * Handles a tap on a parent-center item: logs the click, clears its new tag, and for the download
 * item also logs the dot state and marks the offline badge read. It then checks login and, if the
 * item asks for it, parent verification before routing to its jumpUrl.
 */
package com.zebra.pedia.home.misc

import com.vallenix.android.encyclopedia.api.EncyclopediaServiceApi
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.pedia.home.misc.data.ParentItem
import unnamed.Analytics
import unnamed.TitleBar2

class ParentItemClickHandler(private val fragment: HomeMiscFragment) : (ParentItem) -> Unit {
    override fun invoke(parentItem: ParentItem) {
        Analytics.reportEventWithDuration(
            "/click/PersonalHomepage/tabControl",
            17426L,
            "islogin" to (if (fragment.isLoggedIn()) 1 else 0),
            "tabname" to parentItem.id,
            "ifparents" to 1,
        )
        // Runs before the login check, so the tag is cleared even when the user is sent to log in
        // instead.
        fragment.removeNewTag(parentItem)
        if (parentItem.id == "my_download") {
            val hasNewTag = if (parentItem.newTag?.showNewTag == true) 1 else 0
            Analytics.reportEvent(
                "/click/ParentCenter/mydownload",
                "hasdot" to hasNewTag,
            )
            val offlineDownloadBadgeRepo = EncyclopediaServiceApi.INSTANCE.offlineDownloadBadgeRepo
            offlineDownloadBadgeRepo.markRead()
        }
        // Returning here means the item is not opened after the login page; another tap is needed.
        if (parentItem.needLogin && !fragment.isLoggedIn()) {
            BizAccountServiceApi.authLoginHelper
                .launchAuthPage(fragment.requireContext(), 4)
            return
        }
        val action = ParentItemOpenAction(parentItem)
        val needChildLock = parentItem.needChildLock
        // Compared with true because needChildLock may be null, which is treated as no lock.
        if (needChildLock == true) {
            // Open the item only after the parent verification succeeds
            val listener = ChildLockCallback(action)
            val dialog = ZebraUiConfigManager.zebraUiConfig.verifyParentDialog
            // The callback is only attached for TitleBar2; other dialogs still show but
            // never trigger the open action.
            if (dialog is TitleBar2) {
                dialog.setCallback(listener)
            }
            dialog.show(
                fragment.childFragmentManager,
                null
            )
        } else {
            action()
        }
    }
}
