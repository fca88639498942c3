package com.vallenix.android.zebraenglish.web.commonweb

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.bramenia.android.common.webview.bean.DoShareAsImageBean
import com.bramenia.android.common.webview.bean.SharePlatform
import com.zebra.service.share.ShareServiceApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.ShareImageParams

private suspend fun CommonWebAppApi.shareAsImage(sourceBean: DoShareAsImageBean, bean: DoShareAsImageBean) {

    val bmp: Bitmap? = if (sourceBean.imagePath.isNotBlank()) {
        BitmapFactory.decodeFile(sourceBean.imagePath)
    } else if (sourceBean.imageUrl.isNotBlank()) {
        ImageLoadUtils.loadBitmap(context, bean.imageUrl) ?: run {
            bean.trigger(bridgeHost, 2600)
            return
        }
    } else {
        null
    }
    bmp ?: return

    if (isUseNewWechatShare) {
        val params = ShareImageParams.Builder(context, bmp)
        if (bean.type == SharePlatform.MOMENTS) {
            MainScope().launch {
                shareImageToMoments(params)
            }
        } else if (bean.type == SharePlatform.WECHAT) {
            MainScope().launch {
                shareImageToWechat(params)
            }
        }
    } else {
        if (bean.type == SharePlatform.MOMENTS) {
            ShareServiceApi.weChatUtils.shareBitmapToMoments(bmp, bean.text)
        } else if (bean.type == SharePlatform.WECHAT) {
            ShareServiceApi.weChatUtils.shareBitmapToWechat(bmp, bean.text)
        }
    }
}
