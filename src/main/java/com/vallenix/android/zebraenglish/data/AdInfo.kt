/*
 * Ad record with image and jump URLs, plus a mutable exposed flag starting false.
 */
package com.vallenix.android.zebraenglish.data

import com.zensazo.android.common.data.BaseData

data class AdInfo(
        var exposed: Boolean = false,
        var imageUrl: String?,
        var jumpUrl: String?
) : BaseData()
