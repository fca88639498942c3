/*
 * Event data carrying a banner's start and end color strings, either of which may be null.
 */
package com.vallenix.android.encyclopedia.event

import com.zensazo.android.common.data.BaseData

data class BannerChangeEvent(
    val startColor: String?,
    val endColor: String?
) : BaseData()
