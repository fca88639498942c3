/*
 * Describes one entry by a required enterPageNeedLogin flag plus icon, url, text, diamondNum and
 * groupId, each nullable.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class KingKongInfo(
    val icon: String?, val url: String?, val text: String?,
    val enterPageNeedLogin: Boolean,
    val diamondNum: Int?,
    val groupId: String?
    ): BaseData()
