/*
 * Bundles a tab's type, name, category node and introduction media; the media list and its entries
 * may each be null.
 */
package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

data class TabSalePack(
    val type:                   Int = 0,
    val name:                   String? = null,
    val categoryNode:           CourseContentVo? = null,
    val introductions:          List<MediaInfo?>? = null
) : BaseData()
