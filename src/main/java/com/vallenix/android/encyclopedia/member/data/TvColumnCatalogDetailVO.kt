/*
 * One page of TV dramas with a more-pages flag; both default to null.
 */
package com.vallenix.android.encyclopedia.member.data

import com.zensazo.android.common.data.BaseData

data class TvColumnCatalogDetailVO(val tvDramas: List<TvDramaVO>? = null, val hasMore: Boolean? = null) : BaseData()
