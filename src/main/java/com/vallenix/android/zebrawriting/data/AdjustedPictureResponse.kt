/*
 * Reports whether a picture was adjusted, with both the adjusted and original URLs.
 */
package com.vallenix.android.zebrawriting.data

import com.zensazo.android.common.data.BaseData

data class AdjustedPictureResponse(
    val adjusted: Boolean,
    val adjustedUrl: String,
    val originUrl: String
) : BaseData()
