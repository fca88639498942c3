/*
 * Wraps an optional list of resource strings as a BaseData, null when none are given.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import com.zensazo.android.common.data.BaseData

data class EncyclopediaCardPreDownloadVO(
    val resources: List<String>? = null
) : BaseData()
