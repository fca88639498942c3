/*
 * Holds one lesson pack's title, links, image, and learned progress against total progress.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class MineLessonInfo(
    val packId: Int,
    val title: String?,
    val url: String?,
    val imageUrl: String?,
    val learningProgress: Int,
    val totalProgress: Int
) : BaseData()
