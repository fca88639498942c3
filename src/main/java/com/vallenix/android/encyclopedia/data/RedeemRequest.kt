/*
 * Carries a list of Long pack ids plus nullable ext and keyFrom.
 */
package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

data class RedeemRequest(val packIds: List<Long>, val ext: String?, val keyFrom: String?) :
    BaseData()
