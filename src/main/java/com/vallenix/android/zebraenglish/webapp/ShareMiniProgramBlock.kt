/*
 * Parses mini program JSON, loads its cover bitmap, then shares to WeChat by one of two paths
 * chosen by api.useNewWechatShare. The new path builds ShareMiniProgramParams and calls ZebraShare
 * in a child coroutine of the receiver scope on the main dispatcher. The old path calls
 * weChatUtils.shareMedia directly. A throwable raised before or during the launch, or by the old
 * path, is logged, sent to onReturn, and clears the share state.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.zebra.share.ZebraShare
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.webapp.data.WebAppMiniProgramInfo
import com.zebra.android.common.base.YtkActivity
import com.zebra.service.share.ShareServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.GsonUtils
import unnamed.ShareMiniProgramParams
import unnamed.WeChatPlatform
import unnamed.JsCallbackUtils

suspend fun CoroutineScope.shareMiniProgramBlock(
    miniProgramInfo: JSONObject,
    curActivity: YtkActivity,
    api: WebAppApi,
    onReturn: (Unit) -> Unit,
) {
    try {
        // Serializes the JSONObject to a string so Gson can map it onto WebAppMiniProgramInfo.
        val miniProgram = GsonUtils.fromJson2(
            miniProgramInfo.toString(),
            WebAppMiniProgramInfo::class.java
        )
        val bitmap =
            ImageLoadUtils.loadBitmap(curActivity, miniProgram.imageUrl)
        // Unsupported mini program types fall back to 0
        val miniProgramType = miniProgram.miniProgramType.takeIf {
            it in api.WXMiniProgramTypeList
        } ?: 0
        // Only this path replaces a null miniProgramId or path with "", while the old path
        // receives them unchanged.
        if (api.useNewWechatShare) {
            ShareMiniProgramParams(
                activity = curActivity,
                appId = miniProgram.miniProgramId ?: "",
                type = miniProgramType,
                path = miniProgram.path ?: "",
                title = miniProgram.title,
                description = miniProgram.description,
                bitmap = bitmap,
                webpageUrl = miniProgram.fallbackUrl
            ).let {
                launch(Dispatchers.Main) {
                    ZebraShare.share(curActivity, WeChatPlatform(), it)
                }
            }
        } else {
            ShareServiceApi.weChatUtils.shareMedia(
                miniProgram.fallbackUrl,
                miniProgramType,
                miniProgram.miniProgramId,
                miniProgram.title,
                miniProgram.description,
                miniProgram.path,
                bitmap
            )
        }
    } catch (throwable: Throwable) {
        api.logger.d(throwable)
        JsCallbackUtils.invokeError(onReturn, throwable)
        // The share state is cleared only on failure.
        api.webApiHandler.setShare(false, null)
    }
}
