/*
 * Carries order options: an advertising type and a success-page URL, both nullable.
 */
package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

data class OrderParam(
        val advertisingType: String?,
        val successPageUrl: String?
) : BaseData()
