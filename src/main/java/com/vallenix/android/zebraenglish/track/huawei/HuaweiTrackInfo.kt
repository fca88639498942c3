/*
 * Carries five optional string fields, all defaulting to null, so callers may supply any subset.
 */
package com.vallenix.android.zebraenglish.track.huawei

import com.zensazo.android.common.data.BaseData

/**
 * Data-class equality, hashing and copy cover all five constructor properties.
 */
data class HuaweiTrackInfo(
    val od: String? = null,
    val enterAppGalleryTime: String? = null,
    val installedTime: String? = null,
    val downloadTime: String? = null,
    val attribution: String? = null
) : BaseData()
