/*
 * Holds optional carousel media, introduction media, a background colour string and a pack name,
 * all defaulting to null.
 */
package com.vallenix.android.encyclopedia.pack.sale.data

import com.vallenix.android.encyclopedia.data.MediaInfo
import com.zensazo.android.common.data.BaseData

data class CourseIntroduceVo(
        val headCarousels: List<MediaInfo>? = null,
        val introductions: List<MediaInfo>? = null,
        val bgColor: String? = null,
        val packName: String? = null,
) : BaseData()
