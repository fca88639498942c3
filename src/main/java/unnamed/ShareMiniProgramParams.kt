package unnamed

import android.content.Context
import android.graphics.Bitmap

/**
 * Share request for a WeChat mini program: its original id (appId), type (release 0, test 1,
 * preview 2), page path, title and description, a thumbnail and the web page shown by WeChat
 * versions without mini programs. Mini programs only go to a chat, never to the timeline.
 */
class ShareMiniProgramParams(
    val activity: Context,
    appId: String,
    type: Int,
    val path: String,
    val title: String?,
    val description: String?,
    val bitmap: Bitmap?,
    val webpageUrl: String?
) : ShareParams {
    val miniProgramId: String = appId
    val miniProgramType: Int = type
    val isTimeline: Boolean = false
}
