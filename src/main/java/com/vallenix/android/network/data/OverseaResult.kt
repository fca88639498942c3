/*
 * Wraps a response code, optional message and payload, treating code zero alone as success.
 */
package com.vallenix.android.network.data

import com.zensazo.android.common.data.BaseData

data class OverseaResult<T : BaseData>(
        val code: Int = 0,
        val message: String?,
        val data: T? = null) : BaseData() {
    fun isSuccessful(): Boolean {
        return code == 0
    }
}
