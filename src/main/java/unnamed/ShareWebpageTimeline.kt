/*
 * Shares a web page through ZebraShare to a new WeChatPlatform, building the parameters with
 * buildMiniProgram() instead of build().
 */
package unnamed

import com.vallenix.android.zebra.share.ZebraShare
import com.zebra.android.common.base.YtkActivity
import unnamed.ShareWebpage
import unnamed.WeChatPlatform

suspend fun shareWebpageTimeline(curActivity: YtkActivity, webAppParam: ShareWebpage.Builder) = ZebraShare.share(curActivity, WeChatPlatform(), webAppParam.buildMiniProgram())
