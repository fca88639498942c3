/*
 * Handles the dialog's cancel and WeChat clicks for a share-as-image request and reports each
 * outcome to the page through the bean. Each click picks one of two share paths from
 * api.useNewWechatShare and then reports the chosen platform.
 */
package com.vallenix.android.zebraenglish.web.commonweb

import android.graphics.Bitmap
import com.vallenix.android.zebra.share.ZebraShare
import com.bramenia.android.common.webview.bean.ShareAsImageBean
import com.bramenia.android.common.webview.bean.SharePlatform
import com.zebra.service.share.ShareServiceApi
import kotlinx.coroutines.launch
import unnamed.ShareDialogBase
import unnamed.ShareImageParams
import unnamed.WeChatPlatform

class ShareDialogCallback(
    private val bean: ShareAsImageBean,
    private val api: CommonWebAppApi,
    private val bitmap: Bitmap,
    private val imageParam: ShareImageParams.Builder,
) : ShareDialogBase.CancelListener {

    override fun onCancel() {
        // Cancelling the dialog reports error code 701.
        bean.trigger(api.bridgeHost, 701)
    }

    fun onWeChatSessionClick() {
        // The new share path builds its image from imageParam, while the old one sends the bitmap
        // held in bitmap.
        if (api.useNewWechatShare) {
            api.context.launch {
                ZebraShare.share(
                    context = api.context,
                    platform = WeChatPlatform(),
                    shareParams = imageParam.build()
                )
            }
        } else {
            ShareServiceApi.weChatUtils.shareImageBitmap(
                bitmap,
                bean.text,
            )
        }
        // The success report is sent as soon as the share starts. The new path runs in a coroutine
        // launched on api.context, so the report does not wait for it.
        bean.trigger(api.bridgeHost, null, SharePlatform.WECHAT)
    }

    fun onWeChatTimelineClick() {
        // Timeline differs from session only in using buildSilently and, on the old path,
        // saveImageBitmap instead of shareImageBitmap.
        if (api.useNewWechatShare) {
            api.context.launch {
                ZebraShare.share(
                    context = api.context,
                    platform = WeChatPlatform(),
                    shareParams = imageParam.buildSilently()
                )
            }
        } else {
            ShareServiceApi.weChatUtils.saveImageBitmap(
                bitmap,
                bean.text,
            )
        }
        bean.trigger(api.bridgeHost, null, SharePlatform.MOMENTS)
    }
}
