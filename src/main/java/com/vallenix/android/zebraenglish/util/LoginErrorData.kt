/*
 * Holds a login error's code, message, throwable, raw error body and extras map; the code defaults
 * to -1 and every other field defaults to null.
 */
package com.vallenix.android.zebraenglish.util

import com.zensazo.android.common.data.BaseData

data class LoginErrorData(
        val code: Int = -1,
        val msg: String? = null,
        val t: Throwable? = null,
        val errorBody: String? = null,
        val extras: Map<String, Any>? = null
) : BaseData() {

    companion object {
        const val EXTRA_KEY_LOGIN_STAGE = "extra_key_login_stage"
    }
}
