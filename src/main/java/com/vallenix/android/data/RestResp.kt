/*
 * Generic REST response envelope with a nullable code, message and payload.
 */
package com.vallenix.android.data

import com.zensazo.android.common.data.BaseData

data class RestResp<T>(
    val code: Int?,
    val message: String?,
    val data: T?
) : BaseData() {

    companion object {
        const val CODE_SUCCESS = 0
        const val CODE_FAILED = -1
    }

    /**
     * False for a null code or any value other than CODE_SUCCESS, such as CODE_FAILED (-1).
     */
    val isSuccess: Boolean
        get() = code != null && code == CODE_SUCCESS
}
