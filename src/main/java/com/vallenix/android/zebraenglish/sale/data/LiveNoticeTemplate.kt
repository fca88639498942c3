/*
 * Holds one live-stream notice as a data class under Template, with a start time and a
 * subscription flag read through Gson.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.google.gson.annotations.SerializedName

/**
 * Gson reads subscribe from the JSON key "subscribe" or its alternate "subscribed", so both
 * payload shapes set this property.
 */
data class LiveNoticeTemplate(val id: Int,
                              val title: String?,
                              val subTitle: String?,
                              val coverImage: String?,
                              val videoUrl: String?,
                              val link: String?,
                              val startTime: Long,
                              @SerializedName(value = "subscribe", alternate = ["subscribed"]) val subscribe: Boolean): Template()
