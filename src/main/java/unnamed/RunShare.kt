/*
 * Reads a web page's share request, parses it into WebAppShareInfo through Gson, logs it, and
 * sends it to WeChat. A link type loads a thumbnail and shares a web page. Every other type first
 * builds a Bitmap from an intercepted file, a remote URL or base64 data. The type argument picks
 * the timeline or the ordinary variant, and useNewWechatShare picks between the ZebraShare
 * functions, launched in scope on Main, and direct weChatUtils calls. Any Throwable in the body is
 * logged, share state is reset, and the error goes to onReturn.
 */
package unnamed

import kotlin.Unit
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.webapp.WebAppApi
import com.vallenix.android.zebraenglish.webapp.data.WebAppShareInfo
import com.zebra.service.webapp.WebAppServiceApi
import com.zebra.android.common.base.YtkActivity
import com.zebra.service.share.ShareServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.GsonUtils
import unnamed.Logger4
import unnamed.ShareImageParams
import unnamed.ShareWebpage
import unnamed.JsCallbackUtils

/**
 * The body is a single try expression. Only the exact string "WeChatTimeline" selects the timeline
 * variants; any other value takes the ordinary path.
 */
suspend fun WebAppApi.runShare(scope: CoroutineScope, shareInfo: JSONObject, curActivity: YtkActivity, type: String, onReturn: (Unit) -> Unit) = try {
    // Converting the JSONObject to a string lets Gson map it. A parse error lands in the catch
    // below.
    val info = GsonUtils.fromJson2(shareInfo.toString(), WebAppShareInfo::class.java)
    log("""shareInfo:  
                        |type:${info.type}, title:${info.title}, description:${info.description}, 
                        |jumpUrl:${info.jumpUrl}, thumbUrl:${info.thumbUrl}, imageUrl:${info.imageUrl}""".trimMargin())
    when (info.type) {
        WebAppShareInfo.SHARE_MODE_LINK -> {
            // The thumbnail is loaded once and passed to whichever link-share path is chosen.
            val thumbBitmap = ImageLoadUtils.loadBitmap(
                context = curActivity,
                url = info.thumbUrl
            )
            if (useNewWechatShare) {
                // A missing jumpUrl becomes an empty string here, while the older path below
                // passes jumpUrl unchanged.
                val param = ShareWebpage.Builder(curActivity, info.jumpUrl ?: "")
                param.title = info.title
                param.description = info.description
                param.thumbnail = thumbBitmap
                if (type == "WeChatTimeline") {
                    // The share runs in a new coroutine on the main thread, so runShare returns
                    // without waiting, and exceptions thrown inside it do not reach the catch
                    // below.
                    scope.launch(Dispatchers.Main) {
                        shareWebpageTimeline(curActivity, param)
                    }
                } else {
                    scope.launch(Dispatchers.Main) {
                        shareWebpage(curActivity, param)
                    }
                }
            } else {
                if (type == "WeChatTimeline") {
                    ShareServiceApi.weChatUtils.shareWebPageWithFlag(
                        info.jumpUrl, thumbBitmap, info.title, info.description
                    )
                } else {
                    ShareServiceApi.weChatUtils.shareWebPage(
                        info.jumpUrl, thumbBitmap, info.title, info.description
                    )
                }
            }
        }
        else -> {
            // 图片相关
            val bitmap: Bitmap? = when (info.type) {
                // A missing imageUrl, or a lookup that throws, yields null through the chained
                // lets instead of throwing. The exception is only logged.
                WebAppShareInfo.SHARE_MODE_FILE_ID ->
                    //从Intercept拦截的文件路径中构建bitmap
                    info.imageUrl?.let {
                        runCatching {
                            WebAppServiceApi.webAppFileInterceptor.getInterceptedFile(it)
                        }.onFailure { error ->
                            Logger4.tag("WebAppFileInterceptor")
                                .error(error, "getInterceptedFile failed")
                        }.getOrNull()
                    }?.let { file ->
                        BitmapFactory.decodeFile(file.absolutePath)
                    }
                WebAppShareInfo.SHARE_MODE_REMOTE_IMAGE ->
                    //加载imageUrl对应的图片
                    ImageLoadUtils.loadBitmap(
                        context = curActivity,
                        url = info.imageUrl
                    )
                WebAppShareInfo.SHARE_MODE_BITMAP_BASE_64 -> {
                    //b64 到bitmap
                    val decodeData = Base64.decode(info.imageData, Base64.DEFAULT)
                    BitmapFactory.decodeByteArray(decodeData, 0, decodeData.size)
                }
                else -> {
                    // Unknown types produce no bitmap, which the next check turns into an
                    // exception.
                    null
                }
            }
            // Every null outcome above, whether from a missing file, a failed load or bad data, is
            // reported as one IllegalStateException through the catch.
            if (null == bitmap) {
                throw IllegalStateException("doShare decode bitmap failed")
            }
            //根据开关选择分享接口
            if (useNewWechatShare) {
                val param = ShareImageParams.Builder(curActivity, bitmap, null)
                if (type == "WeChatTimeline") {
                    scope.launch(Dispatchers.Main) {
                        shareImageTimeline(curActivity, param)
                    }
                } else {
                    scope.launch(Dispatchers.Main) {
                        shareImage(curActivity, param)
                    }
                }
            } else {
                if (type == "WeChatTimeline") {
                    // On the older path the timeline variant calls saveImageBitmap and the other
                    // calls shareImageBitmap, both with an empty string.
                    ShareServiceApi.weChatUtils.saveImageBitmap(bitmap, "")
                } else {
                    ShareServiceApi.weChatUtils.shareImageBitmap(bitmap, "")
                }
            }
        }
    }
} catch (e: Throwable) {
    logger.d(e)
    // Share state is reset with false and null before the error is handed to onReturn.
    webApiHandler.setShare(false, null)
    JsCallbackUtils.invokeError(onReturn, e)
}
