/*
 * Pairs a hit flag with a nullable HomePushBannerStrategy for the home banner.
 */
package com.vallenix.android.encyclopedia.newhome.data

import com.zensazo.android.common.data.BaseData

data class HomePushBannerVo(
    val hit: Boolean,
    val strategy: HomePushBannerStrategy?,
) : BaseData()
