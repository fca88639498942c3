/*
 * Describes a home push banner's image, texts, button and landing URL; autoCloseSeconds defaults
 * to 5.
 */
package com.vallenix.android.encyclopedia.newhome.data

import com.zensazo.android.common.data.BaseData

data class HomePushBannerStrategy(
    val id: String,
    val image: String,
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val landingUrl: String,
    val autoCloseSeconds: Int = 5,
) : BaseData()
