package com.vallenix.android.zebra.share

import android.content.Context
import unnamed.ShareCallback
import unnamed.ShareParams
import unnamed.SharePlatform
import unnamed.ShareResult

suspend fun shareAndNotify(
    context: Context,
    platform: SharePlatform,
    shareParams: ShareParams,
    shareCallback: ShareCallback?,
) {
    // A null callback still runs the share. An exception thrown by share propagates here, and no
    // callback method is called.
    when (val p = ZebraShare.share(context, platform, shareParams)) {
        ShareResult.Success -> shareCallback?.onSuccess()
        ShareResult.Cancel -> shareCallback?.onCancel()
        is ShareResult.Failure -> shareCallback?.onFailure(p.msg)
    }
}
