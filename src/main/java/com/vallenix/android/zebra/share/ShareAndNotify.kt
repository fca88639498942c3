/*
 * Runs a share and reports its Result2 to the optional callback: Done as success, Empty as cancel,
 * and Failure with its reason's message.
 */
package com.vallenix.android.zebra.share

import android.content.Context
import unnamed.ShareParams
import unnamed.SharePlatform
import unnamed.Result2

suspend fun shareAndNotify(
    context: Context,
    platform: SharePlatform,
    shareParams: ShareParams,
    shareCallback: ShareCallback?,
) {
    // An exception thrown by share for an unsupported platform is not caught here.
    when (val p = ZebraShare.share(context, platform, shareParams)) {
        is Result2.Done -> shareCallback?.onSuccess()
        is Result2.Empty -> shareCallback?.onCancel()
        is Result2.Failure -> shareCallback?.onFailure(p.reason.message)
    }
}
