/*
 * Shares images, web pages and mini programs to WeChat for one share request, then suspends until
 * the SDK's reply arrives. share first checks that WeChat is installed, then dispatches on the
 * runtime type of the params to one handler. Each handler creates and registers an SDK API object,
 * builds a WXMediaMessage and sends a SendMessageToWX request. Each request carries a transaction
 * string made of the package name and the current millisecond time. getCancellableCoroutine
 * registers that string with WeChatCallbackManager and waits for the Result2 it later delivers.
 */
package com.vallenix.android.zebra.share.wechat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import com.vallenix.android.zebra.share.wechat.support.ShareUrlScene
import com.vallenix.android.zebra.shareinterface.ErrorType
import com.vallenix.android.zebra.shareinterface.log.LoggerLevel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.BitmapUtils2
import unnamed.FailureReason
import unnamed.LoggerHolder
import unnamed.Result2
import unnamed.Sharable
import unnamed.ShareImageParams
import unnamed.ShareMiniProgramParams
import unnamed.ShareParams
import unnamed.SharePlatform
import unnamed.ShareWebpage
import unnamed.WeChatCallbackManager
import unnamed.WeChatConfig
import unnamed.WeChatPlatform
import unnamed.WeChatUtils

/**
 * Holds no fields, so every call builds its own API object and request; the only shared state is
 * the callback registry in WeChatCallbackManager.
 */
internal class WeChatSharable : Sharable {

    /**
     *@param context
     * @param params  is ShareParams instance
     * [Result2.Failure]: FailureReason(NOT_INSTALLED, "App is not installed")
     *
     */
    override suspend fun share(context: Context, params: ShareParams): Result2 {
        LoggerHolder.logger?.log(LoggerLevel.INFO, "shareParams is ${params::class.java.simpleName}")
        // The install check runs before any dispatch, so a missing app yields a NOT_INSTALLED
        // Failure even for a params type that would otherwise throw below.
        if (!WeChatUtils.isWeChatInstalled(context)) {
            LoggerHolder.logger?.logThrowable("WeChat Share Failed, wechat is not installed", null)
            return Result2.Failure(FailureReason(ErrorType.NOT_INSTALLED, "App is not installed"))
        }

        // Dispatch is by runtime subtype; a new ShareParams subtype needs its own branch here or
        // it reaches the else branch.
        when (params) {
            is ShareImageParams -> {
                return handleImageParams(context, params)
            }
            is ShareWebpage -> {
                return handleWebPageParams(context, params)
            }
            is ShareMiniProgramParams -> {
                return handleMiniProgramParams(context, params)
            }
            else -> {
                // Unsupported params are logged and then thrown as UnKnowChannelsException instead
                // of being returned as a Failure, so callers must catch it.
                LoggerHolder.logger?.logThrowable(
                    "Wechat Share Failed, Result: NO SUPPORT ${params::class}",
                    null
                )
                throw UnKnowChannelsException("NO SUPPORT ${params::class}")
            }
        }
    }

    /**
     * Suspends until WeChatCallbackManager calls back for this transaction, and resumes with the
     * Result it delivers. The isActive check stops a resume after the caller's coroutine has been
     * cancelled. A null transaction is still registered, so a caller that passes null waits
     * here as well.
     */
    suspend fun getCancellableCoroutine(transaction: String?): Result2 {
        return suspendCancellableCoroutine { continuation ->
            WeChatCallbackManager.addCallback(transaction) {
                if (continuation.isActive) {
                    continuation.resume(it)
                }
            }
        }
    }

    /**
     * Sends an image to the Moments timeline or to a chat, depending on isTimeline, then waits for
     * the callback for that request's transaction; both branches differ only in the support check
     * and the scene constant.
     */
    suspend fun handleImageParams(
        context: Context,
        params: ShareImageParams
    ) : Result2 {
        LoggerHolder.logger?.log(LoggerLevel.INFO, "handleImageParams--isTimeline:${params.isTimeline}}")

        // Each branch evaluates to the sent request's transaction string, or to null when the app
        // check fails, and the null case is handled after the if.
        val transactionId: String? = if (params.isTimeline) {
            val imageBitmap = params.imageBitmap
            val description = params.description
            LoggerHolder.logger?.log(LoggerLevel.INFO, "shareImageToWeChatTimeline")
            // registerApp is called on every share, right after createWXAPI, so the API object is
            // always registered before sendReq.
            val api =
                WXAPIFactory.createWXAPI(context, WeChatConfig.weChatAppId, true).apply {
                    registerApp(WeChatConfig.weChatAppId)
                }
            // The timeline path requires both an installed app and wxAppSupportAPI at or above
            // 553779201; if either fails, nothing is sent and the branch yields null.
            if (api.isWXAppInstalled && api.wxAppSupportAPI >= 553779201) {
                // newer WeChat on Android 7+ receives the image as a saved file path
                val imageObj: WXImageObject = if (api.wxAppSupportAPI >= 654314752 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The value returned by saveBitmapAndGetUri is used directly as the image
                    // path, so the bitmap must be saved before the message is built.
                    val uri = BitmapUtils2.saveBitmapAndGetUri(context, imageBitmap)
                    WXImageObject().apply { imagePath = uri }
                } else {
                    WXImageObject(imageBitmap)
                }

                val msg = WXMediaMessage().apply {
                    mediaObject = imageObj
                    this.description = description
                }
                val request = SendMessageToWX.Req().apply {
                    // The transaction is the package name followed by System.currentTimeMillis(),
                    // for example a package name immediately followed by a 13-digit millisecond
                    // count.
                    transaction = "${context.packageName}${System.currentTimeMillis()}"
                    message = msg
                    scene = SendMessageToWX.Req.WXSceneTimeline
                }
                api.sendReq(request)
                // This string is the key that getCancellableCoroutine later registers, so it must
                // be read from the same request that was sent.
                request.transaction
            } else {
                null
            }
        } else {
            val imageBitmap = params.imageBitmap
            val description = params.description
            LoggerHolder.logger?.log(LoggerLevel.INFO, "shareImageToWeChatSession")
            val api =
                WXAPIFactory.createWXAPI(context, WeChatConfig.weChatAppId, true).apply {
                    registerApp(WeChatConfig.weChatAppId)
                }
            // The chat path checks only isWXAppInstalled; unlike the timeline path, it has no
            // minimum wxAppSupportAPI.
            if (api.isWXAppInstalled) {
                // newer WeChat on Android 7+ receives the image as a saved file path
                val imageObj: WXImageObject = if (api.wxAppSupportAPI >= 654314752 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val uri = BitmapUtils2.saveBitmapAndGetUri(context, imageBitmap)
                    WXImageObject().apply { imagePath = uri }
                } else {
                    WXImageObject(imageBitmap)
                }
                val msg = WXMediaMessage().apply {
                    mediaObject = imageObj
                    this.description = description
                }
                val request = SendMessageToWX.Req().apply {
                    transaction = "${context.packageName}${System.currentTimeMillis()}"
                    message = msg
                    scene = SendMessageToWX.Req.WXSceneSession
                }
                api.sendReq(request)
                request.transaction
            } else {
                null
            }
        }

        // A null transaction here means the API check failed, so the method returns a
        // NOT_INSTALLED Failure without waiting on any callback.
        if (transactionId == null) {
            return Result2.Failure(FailureReason(ErrorType.NOT_INSTALLED, "App is not installed or not supported"))
        }
        LoggerHolder.logger?.log(LoggerLevel.INFO, "Wechat Share To Image Success, Wait WXEntryActivity Callback. TransactionId is $transactionId")
        // Suspends until WeChatCallbackManager delivers the Result2 for this transaction, so this
        // method returns only after the reply or after cancellation.
        val callbackResult = getCancellableCoroutine(transactionId)
        LoggerHolder.logger?.log(LoggerLevel.INFO, "Image WXEntryActivity Callback Success, TransactionId is $transactionId")
        return callbackResult
    }

    /**
     * Shares a mini program card to a chat; the timeline is rejected, and the thumbnail comes from
     * the configured resource.
     */
    suspend fun handleMiniProgramParams(
        context: Context,
        params: ShareMiniProgramParams
    ) : Result2 {
        LoggerHolder.logger?.log(LoggerLevel.INFO, "handleMiniProgramParams--isTimeline:${params.isTimeline}}")
        // A timeline request throws immediately, before any API object is created, so no request
        // is sent.
        val transactionId: String? = if (params.isTimeline) {
            LoggerHolder.logger?.logThrowable("handleMiniProgramParams Failed, WeChatTimeline not support sharing mini programs", null)
            throw UnKnowChannelsException("WeChatTimeline not support sharing mini programs")
        } else {
            val miniProgramType = params.miniProgramType
            val miniProgramId = params.miniProgramId
            val path = params.path
            val title = params.title
            val description = params.description
            val webpageUrl = params.webpageUrl
            LoggerHolder.logger?.log(
                LoggerLevel.INFO, StringBuilder()
                    .apply {
                        append("shareMiniProgramToWeChatSession, miniProgramType:")
                        append(miniProgramType)
                        append(", miniProgramId: ")
                        append(miniProgramId)
                        append(", path:")
                        append(path)
                        append(",  title: ")
                        append(title)
                        append(", description: ")
                        append(description)
                        append(", webpageUrl:")
                        append(webpageUrl)
                    }.toString()
            )
            val api = WXAPIFactory.createWXAPI(
                context,
                WeChatConfig.weChatAppId,
                true
            ).apply {
                registerApp(WeChatConfig.weChatAppId)
            }

            // Only installation is checked for mini programs; there is no wxAppSupportAPI
            // threshold here.
            if (api.isWXAppInstalled) {
                val miniProgramObj = WXMiniProgramObject().apply {
                    this.webpageUrl = webpageUrl // 兼容低版本的网页链接
                    this.miniprogramType =
                        miniProgramType // 正式版:0，测试版:1，体验版:2
                    this.userName = miniProgramId // 小程序原始ID
                    this.path = path //小程序页面路径；

                }
                val msg = WXMediaMessage(miniProgramObj).apply {
                    this.title = title
                    this.description = description
                }

                // thumbnailResource is optional; when it is null, no bitmap is decoded and the
                // message is sent without thumbData.
                val thumbnailResource = WeChatConfig.thumbnailResource
                //直接从资源文件中decode图片
                val bitmap = if (thumbnailResource != null) {
                    BitmapFactory.decodeResource(
                        context.resources,
                        thumbnailResource.toInt()
                    )
                } else {
                    null
                }
                //设置缩略图
                try {
                    bitmap?.let { bitmap ->
                        msg.thumbData = BitmapUtils2.resizeAndCompress(bitmap, 500, 400)
                    }
                    val request = SendMessageToWX.Req().apply {
                        transaction = "${context.packageName}${System.currentTimeMillis()}"
                        message = msg
                        scene = SendMessageToWX.Req.WXSceneSession
                    }
                    api.sendReq(request)
                    request.transaction
                } catch (e: Exception) {
                    LoggerHolder.logger?.logThrowable("shareMiniProgramToWeChatSession Failed", e)
                    null
                }
            } else {
                null
            }
        }

        LoggerHolder.logger?.log(LoggerLevel.INFO, "Wechat Share To MiniProgram Success, Wait WXEntryActivity Callback. TransactionId is $transactionId")
        val callbackResult = getCancellableCoroutine(transactionId)
        LoggerHolder.logger?.log(LoggerLevel.INFO, "MiniProgram WXEntryActivity Callback Success, TransactionId is $transactionId")
        return callbackResult
    }

    /**
     * Shares a web page link to the timeline or to a chat. The URL passes through
     * ShareUrlScene.withScene with a different scene string per branch, and the thumbnail is
     * optionally shrunk to fit 304 by 304.
     */
    suspend fun handleWebPageParams(
        context: Context,
        params: ShareWebpage
    ) : Result2 {
        LoggerHolder.logger?.log(LoggerLevel.INFO, "handleWebPageParams--isTimeline:${params.isTimeline}}")
        val transactionId: String? = if (params.isTimeline) {
            val webPageUrl = params.webpageUrl
            val title = params.title
            val description = params.description
            LoggerHolder.logger?.log(
                LoggerLevel.INFO,
                "shareWebPageToWeChatTimeline, webPageUrl:$webPageUrl, title: $title, description:$description"
            )
            val api =
                WXAPIFactory.createWXAPI(context, WeChatConfig.weChatAppId, true).apply {
                    registerApp(WeChatConfig.weChatAppId)
                }
            // Both web page branches require an installed app and wxAppSupportAPI of at least
            // 553779201.
            if (api.isWXAppInstalled && api.wxAppSupportAPI >= 553779201) {

                // 初始化WXWebpageObject
                val webPage = WXWebpageObject().apply {
                    // The timeline branch passes "pyq" to withScene, and the chat branch passes
                    // "wechat", so the same input URL can differ between the two destinations.
                    this.webpageUrl = ShareUrlScene.withScene(
                        webPageUrl,
                        "pyq"
                    )
                }

                // 初始化缩略图图片的Bitmap
                val thumbnailResource = WeChatConfig.thumbnailResource
                //直接从资源文件中decode图片
                var bitmap =
                    if (thumbnailResource != null) {
                        BitmapFactory.decodeResource(context.resources, thumbnailResource.toInt())
                    } else {
                        null
                    }

                // 初始化WXMediaMessage
                val message = WXMediaMessage().apply {
                    this.title = title
                    this.description = description
                }

                // The scale factor is the smaller of 304/height and 304/width, which keeps the
                // aspect ratio. For a 608x400 bitmap, h is 0.76 and w is 0.5, so f is 0.5 and the
                // result is 304x200. A bitmap with both sides at 304 or less is left unscaled.
                bitmap?.let {
                    // scale the thumbnail down to fit within 304x304
                    val matrix = Matrix().apply {
                        if (it.height > 304 || it.width > 304) {
                            val h = 304f / it.height
                            val w = 304f / it.width
                            val f = if (h < w) h else w
                            postScale(f, f)
                            // This reassigns the outer var bitmap, not the let parameter it, so
                            // setThumbImage below receives the scaled copy when scaling happened
                            // and the original decode otherwise.
                            bitmap = Bitmap.createBitmap(
                                it,
                                0,
                                0,
                                it.width,
                                it.height,
                                this,
                                true
                            )
                        }
                    }
                    message.setThumbImage(bitmap)
                }

                // mediaObject is attached after the thumbnail is set, so the message already has
                // title, description and thumbnail when the web page object is added.
                message.mediaObject = webPage

                // The request uses the same package-name-plus-milliseconds transaction format as
                // the other handlers, with the timeline scene.
                val request = SendMessageToWX.Req().apply {
                    transaction = "${context.packageName}${System.currentTimeMillis()}"
                    this.message = message
                    scene = SendMessageToWX.Req.WXSceneTimeline
                }
                api.sendReq(request)
                request.transaction
            } else {
                null
            }
        } else {
            val webPageUrl = params.webpageUrl
            val title = params.title
            val description = params.description
            LoggerHolder.logger?.log(
                LoggerLevel.INFO,
                "shareWebPageToWeChatSession, webPageUrl:$webPageUrl, title: $title, description:$description"
            )
            val api =
                WXAPIFactory.createWXAPI(context, WeChatConfig.weChatAppId, true).apply {
                    registerApp(WeChatConfig.weChatAppId)
                }
            // The chat branch repeats the timeline logic step for step; only the withScene
            // argument and the scene constant differ, so changes to one branch usually need
            // matching changes in the other.
            if (api.isWXAppInstalled && api.wxAppSupportAPI >= 553779201) {
                // 初始化WXWebpageObject
                val webPage = WXWebpageObject().apply {
                    this.webpageUrl = ShareUrlScene.withScene(
                        webPageUrl,
                        "wechat"
                    )
                }

                // 初始化缩略图图片的Bitmap
                val thumbnailResource = WeChatConfig.thumbnailResource
                //直接从资源文件中decode图片
                var bitmap =
                    if (thumbnailResource != null) {
                        BitmapFactory.decodeResource(
                            context.resources,
                            thumbnailResource.toInt()
                        )
                    } else {
                        null
                    }

                // 初始化WXMediaMessage
                val message = WXMediaMessage().apply {
                    this.title = title
                    this.description = description
                }

                // The same 304-pixel bound and min-ratio scaling apply here. For example, a
                // 300x900 bitmap gets f = 304/900, about 0.338, and becomes about 101x304.
                bitmap?.let {
                    // scale the thumbnail down to fit within 304x304
                    val matrix = Matrix().apply {
                        if (it.height > 304 || it.width > 304) {
                            val h = 304f / it.height
                            val w = 304f / it.width
                            val f = if (h < w) h else w
                            postScale(f, f)
                            // As in the timeline branch, the reassignment targets the outer var,
                            // so the scaled bitmap is the one passed to setThumbImage.
                            bitmap = Bitmap.createBitmap(
                                it,
                                0,
                                0,
                                it.width,
                                it.height,
                                this,
                                true
                            )
                        }
                    }
                    message.setThumbImage(bitmap)
                }

                message.mediaObject = webPage

                val request = SendMessageToWX.Req().apply {
                    transaction = "${context.packageName}${System.currentTimeMillis()}"
                    this.message = message
                    scene = SendMessageToWX.Req.WXSceneSession
                }
                api.sendReq(request)
                request.transaction
            } else {
                null
            }
        }
        // A null transaction means the install or version check failed, and the method returns a
        // NOT_INSTALLED Failure instead of waiting.
        if (transactionId == null) {
            return Result2.Failure(FailureReason(ErrorType.NOT_INSTALLED, "App is not installed or not supported"))
        }
        LoggerHolder.logger?.log(LoggerLevel.INFO, "Wechat Share To WebPage Success, Wait WXEntryActivity Callback. TransactionId is $transactionId")
        // Waits for the Result2 keyed by the chat or timeline request's transaction before
        // returning it to share.
        val callbackResult = getCancellableCoroutine(transactionId)
        LoggerHolder.logger?.log(LoggerLevel.INFO, "WebPage WXEntryActivity Callback Success, TransactionId is $transactionId")
        return callbackResult
    }

    /**
     * Each call returns a new WeChatPlatform instance rather than a cached one.
     */
    override fun getPlatform(): SharePlatform = WeChatPlatform()

    /**
     * This is thrown for params types that share does not handle and for mini program requests
     * aimed at the timeline.
     */
    class UnKnowChannelsException(message: String) : RuntimeException(message)
}
