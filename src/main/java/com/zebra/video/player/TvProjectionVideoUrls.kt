/*
 * Carries the original video URLs, HD and regular, both nullable.
 */
package com.zebra.video.player

import com.zensazo.android.common.data.BaseData

data class TvProjectionVideoUrls(
    val originVideoUrlHd: String?,
    val originVideoUrl: String?
) : BaseData()
