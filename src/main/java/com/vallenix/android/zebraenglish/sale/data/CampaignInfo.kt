/*
 * Holds a campaign's id, image URL and link, each defaulting to null.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class CampaignInfo(
    val id: String? = null,
    val imageUrl: String? = null,
    val link: String? = null
) : BaseData()
