/*
 * Holds a response code, message and payload parsed by Gson, which also accepts the JSON keys
 * "msg" and "result"; codes 0 and 200 both count as success.
 */
package com.vallenix.android.network.data

import com.google.gson.annotations.SerializedName
import com.zensazo.android.common.data.BaseData
import unnamed.ApiErrorResponse
import unnamed.DataValidator

data class Result<T>(
    @SerializedName(value = "code")
    override val code: Int = -1,
    @SerializedName(value = "message", alternate = ["msg"])
    override val message: String? = null,
    @SerializedName(value = "data", alternate = ["result"])
    override val data: T? = null
) : BaseData(), ApiErrorResponse<T> {

    /**
     * Alias for data, so callers can read the payload under either name.
     */
    val result: T?
        get() = data

    override fun isSuccessful(): Boolean {
        return code == 0 || code == 200
    }

    override fun isValid(): Boolean {
        return DataValidator.isValid(data)
    }

}
