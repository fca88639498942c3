/*
 * Checks for a new app version in a coroutine and shows the update dialog, forced or optional
 * depending on the upgrade helper's flags. An optional prompt gives way to any dialog already
 * showing, to the tab's own activity pop-up if it is queued, and to any dialog already shown on
 * that tab. Hiding the dialog releases the helper.
 */
package com.zebra.pedia.home.frame.usecase

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.dialog.DialogType
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.pedia.home.service.internal.HomeDialogHelper
import com.zebra.service.upgrade.UpgradeServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppUtils4
import unnamed.IHomeUpgradeUseCase

internal class HomeUpgradeUseCase : IHomeUpgradeUseCase {

    override fun checkUpgrade(currentTab: HomePageTab, coroutineScope: CoroutineScope): Job {
        return coroutineScope.launch {
            val helper = UpgradeServiceApi.upgradeHelper
            // A null result counts as no new version, so nothing is shown.
            val checkResult = helper.loadData(true, null)
            if (checkResult?.hasNewVersion == true) {
                // isLoading takes priority and forces the dialog. Otherwise isPlaying gives an
                // optional one, which is skipped when AppUtils4.isZebraDevice() is true. With
                // neither flag set, nothing appears.
                if (UpgradeServiceApi.upgradeHelper.isLoading) doShowUpgradeDialog(true, currentTab)
                else if (UpgradeServiceApi.upgradeHelper.isPlaying && !AppUtils4.isZebraDevice()) doShowUpgradeDialog(false, currentTab)
            }
        }
    }

    private fun doShowUpgradeDialog(force: Boolean, tab: HomePageTab) {
        // Stays null when the upgrade is forced, and for tabs other than lesson, mission and
        // reading.
        var dialogType: DialogType? = null
        if (!force) {
            // 非强制升级时，有弹窗展示中、本页活动弹窗排队中或本页已弹过弹窗则不弹
            dialogType = when (tab) {
                HomePageTab.LESSON -> DialogType.SaleActivityPop
                HomePageTab.MISSION -> DialogType.MissionActivityPop
                HomePageTab.READING -> DialogType.ExpandActivityPop
                else -> null
            }
            if (HomeDialogHelper.dialogShowing) return
            if (HomeDialogHelper.getQueuedDialogTypes().any { it == dialogType }) return
            // Each history entry is destructured into three parts, and the second part is the tab
            // it was shown on.
            if (HomeDialogHelper.shownHistory.any { (_, shownTab, _) -> shownTab == tab }) return
        }
        HomeSupportServiceApi.homeDialogHelper.showDialog(
            DialogType.UPDATE,
            *arrayOf<Pair<String, Any>>(
                "UpgradeDialog.forced" to force,
                "UpgradeDialog.change_log" to (UpgradeServiceApi.upgradeHelper.sourceUrl ?: "")
            ),
            onDialogHide = {
                UpgradeServiceApi.upgradeHelper.release()
            })
    }
}
