package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

/**
 * 音频分段信息。
 */
data class PresentationSeparatorInfo(
    var audioUrl: String? = null,
    var separators: List<PresentationSeparator>? = null,
) : BaseData()
