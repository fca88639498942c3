/*
 * Invoked as a no-argument function, this shares a report to a WeChat chat. The callback gets the
 * "wechat" channel before the SDK receives the built link, the scaled bitmap, and the info's title
 * and description.
 */
package com.vallenix.android.zebraenglish.picbook.util

import android.graphics.Bitmap
import com.vallenix.android.zebraenglish.share.data.ShareInfo
import unnamed.WeChatShareSdk

internal class ShareReportWeChatAction (
    private val callback: ShareHelper.ShareCallback,
    private val frogPageStr: String,
    private val info: ShareInfo,
    private val bitmap: Bitmap
) : () -> Unit {

    override fun invoke() {
        callback.onResult(frogPageStr, "wechat")
        WeChatShareSdk.shareToWeChat(
            ShareHelper.buildShareUrl(info, "wechat", 1),
            ShareHelper.scaleBitmap(bitmap),
            info.title,
            info.description
        )
    }

}
