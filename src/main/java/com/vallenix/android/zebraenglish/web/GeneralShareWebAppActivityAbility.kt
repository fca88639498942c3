/*
 * Backs a web-app host interface with the app's account, config, error-report, share, gallery and
 * routing services. Each override either forwards to one service call or builds a concrete bridge,
 * handler or dialog type for the web-app activity, and the class keeps no state of its own. The
 * coin entry method turns the user's point balance into label text and a size. The two WeChat
 * share methods re-read a config flag on every call to choose between two sharing pipelines.
 */
package com.vallenix.android.zebraenglish.web

import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.network.data.ApiCall
import com.vallenix.android.zebraenglish.account.data.Profile
import com.vallenix.android.zebraenglish.data.UserPoint
import com.vallenix.android.zebraenglish.dialog.ShareDialog
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessErrorLevel
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessInfoData
import com.vallenix.android.zebraenglish.login.country.data.CountryRegionData
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.share.data.ShareInfo
import com.vallenix.android.zebraenglish.web.commonweb.CommonWebAppApi
import com.vallenix.android.zebraenglish.web.data.Position
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.service.web.WebConfigManager
import com.zebra.android.ui.ZToast
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.biz.gallery.GalleryServiceApi
import com.zebra.curry.resources.LangUtils
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.error.report.ErrorReportServiceApi
import com.zebra.service.share.IShareAgent
import com.zebra.service.share.ShareServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.ActivityHandle
import unnamed.BridgeHost
import unnamed.CaptureListener
import unnamed.CoinBlinkHelper
import unnamed.FreeLessonTipsHelper
import unnamed.ShareDialogBase
import unnamed.ShareImageParams
import unnamed.StringResourceIds8
import unnamed.ViewUtils2
import unnamed.WebAppBridge
import unnamed.WebShareAbility
import unnamed.WebViewCallbacks
import unnamed.WebViewCaptureHandler
import unnamed.WeChatPlatform
import unnamed.OpenFromParams
import unnamed.RouterUtils
import com.vallenix.android.zebra.share.ZebraShare

/**
 * Has no fields, so instances are interchangeable, and every answer comes from the global service
 * objects at the moment of the call.
 */
class GeneralShareWebAppActivityAbility : WebShareAbility {
    override fun getAppConfigValue(): Int {
        return ConfigServiceApi.appConfigHelperCaller.getConfigValue()
    }

    override fun isUserLoggedIn(): Boolean {
        return AccountServiceApi.userLogic.isLoggedIn()
    }

    override fun logoutUser(activity: YtkActivity?) {
        AccountServiceApi.logoutLogic.logout(null, false)
    }

    override fun createShareAgent(
        textBuilder: (ShareInfo) -> String,
        infoProvider: (YtkActivity) -> ShareInfo
    ): IShareAgent {
        return ShareServiceApi.createShareAgent(textBuilder, infoProvider)
    }

    override fun isUserMember(): Boolean {
        return AccountServiceApi.userLogic.isVip()
    }

    override fun fetchShareInfo(keyUrl: String?): ApiCall<ShareInfo>? {
        return ShareServiceApi.shareApiCaller.fetchShareInfo(keyUrl)
    }

    /**
     * The default, timeline and session share types return the fixed values 0, 1 and 2, which stay
     * distinct from one another.
     */
    override fun getDefaultShareType(): Int {
        return 0
    }

    override fun getTimelineShareType(): Int {
        return 1
    }

    override fun getSessionShareType(): Int {
        return 2
    }

    override fun errorBridge(
        errorMsg: String,
        errorLevel: AnswerProcessErrorLevel,
        event: AnswerProcessInfoData?,
        tags: Array<Pair<String, String>>?
    ) {
        // Only the message and level are forwarded here, with null given for the event and tags
        // slots. The same holds for errorCase, errorLogic and errorTryCatch below.
        ErrorReportServiceApi.answerProcessReporter.errorBridge(errorMsg, errorLevel, null, null)
    }

    override fun errorCase(
        errorMsg: String,
        errorLevel: AnswerProcessErrorLevel,
        event: AnswerProcessInfoData?,
        tags: Array<Pair<String, String>>?
    ) {
        ErrorReportServiceApi.answerProcessReporter.errorCase(errorMsg, errorLevel, null, null)
    }

    override fun errorLogic(
        errorMsg: String,
        errorLevel: AnswerProcessErrorLevel,
        event: AnswerProcessInfoData?,
        tags: Array<Pair<String, String>>?
    ) {
        ErrorReportServiceApi.answerProcessReporter.errorLogic(errorMsg, errorLevel, null, null)
    }

    override fun errorTryCatch(
        errorMsg: String,
        errorLevel: AnswerProcessErrorLevel,
        event: AnswerProcessInfoData?,
        tags: Array<Pair<String, String>>?
    ) {
        ErrorReportServiceApi.answerProcessReporter.errorTryCatch(errorMsg, errorLevel, null, null)
    }

    override fun showCoinExceedToast(
        activity: ActivityHandle,
        coinsText: TextView,
        coinMax: Int,
        centerPositionInDp: Position,
        coinExceedToastImage: ImageView,
        coinExceedTriangleImage: ImageView,
        bgH: Int,
        linkToBuy: Boolean,
        countDown: Int,
        onDismiss: (() -> Unit)?
    ) {
        // All ten arguments pass through unchanged in the same order, so any change to the coin
        // toast's position, images, countdown or dismiss callback is handled inside the helper.
        CoinBlinkHelper.INSTANCE.bindItem(
            activity,
            coinsText,
            coinMax,
            centerPositionInDp,
            coinExceedToastImage,
            coinExceedTriangleImage,
            bgH,
            linkToBuy,
            countDown,
            onDismiss
        )
    }

    /**
     * Uses the result of a route match tagged as a web-initiated open.
     */
    override fun canRouteTo(url: String?): Boolean {
        return ZebraActivityRouter.routeSameUrl(url, OpenFromParams.WEB_CALL)
    }

    override fun getAllowWebappShare(): Boolean {
        return WebAppServiceApi.allowWebappShare
    }

    override fun getUserId(): Int {
        return AccountServiceApi.userLogic.getUserId()
    }

    override fun setCoinEntryText(coinEntry: TextView) {
        // Guest mode counts like a logged-in user here, so guests see a number instead of the
        // generic coins label.
        if (AccountServiceApi.userLogic.isLoggedIn() || ProductConfigManager.isGuestMode()) {
            val userPoint: UserPoint? = AccountServiceApi.userPointsHelper.userPointMayNull
            // A missing point record is shown as 0, not as the label.
            val point = userPoint?.point ?: 0
            // For example, 123456 points shows "99999+" at 16 dp, while 500 points shows "500" at
            // 17 dp. The capped text is drawn one step smaller because it has more characters.
            if (point > 99999) {
                coinEntry.text = "99999+"
                // Sizes are converted from dp to pixels and applied as pixel units. Because of
                // this, the system font-scale setting does not enlarge this label.
                coinEntry.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils2.dpToPx(16).toFloat())
            } else {
                coinEntry.text = point.toString()
                coinEntry.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils2.dpToPx(17).toFloat())
            }
        } else {
            // Logged-out non-guest users get the localized coins label at the smallest size, 14
            // dp.
            coinEntry.text = LangUtils.formatString(StringResourceIds8.zebra_common_zebra_coins)
            coinEntry.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils2.dpToPx(14).toFloat())
        }
    }

    override fun getUserProfile(): Profile? {
        return AccountServiceApi.userLogic.getProfile()
    }

    override fun isFreeLessonTipsShown(productId: Int): Boolean {
        return FreeLessonTipsHelper.isShown(productId)
    }

    override fun openZebraPointTopUp(from: Context?) {
        // Navigates by route path, not by class, so renaming the target screen means updating this
        // string.
        RouterUtils.buildRoute("/bizZebraPoint/ZebraPointTopUpComposeActivity")
            .navigate(from)
    }

    override fun getCountryRegion2(): CountryRegionData? {
        // Unlike getUserProfile, this reads through getUser() without a null check, so it
        // assumes user info is always available.
        return AccountServiceApi.userLogic.getUser().countryRegion
    }

    /**
     * A new bridge is built per call from the given activity and WebView. The caller is expected
     * to hold on to it for that page.
     */
    override fun createWebAppApi(activity: BaseWebAppActivity, webView: WebView): WebAppBridge {
        return VallenixWebAppApi(activity, webView)
    }

    /**
     * Wraps the caller's callback so the capture handler reports results through it.
     */
    override fun createBridgeHandler(callback: CaptureListener.Callback): CaptureListener {
        return WebViewCaptureHandler(callback)
    }

    /**
     * Returns a class, not an instance, so the caller creates the dialog itself.
     */
    override fun getShareDialogClass(): Class<out ShareDialogBase?> {
        return ShareDialog::class.java
    }

    override fun getPayResultConfirmingText(): String {
        return LangUtils.formatString(StringResourceIds8.webapp_pay_result_confirming)
    }

    override fun shareToWeChatTimeline(context: Context, bitmap: Bitmap, packageName: String?) {
        // The config flag chooses between ZebraShare (v2) and the older weChatUtils path. The
        // same check appears in shareToWeChatSession.
        val useShareV2 = WebConfigManager.config.useNewWechatShare
        // Outside the online environment, a toast shows which of the two pipelines is handling
        // this share. Online builds show nothing.
        if (ProductConfigManager.getInstance().isNotOnlineEnv()) {
            ZToast.showMessage(
                if (useShareV2) "使用新微信分享中" else "使用旧微信分享中"
            )
        }
        if (useShareV2) {
            MainScope().launch {
                // The fourth argument is true here and false in the session method. On the new
                // pipeline, that flag is the only difference between timeline and session sharing.
                val params = ShareImageParams(context, bitmap, null, true, null)
                ZebraShare.share(context, WeChatPlatform(), params)
            }
        } else ShareServiceApi.weChatUtils.saveImageBitmap(bitmap, packageName)
    }

    override fun getPaymentFailedText(): String {
        return LangUtils.formatString(StringResourceIds8.payment_failed)
    }

    override fun saveImageToGalleryForJava(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        callback: (Boolean) -> Unit
    ) {
        GalleryServiceApi.saveImageToGalleryForJava(context, bitmap, fileName, callback)
    }

    override fun tryInvokeAuthLoginPage(
        context: Context,
        type: Int,
        iv: String?,
        clearAllTasks: Boolean,
        openFromPhone: Boolean,
        loginSuccessFinish: Boolean
    ) {
        BizAccountServiceApi.authLoginHelper
            .launchAuthPage(context, type, null, clearAllTasks, openFromPhone, loginSuccessFinish)
    }

    override fun shareToWeChatSession(context: Context, bitmap: Bitmap, packageName: String?) {
        // The flag is read again here, not cached, so a config change takes effect on the next
        // share.
        val useShareV2 = WebConfigManager.config.useNewWechatShare
        if (ProductConfigManager.getInstance().isNotOnlineEnv()) {
            ZToast.showMessage(
                if (useShareV2) "使用新微信分享中" else "使用旧微信分享中"
            )
        }
        // The new pipeline runs in a coroutine on the main scope, so this method returns before
        // the share finishes. The old pipeline call below runs directly on the caller's thread.
        if (useShareV2) {
            MainScope().launch {
                // Same parameters as the timeline share except for the fourth argument, which is
                // false for a session.
                val params = ShareImageParams(context, bitmap, null, false, null)
                ZebraShare.share(context, WeChatPlatform(), params)
            }
        } else ShareServiceApi.weChatUtils.shareImageBitmap(bitmap, packageName)
    }

    /**
     * Gives the web app's common bridge callbacks both the bridge host and the activity. A new
     * object is created on every call.
     */
    override fun createCommonWebAppApi(
        webApp: BridgeHost,
        activity: BaseWebAppActivity
    ): WebViewCallbacks {
        return CommonWebAppApi(webApp, activity)
    }
}
