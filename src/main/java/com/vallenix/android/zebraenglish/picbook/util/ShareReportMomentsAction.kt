/*
 * Invoked as a no-argument function, this shares a report to WeChat Moments. It reports the
 * "moments" channel to the callback first, then hands the SDK the built link, the scaled bitmap
 * and the info text.
 */
package com.vallenix.android.zebraenglish.picbook.util

import android.graphics.Bitmap
import com.vallenix.android.zebraenglish.share.data.ShareInfo
import unnamed.WeChatShareSdk

internal class ShareReportMomentsAction(
    private val callback: ShareHelper.ShareCallback,
    private val frogPageStr: String,
    private val info: ShareInfo,
    private val bitmap: Bitmap
) : () -> Unit {

    override fun invoke() {
        callback.onResult(frogPageStr, "moments")
        WeChatShareSdk.shareToMoments(
            ShareHelper.buildShareUrl(info, "moments", 1),
            ShareHelper.scaleBitmap(bitmap),
            info.text,
            ""
        )
    }
}
