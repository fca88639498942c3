/*
 * Wraps the column tab list; the list itself is never null.
 */
package com.vallenix.android.encyclopedia.member.data

import com.zensazo.android.common.data.BaseData

data class TvColumnCatalogsVO(val tvColumns: List<TvColumnTabItemVO>) : BaseData()
