/*
 * Reports this device's info to a backend and keeps a flag for whether the device is in mainland
 * China. The flag starts from a product check and may later be overwritten by an IP lookup.
 * reportDeviceInfoIfDue throttles reports using lastPostTime. Both network calls are launched on
 * GlobalScope and never awaited.
 */
package com.vallenix.android.zebraenglish.util

import android.os.SystemClock
import com.vallenix.android.zebraenglish.api.ZebraMiscConanApi
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import unnamed.BizTag2
import unnamed.BizTagProvider
import unnamed.DeviceIdProvider
import unnamed.DeviceInfoHelper
import unnamed.DeviceInfoReporter
import unnamed.MessageStateHolder
import unnamed.MessageStateHolder2

object DeviceInfoUtils : DeviceInfoReporter, BizTagProvider {
    @JvmField
    var lastPostTime: Long = 0

    @JvmField
    var inMainlandChina = ProductConfigManager.isProduct1311()

    public override fun reportDeviceInfo() {
        val userId = AccountServiceApi.getUserLogic().getUserId()
        // Without a logged-in user (-1), nothing is sent and lastPostTime stays unchanged.
        if (userId == -1) {
            return
        }

        // The time is recorded before the post is launched, so the daily check counts this report
        // whatever the request's outcome.
        lastPostTime = SystemClock.elapsedRealtime()

        val info = DeviceInfoHelper.getDeviceInfo().apply {
            this.deviceId = DeviceIdProvider.getDeviceId()
            this.yfd_s = MessageStateHolder2.value
            this.yfd_o = MessageStateHolder.message
        }
        GlobalScope.launch {
            if (ProductConfigManager.isProduct1311()) {
                ZebraMiscConanApi.INSTANCE.service.postEvaDeviceInfo(info)
            } else {
                ZebraMiscConanApi.INSTANCE.service.postDeviceInfo(info)
            }
        }
    }

    public override fun fetchIpData() {
        // For product 1311 the flag keeps the value it was initialised with.
        if (ProductConfigManager.isProduct1311()) return
        ZebraMiscConanApi.INSTANCE.service.fetchIp().onError {
            logTree.d("throwable = ${it.exception?.message}")
        }.onSuccessBody {
            inMainlandChina = it.inMainlandChina
        }.launchIn(GlobalScope)
    }

    override fun isInMainlandChina(): Boolean = inMainlandChina

    public override fun reportDeviceInfoIfDue() {
        val now = SystemClock.elapsedRealtime()
        // The limit is 24*60*60*1000 = 86,400,000 ms. With lastPostTime at 0 and more than a day
        // since boot, the first call reports at once.
        if (now - lastPostTime >= 24 * 60 * 60 * 1000L) {
            reportDeviceInfo()
        } else if (lastPostTime == 0L && ProductConfigManager.isProduct2411()) {
            reportDeviceInfo()
        }
    }

    /**
     * Each access creates a new DeviceInfoTag.
     */
    override val bizTag: BizTag2 get() = DeviceInfoTag()


    class DeviceInfoTag : BizTag2 {
        override fun getTag(): String = "DeviceInfoUtils"
    }
}
