/*
 * Holds a channel's optional title, subtitle, cover image URL and jump URL.
 */
package com.vallenix.android.zebraenglish.musicplayer2.data

import com.zensazo.android.common.data.BaseData

data class ChannelInfo(
    val title: String? = null,
    val subTitle: String? = null,
    val coverImageUrl: String? = null,
    val jumpUrl: String? = null,
) : BaseData()
