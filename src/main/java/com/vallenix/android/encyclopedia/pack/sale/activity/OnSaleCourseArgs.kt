/*
 * Repackages sale course arguments as extras on a fresh Intent and passes it to handleNewIntent,
 * so they follow the same path as an incoming intent.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import android.content.Intent
import com.vallenix.android.encyclopedia.data.SaleCourseArgs

internal fun HDSaleCoursePackDetailActivity.onSaleCourseArgs(it: SaleCourseArgs) {
    val intent = Intent()
    // Both variants use these same four keys, so a key change has to be made in both.
    intent.putExtra("showPurchaseAlert", it.alert)
    intent.putExtra("keyfrom", it.keyFrom)
    intent.putExtra("channelType", it.channelType)
    intent.putExtra("recommendId", it.recommendId)
    handleNewIntent(intent)
}

internal fun SaleCoursePackDetailActivity.onSaleCourseArgs(args: SaleCourseArgs) {
    val result = Intent().apply {
        putExtra("showPurchaseAlert", args.alert)
        putExtra("keyfrom", args.keyFrom)
        putExtra("channelType", args.channelType)
        putExtra("recommendId", args.recommendId)
    }
    handleNewIntent(result)
}
