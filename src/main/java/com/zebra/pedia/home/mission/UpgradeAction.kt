/*
 * Stateless singleton for the update button. It reports a timed click, then starts the upgrade if
 * it is ready, otherwise asks the upgrade helper to switch source.
 */
package com.zebra.pedia.home.mission

import com.zebra.service.upgrade.UpgradeServiceApi

import unnamed.UpgradeUtils
import unnamed.Analytics

object UpgradeAction : () -> Unit {
    override fun invoke() {
        Analytics.reportEventWithDuration(
            "/click/MissionList/updateBtn",
            17399
        )
        if (UpgradeUtils.isUpgradeReady()) {
            UpgradeUtils.startUpgrade()
        } else {
            // The true argument is passed to the check as given.
            UpgradeServiceApi.getUpgradeHelper().switchSource(
                true, null, null, null
            )
        }
    }
}
