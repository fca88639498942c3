/*
 * Data record for one binding: status, bind and unbind times, country code, phone number and
 * public code, all nullable.
 */
package com.vallenix.android.zebraenglish.potter.api.data

import com.zensazo.android.common.data.BaseData

data class BindRelation(
    val bindStatus: Int?,
    val bindTime: Long?,
    val countryCode: Int?,
    val phoneNumber: String?,
    val publicCode: String?,
    val unbindTime: Long?,
) : BaseData()
