package com.zebra.android.lib.frog.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zebra.android.common.util.DeviceConstants
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.VendorUtils
import com.zebra.service.account.AccountServiceApi
import unnamed.FrogHosts
import unnamed.FrogHostsImpl
import unnamed.NewFrogConfig
import unnamed.NewFrogConfigImpl
import unnamed.RouteConfigProvider
import unnamed.StatConfigProvider

/**
 * Same path FrogConfigManager looks up; changing it breaks that lookup at first use.
 */
@Route(path = "/IFrogConfig/IFrogConfig")
class FrogConfig : IFrogConfig {

    override val userId: Int
        get() = AccountServiceApi.userLogic.userId

    override fun isLargeScreen(): Boolean {
        return ProductConfigManager.isSpecialDevice()
    }

    override val withSerial: Boolean
        get() = VendorUtils.isGooglePlay()

    /**
     * Fixed region regardless of account or vendor; only userId, withSerial and deviceType follow
     * live state.
     */
    override val bizRegion: String
        get() = "CN"
    /**
     * Built once per FrogConfig instance and reused on every access.
     */
    override val frogHosts: FrogHosts by lazy {
        FrogHostsImpl()
    }
    override val newFrogConfig: NewFrogConfig by lazy {
        NewFrogConfigImpl()
    }
    override val oldFrogConfig: RouteConfigProvider by lazy {
        StatConfigProvider()
    }
    override val deviceType: String
        get() = DeviceConstants.getDeviceType()

    /**
     * No setup needed; every property reads its source on demand.
     */
    override fun init(context: Context?) {
    }
}
