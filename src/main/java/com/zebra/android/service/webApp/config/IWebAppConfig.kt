package com.zebra.android.service.webApp.config

import com.vallenix.android.arouter.ZConfig
import unnamed.ShareAndPayBridge

/**
 * Config contract looked up through the route "/IWebAppConfig/IWebAppConfig": the share and pay hooks
 * the web app pages call.
 */
interface IWebAppConfig : ZConfig {
    val webAppApiConfig: ShareAndPayBridge
}
