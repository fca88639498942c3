/*
 * Carries an error code and an optional description as a value; two results are equal, and hash
 * alike, only when both fields match.
 */
package com.vallenix.android.encyclopedia.ai

import com.zensazo.android.common.data.BaseData

data class ErrorResult(
    val errorCode: Int,
    val errorDescription: String? = ""
) : BaseData() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult) return false
        if (errorCode != other.errorCode) return false
        if (errorDescription != other.errorDescription) return false
        return true
    }

    override fun hashCode(): Int {
        return errorCode * 31 + (errorDescription?.hashCode() ?: 0)
    }
}
