/*
 * Shares a webpage to WeChat as a mini program via buildMiniProgram; handleDoShare uses it for
 * Moments.
 */
package com.vallenix.android.zebraenglish.web.commonweb

import com.vallenix.android.zebra.share.ZebraShare
import unnamed.ShareWebpage
import unnamed.WeChatPlatform

internal suspend fun CommonWebAppApi.shareWebAppParamToMoments(webAppParam: ShareWebpage.Builder) {
    ZebraShare.share(context, WeChatPlatform(), webAppParam.buildMiniProgram())
}
