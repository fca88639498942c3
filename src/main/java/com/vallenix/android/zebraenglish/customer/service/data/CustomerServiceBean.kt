/*
 * Serializable record of settings for a service session; Gson accepts robotId under either
 * "robotid" or "robotId", and serviceMode stays -1 unless set.
 */
package com.vallenix.android.zebraenglish.customer.service.data

import com.google.gson.annotations.SerializedName
import com.zensazo.android.common.data.BaseData

data class CustomerServiceBean(
        val groupId:String? = null,
        val serviceMode:Int = -1,
        val customerFields: Map<String, String>? = null,
        val preContent:String? = null,
        @SerializedName(value = "robotid", alternate = ["robotId"])
        val robotId:String? = null,
        val params:String? = null
) :BaseData()
