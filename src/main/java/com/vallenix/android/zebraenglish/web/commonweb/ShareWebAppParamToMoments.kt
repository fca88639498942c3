package com.vallenix.android.zebraenglish.web.commonweb

import com.vallenix.android.zebra.share.ShareHelper
import unnamed.ShareWebpage
import unnamed.WeChatPlatform

/**
 * Moments goes through buildMiniProgram, unlike the chat variant which uses build, on the same
 * WeChat platform.
 */
internal suspend fun CommonWebAppApi.shareWebAppParamToMoments(webAppParam: ShareWebpage.Builder) {
    ShareHelper.share(context, WeChatPlatform(), webAppParam.buildMiniProgram())
}
