/*
 * Groups subscription product info, subscription settings and an extra string; all default to
 * null.
 */
package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

data class OverseaSaleInfo(
        val subScribeProductInfo: SubScribeProductInfo? = null,
        val subscribeComponent: SubscribeComponent? = null,//订阅的一些设置
        val extStr: String? = null
) : BaseData()
