/*
 * Two extension functions on CommonWebAppApi turn a web page's share-as-image request into a
 * bitmap and pass it to a WeChat share path. Each reads the image from a local file path first,
 * else loads it from a URL through ImageLoadUtils, and reports through trigger on bridgeHost when
 * no bitmap results. The useNewWechatShare flag picks between ZebraShare with ShareImageParams and
 * the ShareServiceApi.weChatUtils calls. The second function also reports the platform used, and
 * shows a ShareDialog when no platform is given.
 */
package com.vallenix.android.zebraenglish.web.commonweb

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bramenia.android.common.webview.bean.DoShareAsImageBean
import com.bramenia.android.common.webview.bean.ShareAsImageBean
import com.bramenia.android.common.webview.bean.SharePlatform
import com.vallenix.android.zebra.share.ZebraShare
import com.vallenix.android.zebraenglish.dialog.ShareDialog
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.zebra.service.share.ShareServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.ShareImageParams
import unnamed.StringUtils
import unnamed.WeChatPlatform

/**
 * The image comes from sourceBean, while the share type and text come from bean. A blank path and
 * URL yields null and the function returns without calling trigger, while a URL that loads nothing
 * triggers code 2600 and returns.
 */
internal suspend fun CommonWebAppApi.shareAsImage(sourceBean: DoShareAsImageBean, bean: DoShareAsImageBean) {

    val bmp: Bitmap? = if (sourceBean.imagePath.isNotBlank()) {
        BitmapFactory.decodeFile(sourceBean.imagePath)
    } else if (sourceBean.imageUrl.isNotBlank()) {
        ImageLoadUtils.loadBitmap(context, sourceBean.imageUrl) ?: run {
            bean.trigger(bridgeHost, 2600)
            return
        }
    } else {
        null
    }
    bmp ?: return

    // Only MOMENTS and WECHAT act here. Any other type does nothing. On the new path the share is
    // launched on MainScope, so this function returns before the share runs.
    if (useNewWechatShare) {
        val params = ShareImageParams.Builder(context, bmp, null)
        if (bean.type == SharePlatform.MOMENTS) {
            MainScope().launch {
                shareImageParamToMoments(params)
            }
        } else if (bean.type == SharePlatform.WECHAT) {
            MainScope().launch {
                shareImageParamToWechat(params)
            }
        }
    } else {
        if (bean.type == SharePlatform.MOMENTS) {
            ShareServiceApi.weChatUtils.saveImageBitmap(bmp, bean.text)
        } else if (bean.type == SharePlatform.WECHAT) {
            ShareServiceApi.weChatUtils.shareImageBitmap(bmp, bean.text)
        }
    }
}

internal suspend fun CommonWebAppApi.shareAsImage(
    scope: CoroutineScope,
    bean: ShareAsImageBean
) {
    var bitmap: Bitmap? = null
    // The file path wins over the URL. An exception thrown while decoding or loading is caught
    // here and reported with code 700.
    kotlin.runCatching {
        bitmap = when {
            !StringUtils.isEmpty(bean.imagePath) -> BitmapFactory.decodeFile(bean.imagePath)
            StringUtils.isEmpty(bean.imageUrl) -> null
            else -> {
                val loadedBitmap = ImageLoadUtils.loadBitmap(context, bean.imageUrl)
                if (loadedBitmap == null) {
                    bean.trigger(bridgeHost, 700, SharePlatform.WECHAT)
                }
                loadedBitmap
            }
        }
    }.onFailure {
        bean.trigger(bridgeHost, 700)
    }
    if (bitmap == null) {
        bean.trigger(bridgeHost, 700)
        return
    }

    // The captured var cannot be smart-cast, so it is copied into a non-null val for the calls
    // below.
    val imageBitmap = bitmap!!
    val imageParamsBuilder = ShareImageParams.Builder(context, imageBitmap, bean.text)
    val platforms = bean.platform
    if (platforms.isNullOrEmpty()) {
        // No target platform given: let the user pick one in the share dialog
        scope.launch(Dispatchers.Main) {
            context.contextDelegate.showDialog(ShareDialog::class.java, null).cancelListener =
                ShareDialogCallback(bean, this@shareAsImage, imageBitmap, imageParamsBuilder)
        }
        return
    }

    // Only the first listed platform is used. For example, [MOMENTS, WECHAT] shares to MOMENTS
    // alone.
    when (platforms[0]) {
        SharePlatform.WECHAT -> {
            if (useNewWechatShare) {
                ZebraShare.share(context, WeChatPlatform(), imageParamsBuilder.build())
            } else {
                ShareServiceApi.getWeChatUtils()
                    .shareImageBitmap(imageBitmap, bean.text)
            }
            bean.trigger(bridgeHost, null, SharePlatform.WECHAT)
        }

        SharePlatform.MOMENTS -> {
            if (useNewWechatShare) {
                // The share runs in a coroutine on context, so the trigger below fires without
                // waiting for it.
                context.launch {
                    ZebraShare.share(
                        context,
                        WeChatPlatform(),
                        imageParamsBuilder.buildSilently()
                    )
                }
            } else {
                ShareServiceApi.getWeChatUtils()
                    .saveImageBitmap(imageBitmap, bean.text)
            }
            bean.trigger(bridgeHost, null, SharePlatform.MOMENTS)
        }

        else -> {
            // Other platforms are not shared from here and are only reported back through trigger.
            bean.trigger(bridgeHost, null, platforms[0])
        }
    }
}
