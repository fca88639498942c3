/*
 * Wraps a single nullable url string in a BaseData subclass, without Parcelable.
 */
package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

data class RedeemSuccessInfo(val url: String?): BaseData()
