package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

import android.content.Context
import com.zebra.service.account.AccountServiceApi

/**
 * What a share needs before it may go ahead: a signed-in user and/or a bound phone. The catalog's
 * timeline share asks for neither.
 */
class AuthRequirements(val needLogin: Boolean, val needPhone: Boolean)

/**
 * True when the user meets the requirements; a share that is refused here waits (the caller keeps it
 * pending).
 */
fun Context.checkAuth(requirements: AuthRequirements): Boolean {
    val userLogic = AccountServiceApi.userLogic
    if (requirements.needLogin && !userLogic.isLogin()) {
        return false
    }
    if (requirements.needPhone && !userLogic.hasBoundPhone()) {
        return false
    }
    return true
}
