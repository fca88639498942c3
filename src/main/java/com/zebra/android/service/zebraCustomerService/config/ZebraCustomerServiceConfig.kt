/*
 * Provides the customer-service config under its router path. It supplies a lazily built
 * UserOnlineHelper, sends logged-out users to the auth page, and asks the customer service helper
 * to open the app store.
 */
package com.zebra.android.service.zebraCustomerService.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zebra.biz.account.BizAccountServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.AppContextProvider
import unnamed.CustomerServiceHolder
import unnamed.IUserOnlineHelperConfig
import unnamed.UserOnlineHelper

@Route(path = "/IZebraCustomerServiceConfig/IZebraCustomerServiceConfig")
class ZebraCustomerServiceConfig : IZebraCustomerServiceConfig {

    override val userOnlineHelperConfig: IUserOnlineHelperConfig by lazy {
        UserOnlineHelper()
    }

    override fun init(context: Context?) {

    }

    override fun handleCustomerServiceNotLogin(context: Context) {
        // Each call creates a new MainScope that nothing cancels, so the launched work is not tied
        // to the caller's lifecycle.
        MainScope().launch(Dispatchers.Main) {
            BizAccountServiceApi.getAuthLoginHelper().launchAuthPage(context)
        }
    }

    override fun processCustomerService() {
        // Does nothing if no customer service or helper is registered.
        CustomerServiceHolder.getCustomerService()?.getCustomerServiceHelper()
            ?.openAppStore(AppContextProvider.getAppContext(), null)
    }

}
