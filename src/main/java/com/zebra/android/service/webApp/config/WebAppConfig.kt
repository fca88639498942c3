/*
 * Registers an IWebAppConfig under its router path. It builds one WebAppApiConfig lazily on first
 * access, and its init does nothing.
 */
package com.zebra.android.service.webApp.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import unnamed.ShareAndPayBridge

@Route(path = "/IWebAppConfig/IWebAppConfig")
class WebAppConfig : IWebAppConfig {
    override val webAppApiConfig: ShareAndPayBridge by lazy {
        WebAppApiConfig()
    }

    override fun init(context: Context?) {
    }

}
