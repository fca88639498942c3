/*
 * Holds optional AR resources and a card configuration string, each defaulting to null.
 */
package com.vallenix.android.pedia.arbook.data

import com.zensazo.android.common.data.BaseData

data class PediaArBookData(
    val arResources: List<PediaArResource>? = null,
    val encyclopediaCardUnityConfig: String? = null
) : BaseData()
