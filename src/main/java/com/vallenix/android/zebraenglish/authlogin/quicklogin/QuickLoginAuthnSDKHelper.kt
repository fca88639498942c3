package com.vallenix.android.zebraenglish.authlogin.quicklogin

import com.cmic.sso.sdk.auth.AuthnHelper
import unnamed.AppUtils2
import unnamed.PhoneTokenListener
import unnamed.QuickLoginTokenListener
import unnamed.Logger
/**
 * Wraps the carrier login SDK: the masked phone number of this device and the login token.
 */
object QuickLoginAuthnSDKHelper {

    /** Masked phone number of the last successful phone info request. */
    @JvmField
    var cachedToken: String? = null

    /** Callbacks waiting for the phone info request in flight; PhoneTokenListener runs and clears them. */
    @JvmField
    val pendingCallbacks: MutableList<(Int, String?, Int?, String?) -> Unit> = ArrayList()

    // The app id and key of the carrier SDK are not in the project.
    private const val APP_ID = ""
    private const val APP_KEY = ""

    fun logMessage(msg: String) {
        Logger.tag("QuickLoginAuthnSDKHelper").log(msg)
    }

    fun getAuthnHelper(): AuthnHelper = AuthnHelper.getInstance(AppUtils2.getAppContext())

    /** Gets resultCode, token, expiry and masked phone; requests made meanwhile share one SDK call. */
    fun fetchPhoneInfo(callback: (Int, String?, Int?, String?) -> Unit) {
        val first: Boolean
        synchronized(this) {
            first = pendingCallbacks.isEmpty()
            pendingCallbacks.add(callback)
        }
        if (first) {
            logMessage("getPhoneInfo")
            getAuthnHelper().getPhoneInfo(APP_ID, APP_KEY, PhoneTokenListener(this))
        }
    }

    fun loginAuth(callback: (Int, String?) -> Unit) {
        logMessage("loginAuth")
        getAuthnHelper().loginAuth(APP_ID, APP_KEY, QuickLoginTokenListener(callback))
    }
}
