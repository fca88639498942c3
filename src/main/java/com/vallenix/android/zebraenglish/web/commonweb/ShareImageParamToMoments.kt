package com.vallenix.android.zebraenglish.web.commonweb

import com.vallenix.android.zebra.share.ShareHelper
import unnamed.ShareImageParams
import unnamed.WeChatPlatform

/**
 * Moments goes through buildMiniProgram, unlike the chat variant which uses build.
 */
internal suspend fun CommonWebAppApi.shareImageParamToMoments(imageParam: ShareImageParams.Builder) {
    ShareHelper.share(context, WeChatPlatform(), imageParam.buildMiniProgram())
}
