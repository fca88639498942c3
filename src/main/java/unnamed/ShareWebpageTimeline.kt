package unnamed

import com.vallenix.android.zebra.share.ShareHelper
import com.zebra.android.common.base.YtkActivity
import unnamed.ShareWebpage
import unnamed.WeChatPlatform

/**
 * Timeline webpage shares are built as a mini program rather than a plain webpage.
 */
suspend fun shareWebpageTimeline(curActivity: YtkActivity, webAppParam: ShareWebpage.Builder) = ShareHelper.share(curActivity, WeChatPlatform(), webAppParam.buildMiniProgram())
