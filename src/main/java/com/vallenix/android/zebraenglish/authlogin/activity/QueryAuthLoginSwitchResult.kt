/*
 * Reads the cmcclogin flag from the auth service, giving false when the service, the response or
 * the flag is null.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import com.vallenix.android.zebraenglish.account.AuthApi

internal suspend fun queryAuthLoginSwitchResult(): Boolean {
    val authService = AuthApi.authService
    return if (authService == null) {
        false
    } else authService.queryAuthLoginSwitch()?.cmcclogin ?: false
}
