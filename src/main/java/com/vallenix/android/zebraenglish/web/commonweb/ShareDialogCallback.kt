package com.vallenix.android.zebraenglish.web.commonweb

import android.graphics.Bitmap
import com.vallenix.android.zebra.share.ShareHelper
import com.bramenia.android.common.webview.bean.ShareAsImageBean
import com.bramenia.android.common.webview.bean.SharePlatform
import com.zebra.service.share.ShareServiceApi
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import unnamed.ShareDialogBase
import unnamed.ShareImageParams
import unnamed.WeChatPlatform

/**
 * Turns share dialog actions into bridge triggers on the given bean; cancel reports 701.
 */
class ShareDialogCallback(
    private val bean: ShareAsImageBean,
    private val api: CommonWebAppApi,
    private val bitmapRef: Ref.ObjectRef<Bitmap?>,
    private val imageParam: ShareImageParams.Config,
) : ShareDialogBase.Callback() {

    override fun onCancel() {
        bean.trigger(api.bridgeHost, 701)
    }

    override fun onWeChatSessionClick() {
        // The new share path builds its image from imageParam, while the old one sends the bitmap
        // held in bitmapRef.
        if (api.isUseNewWechatShare()) {
            api.activity.launch {
                ShareHelper.shareAsImage(
                    activity = api.activity,
                    platform = WeChatPlatform(),
                    config = imageParam.sessionParams()
                )
            }
        } else {
            ShareServiceApi.weChatUtils.shareImageToSession(
                bitmapRef.element,
                bean.text,
            )
        }
        // The trigger fires right after the share starts, not after it completes, so success means
        // only that the platform was picked.
        bean.trigger(api.bridgeHost, null, SharePlatform.WECHAT)
    }

    override fun onWeChatTimelineClick() {
        if (api.isUseNewWechatShare()) {
            api.activity.launch {
                ShareHelper.shareAsImage(
                    activity = api.activity,
                    platform = WeChatPlatform(),
                    config = imageParam.timelineParams()
                )
            }
        } else {
            ShareServiceApi.weChatUtils.shareImageToTimeline(
                bitmapRef.element,
                bean.text,
            )
        }
        // Timeline sharing is reported to the page as MOMENTS.
        bean.trigger(api.bridgeHost, null, SharePlatform.MOMENTS)
    }
}
