/*
 * Column tab record with id, integer status and nullable name.
 */
package com.vallenix.android.encyclopedia.member.data

import com.zensazo.android.common.data.BaseData

data class TvColumnTabItemFrog(
    val id: Long,
    val status: Int,
    val name: String?
) : BaseData()
