/*
 * Holds a nullable file id and type describing shared media.
 */
package com.vallenix.android.zebraenglish.data

import com.zensazo.android.common.data.BaseData

data class ShareMediaInfo(
    val fileId: String?,
    val type: String?
) : BaseData()
