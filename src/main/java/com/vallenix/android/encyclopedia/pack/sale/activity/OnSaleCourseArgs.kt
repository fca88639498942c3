package com.vallenix.android.encyclopedia.pack.sale.activity

import android.content.Intent
import com.vallenix.android.encyclopedia.data.SaleCourseArgs

internal fun HDSaleCoursePackDetailActivity.onSaleCourseArgs(it: SaleCourseArgs) {
    val intent = Intent()
    // These extra keys must match what handleNewIntent reads, because the arguments reach it
    // through a freshly built Intent.
    intent.putExtra("showPurchaseAlert", it.alert)
    intent.putExtra("keyfrom", it.keyFrom)
    intent.putExtra("channelType", it.channelType)
    intent.putExtra("recommendId", it.recommendId)
    handleNewIntent(intent)
}
