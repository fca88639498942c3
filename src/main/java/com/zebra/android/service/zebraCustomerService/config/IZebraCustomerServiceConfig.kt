package com.zebra.android.service.zebraCustomerService.config

import android.content.Context
import com.vallenix.android.arouter.ZConfig
import unnamed.IUserOnlineHelperConfig

/**
 * The customer-service config the host registers under
 * "/IZebraCustomerServiceConfig/IZebraCustomerServiceConfig", with the members that its
 * implementation (ZebraCustomerServiceConfig) overrides.
 */
interface IZebraCustomerServiceConfig : ZConfig {
    val userOnlineHelperConfig: IUserOnlineHelperConfig

    /** The customer service needs a logged-in user: opens the login page. */
    fun handleCustomerServiceNotLogin(context: Context)

    fun processCustomerService()
}
