/*
 * Looks up the AppsFlyerService through RouterUtils on every call; the result may be null.
 */
package com.vallenix.android.zebraenglish.webapp

import com.zebra.biz.launch.AppsFlyerService
import unnamed.RouterUtils

object AppsFlyerServiceProvider : () -> AppsFlyerService? {
    override fun invoke(): AppsFlyerService? {
        return RouterUtils.getService(AppsFlyerService::class.java)
    }
}
