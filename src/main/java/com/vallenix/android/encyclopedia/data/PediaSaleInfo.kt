/*
 * Pairs a landing page id with price info and a link; only priceInfo has a default.
 */
package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

data class PediaSaleInfo(
        val landingPageId: Long,
        val priceInfo: EncyclopediaSale? = null,
        val link: String?,
) : BaseData()
