package com.vallenix.android.zebraenglish.web.commonweb

import com.vallenix.android.zebra.share.ZebraShare
import unnamed.ShareImageParams
import unnamed.WeChatPlatform

/**
 * Moments goes through buildSilently, unlike the chat variant which uses build.
 */
internal suspend fun CommonWebAppApi.shareImageParamToMoments(imageParam: ShareImageParams.Builder) {
    ZebraShare.share(context, WeChatPlatform(), imageParam.buildSilently())
}
