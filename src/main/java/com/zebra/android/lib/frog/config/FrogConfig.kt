/*
 * Provides the frog library's settings from the account, vendor, product and device helpers, and
 * is registered under the route path that FrogConfigManager looks up. The region is fixed to "CN".
 * Each of the three helper providers is built on first request and then reused by this instance.
 */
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

@Route(path = "/IFrogConfig/IFrogConfig")
class FrogConfig : IFrogConfig {

    override fun getUserId(): Int = AccountServiceApi.userLogic.userId

    override fun isLargeScreen(): Boolean {
        return ProductConfigManager.isSpecialDevice()
    }

    override fun getWithSerial(): Boolean = VendorUtils.IS_GOOGLE_PLAY

    override fun getBizRegion(): String = "CN"
    /**
     * Because these are lazy delegates, repeated getter calls return the same object, and nothing
     * is constructed until a getter runs.
     */
    private val frogHostsLazy: FrogHosts by lazy {
        FrogHostsImpl()
    }
    private val newFrogConfigLazy: NewFrogConfig by lazy {
        NewFrogConfigImpl()
    }
    private val oldFrogConfigLazy: RouteConfigProvider by lazy {
        StatConfigProvider()
    }

    override fun getFrogHosts(): FrogHosts = frogHostsLazy

    override fun getNewFrogConfig(): NewFrogConfig = newFrogConfigLazy

    override fun getOldFrogConfig(): RouteConfigProvider = oldFrogConfigLazy

    override fun getDeviceType(): String = DeviceConstants.deviceType

    override fun init(context: Context?) {
    }
}
