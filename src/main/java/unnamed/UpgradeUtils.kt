package unnamed

import com.zebra.service.upgrade.UpgradeServiceApi

/** The upgrade that the last version check found, as the learn tab's upgrade button starts it. */
object UpgradeUtils {
    /** Whether the cached version info names a version newer than this one. */
    fun isUpgradeReady(): Boolean = UpgradeServiceApi.getUpgradeHelper().isReady()

    /** Updates to that version (download, store page or browser, as the upgrade config says). */
    fun startUpgrade() = UpgradeServiceApi.getUpgradeHelper().switchSource(true, null, null, null)
}
