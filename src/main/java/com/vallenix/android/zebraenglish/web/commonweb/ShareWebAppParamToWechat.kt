/*
 * Builds the webpage with plain build and shares it on WeChat; handleDoShare uses it for chat.
 */
package com.vallenix.android.zebraenglish.web.commonweb

import com.vallenix.android.zebra.share.ZebraShare
import unnamed.ShareWebpage
import unnamed.WeChatPlatform

internal suspend fun CommonWebAppApi.shareWebAppParamToWechat(webAppParam: ShareWebpage.Builder) {
    ZebraShare.share(context, WeChatPlatform(), webAppParam.build())
}
