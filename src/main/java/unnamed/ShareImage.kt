/*
 * Builds the image parameters with build() and hands them to ZebraShare.share with a new
 * WeChatPlatform.
 */
package unnamed

import com.vallenix.android.zebra.share.ZebraShare
import com.zebra.android.common.base.YtkActivity
import unnamed.ShareImageParams
import unnamed.WeChatPlatform

suspend fun shareImage(curActivity: YtkActivity, imageParam: ShareImageParams.Builder) = ZebraShare.share(curActivity, WeChatPlatform(), imageParam.build())
