/*
 * Popup data: an integer type plus optional promotion, image and audio URLs, each defaulting to
 * null.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import com.zensazo.android.common.data.BaseData

data class EncyclopediaPopVo(
    val popType: Int? = null,
    val promotionUrl: String? = null,
    val popImageUrl: String? = null,
    val popAudioUrl: String? = null,
) : BaseData()
