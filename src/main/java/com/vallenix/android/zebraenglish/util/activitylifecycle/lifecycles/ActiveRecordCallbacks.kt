/*
 * Reports the logged-in user's device to the backend, and triggers a device-info report, at app
 * launch, on backgrounding and on every user change. Construction subscribes to user-change events
 * in a newly created main-thread scope. Each event posts a UserDevice record when a user is logged
 * in, then always reports device info. App launch posts the same record only when logged in, and
 * backgrounding only reports device info. Requests are enqueued asynchronously with a null first
 * argument and a ResponseBodyHandler.
 */
package com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles

import android.app.Activity
import android.os.Build
import com.vallenix.android.zebraenglish.api.BizLaunchConanApi
import com.vallenix.android.zebraenglish.data.UserDevice
import com.vallenix.android.zebraenglish.util.LaunchTag
import com.zebra.android.change.user.ChangeUserFlows
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeInScope
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.misc.ZebraMiscApi
import kotlinx.coroutines.MainScope
import unnamed.BaseActivityLifecycle
import unnamed.DeviceIdProvider
import unnamed.ResponseBodyHandler
import com.zebra.lib.log.tag

class ActiveRecordCallbacks : BaseActivityLifecycle() {
    init {
        // The scope is created inline and not stored, so no lifecycle of this class is tied to the
        // subscription.
        ChangeUserFlows.changeUserFlow.observeInScope(MainScope()) {
            tag(LaunchTag.ActiveRecordCallbacks, ContainerTag.NativeContainer)
                .log("ActiveRecordCallbacks onUserChanged")
            // A logged-out change skips the post but still reaches the device-info report below.
            if (AccountServiceApi.userLogic.isLogin) {
                BizLaunchConanApi.postActiveUserDevice(
                    UserDevice(
                        AccountServiceApi.userLogic.userId,
                        ProductConfigManager.getInstance().productId,
                        DeviceIdProvider.getDeviceId(),
                        Build.MODEL
                    )
                ).enqueue(
                    null,
                    ResponseBodyHandler()
                )
            }
            // This runs on every user change, whether or not a user is logged in.
            ZebraMiscApi.deviceInfoUtils.reportDeviceInfo()
        }
    }

    /**
     * The record is rebuilt on each launch, so it reads the current user, product and device
     * values.
     */
    override fun onAppLaunch(activity: Activity) {
        if (AccountServiceApi.userLogic.isLogin) {
            BizLaunchConanApi.postActiveUserDevice(
                UserDevice(
                    AccountServiceApi.userLogic.userId,
                    ProductConfigManager.getInstance().productId,
                    DeviceIdProvider.getDeviceId(),
                    Build.MODEL
                )
            ).enqueue(
                null,
                ResponseBodyHandler()
            )
        }
    }

    override fun onAppBackground(activity: Activity) {
        ZebraMiscApi.deviceInfoUtils.reportDeviceInfo()
    }
}
