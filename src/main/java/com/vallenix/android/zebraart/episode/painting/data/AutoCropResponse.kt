/*
 * Gson-mapped response of an auto-crop request: a status code that defaults to -1 when constructed
 * without one, a message, and a map of named double values.
 */
package com.vallenix.android.zebraart.episode.painting.data

import com.google.gson.annotations.SerializedName
import com.zensazo.android.common.data.BaseData

data class AutoCropResponse(

        @SerializedName("code")
        val code: Int = -1,
        @SerializedName("message")
        val message: String,
        @SerializedName("data")
        val data: Map<String, Double>): BaseData()
