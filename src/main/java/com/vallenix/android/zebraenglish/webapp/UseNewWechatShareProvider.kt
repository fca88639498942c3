/*
 * Returns the useNewWechatShare flag from the current web app config, read afresh on every
 * invocation.
 */
package com.vallenix.android.zebraenglish.webapp

import com.zebra.android.service.webApp.WebAppConfigManager

private object UseNewWechatShareProvider : Function0<Boolean> {
    override fun invoke(): Boolean {
        return WebAppConfigManager.config.webAppApiConfig.useNewWechatShare
    }
}
