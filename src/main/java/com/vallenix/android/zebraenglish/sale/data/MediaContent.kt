/*
 * Pairs an integer media type with optional image and video URLs.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class MediaContent(val type: Int,
                        val imgUrl: String?,
                        val videoUrl: String?) : BaseData()
