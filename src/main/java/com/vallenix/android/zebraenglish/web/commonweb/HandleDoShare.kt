/*
 * Answers a web page's share request by parsing its JSON into share info and loading the
 * thumbnail. It then shares a webpage to WeChat Moments or chat, through the builder path or the
 * older WeChat utilities depending on useNewWechatShare. The result goes back over bridgeHost:
 * null on success, 2200 on any thrown error.
 */
package com.vallenix.android.zebraenglish.web.commonweb

import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.webapp.data.WebAppShareInfo
import com.bramenia.android.common.webview.bean.DoShareBean
import com.bramenia.android.common.webview.bean.SharePlatform
import com.zebra.service.share.ShareServiceApi
import kotlinx.coroutines.launch
import unnamed.GsonUtils
import unnamed.ShareWebpage

internal suspend fun CommonWebAppApi.handleDoShare(bean: DoShareBean) {
    try {
        val webAppShareInfo =
            GsonUtils.fromJson2(bean.shareInfoJson.toString(), WebAppShareInfo::class.java)
        // Loaded before the branch so both paths use one bitmap; a thrown load error ends in the
        // 2200 reply.
        val thumbBitmap = ImageLoadUtils.loadBitmap(context, webAppShareInfo.thumbUrl)

        if (useNewWechatShare) {
            // 新版分享
            val webAppParam = ShareWebpage.Builder(context, webAppShareInfo.jumpUrl ?: "").apply {
                title = webAppShareInfo.title
                thumbnail = thumbBitmap
                description = webAppShareInfo.description
            }
            if (bean.type == SharePlatform.MOMENTS) {
                // launch returns at once, so success is reported before this share finishes, and
                // its errors never reach the catch below.
                context.launch {
                    shareWebAppParamToMoments(webAppParam)
                }
            } else if (bean.type == SharePlatform.WECHAT) {
                context.launch {
                    shareWebAppParamToWechat(webAppParam)
                }
            }

        } else {
            // 老版本分享
            if (bean.type == SharePlatform.MOMENTS) {
                ShareServiceApi.getWeChatUtils().shareWebPageWithFlag(
                    webAppShareInfo.jumpUrl,
                    thumbBitmap,
                    webAppShareInfo.title,
                    webAppShareInfo.description
                )
            } else if (bean.type == SharePlatform.WECHAT) {
                ShareServiceApi.getWeChatUtils().shareWebPage(
                    webAppShareInfo.jumpUrl,
                    thumbBitmap,
                    webAppShareInfo.title,
                    webAppShareInfo.description
                )
            }
        }
        // Share types other than MOMENTS and WECHAT send nothing but still report success.
        bean.trigger(bridgeHost, null)
    } catch (e: Throwable) {
        bean.trigger(bridgeHost, 2200)
    }
}
