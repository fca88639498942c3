/*
 * Runs one-time upgrade housekeeping when the installed version code is higher than the one held
 * by the upgrade helper. The helper is stopped and moved to the current code, then three old
 * database files are deleted on the IO dispatcher.
 */
package com.vallenix.android.zebraenglish

import android.annotation.SuppressLint
import android.content.Context
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.upgrade.UpgradeServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BizTagProvider
import unnamed.DeviceUtils
import unnamed.PlaybackListener2

object UpgradeLogic : BizTagProvider {
    override val bizTag: PlaybackListener2 get() = BizTag.Upgrade

    // 检查并进行一些升级的操作，例如删除老版本的数据库文件
    @SuppressLint("StaticFieldLeak")
    @Synchronized
    fun checkUpgrade(context: Context) {
        val currentVersionCode = DeviceUtils.getVersionCode()
        val previousVersionCode = UpgradeServiceApi.upgradeHelper.state

        // An equal or higher stored code returns at once: stored 120 with current 120 does
        // nothing, while stored 119 proceeds.
        if (previousVersionCode >= currentVersionCode) return
        UpgradeServiceApi.upgradeHelper.stop()
        (UpgradeServiceApi.upgradeHelper).seekTo(currentVersionCode)
        // 删除旧版本的数据库文件
        GlobalScope.launch(Dispatchers.IO) {
            context.deleteDatabase("zensazo")
            context.deleteDatabase("zensazo_db")
            context.deleteDatabase("db_zensazo")
        }
    }
}
