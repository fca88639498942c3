/*
 * A startup task that starts the AppsFlyer service with the application and the current account's
 * user id. It runs on the main thread, and only after the startups listed by class name below.
 */
package com.vallenix.android.zebraenglish.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.vallenix.android.zebraenglish.webapp.AppsFlyerServiceProvider
import com.zebra.service.account.AccountServiceApi
import unnamed.AppContextProvider

class AppsFlyerStartUp : AndroidStartup<Any?>() {
    override fun create(context: Context): Any? {
        // If the provider yields null, the safe call skips init. The task produces no value, so it
        // returns null.
        AppsFlyerServiceProvider()?.init(AppContextProvider.getApplication(), AccountServiceApi.userLogic.userId)
        return null
    }

    override fun callCreateOnMainThread(): Boolean = true

    /**
     * These are full class names. A wrong string would not match any registered startup.
     */
    override fun dependenciesByName(): List<String>? {
        return listOf(
            "com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup",
            "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp",
            "com.vallenix.android.zebraenglish.startup.CrashCleanStartUp",
        )
    }
}
