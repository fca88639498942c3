/*
 * Holds purchase token strings together with device text fields and an integer id.
 */
package com.zebra.android.zebraBilling.api.model

import com.zensazo.android.common.data.BaseData

data class SubscribeRestoreRequest(
    val googlePurchaseTokens: List<String>,
    val deviceInfo: String,
    val deviceName: String,
    val bizId: Int,
) : BaseData()
