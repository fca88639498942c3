/*
 * Reports login analytics events by path through addFrogByPath, attaching vendor, channel, page,
 * status and country-code fields to a success event. The vendor string is read once, on first use,
 * and then cached.
 */
package com.vallenix.android.zebraenglish.account

import com.zebra.android.common.util.VendorUtils
import com.vallenix.android.zebraenglish.frog.addFrogByPath
import unnamed.LoginFrogReporter

object LoginFrogUtil : LoginFrogReporter {

    @JvmField
    val instance: LoginFrogUtil = this

    /**
     * Shared mutable value that callers set before a success event; it defaults to 0 and is never
     * reset here, so a value persists into later events.
     */
    @JvmStatic
    var failType: Int = 0

    private val vendorLazy: String by lazy {
        VendorUtils.vendor
    }

    fun getVendor(): String {
        return vendorLazy
    }

    override fun onLoginSuccess(channelId: Int, pageType: Int, status: Int, countryCode: Int) {
        addFrogByPath(
            "/event/LoginPage/loginSuccess",
            "vendor" to getVendor(),
            "channelid" to channelId,
            "page_type" to pageType,
            "fail_type" to failType,
            "status" to status,
            "country_code" to countryCode
        )
    }

    override fun onVerificationCode(countryCode: Int) {
        addFrogByPath(
            "/event/LoginPage/verificationcode",
            "country_code" to countryCode
        )
    }
}
