package unnamed

import com.vallenix.android.zebra.share.ShareHelper
import com.zebra.android.common.base.YtkActivity
import unnamed.ShareImageParams
import unnamed.WeChatPlatform

/**
 * Timeline image shares are built as a mini program, matching the webpage timeline path.
 */
suspend fun shareImageTimeline(curActivity: YtkActivity, imageParam: ShareImageParams.Builder) = ShareHelper.share(curActivity, WeChatPlatform(), imageParam.buildMiniProgram())
