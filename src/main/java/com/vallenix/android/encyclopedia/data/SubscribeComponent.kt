/*
 * Carries display texts for one subscription component; only componentType is non-null, and it
 * defaults to 0.
 */
package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

data class SubscribeComponent(
    val buttonText: String? = null,
    val componentType: Int = 0,
    val marketingText: String? = null,
    val priceTag: String? = null,
    val subText: String? = null,
) : BaseData()
