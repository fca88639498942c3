package unnamed

import com.vallenix.android.zebra.share.ZebraShare
import com.zebra.android.common.base.YtkActivity
import unnamed.ShareImageParams
import unnamed.WeChatPlatform

/**
 * Timeline image shares are built with buildSilently, whose flag marks the timeline.
 */
suspend fun shareImageTimeline(curActivity: YtkActivity, imageParam: ShareImageParams.Builder) = ZebraShare.share(curActivity, WeChatPlatform(), imageParam.buildSilently())
