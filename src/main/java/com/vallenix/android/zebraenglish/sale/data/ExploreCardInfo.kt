/*
 * Immutable data class for one explore card, extending BaseData. Image, title and url may be null,
 * while id, materialId and the login flag are always present.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class ExploreCardInfo(
        val id: Int,
        val imageUrl: String?,
        val title: String?,
        val url: String?,
        val materialId: Long,
        val enterPageNeedLogin: Boolean
) : BaseData()
