/*
 * Builds the image parameters with build and passes them to ZebraShare for sharing on the WeChat
 * platform.
 */
package com.vallenix.android.zebraenglish.web.commonweb

import com.vallenix.android.zebra.share.ZebraShare
import unnamed.ShareImageParams
import unnamed.WeChatPlatform

internal suspend fun CommonWebAppApi.shareImageParamToWechat(imageParam: ShareImageParams.Builder) {
    ZebraShare.share(this.context, WeChatPlatform(), imageParam.build())
}
