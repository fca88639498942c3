/*
 * Builds the web page parameters with build() and shares them through ZebraShare to a new
 * WeChatPlatform.
 */
package unnamed

import com.vallenix.android.zebra.share.ZebraShare
import com.zebra.android.common.base.YtkActivity
import unnamed.ShareWebpage
import unnamed.WeChatPlatform

suspend fun shareWebpage(curActivity: YtkActivity, webAppParam: ShareWebpage.Builder) = ZebraShare.share(curActivity, WeChatPlatform(), webAppParam.build())
