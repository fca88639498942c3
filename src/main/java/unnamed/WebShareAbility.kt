/*
 * Declares, with no default bodies, every member an implementation must supply before the share
 * page can run. Several members fit together by type: createWebAppApi returns a WebAppBridge, and
 * the CaptureListener that createBridgeHandler builds is what that bridge's setCaptureListener
 * takes. Share agents are built from functions, not ready values. Four error reporters share one
 * signature, and both bitmap shares take a nullable package name. Nullable returns
 * (fetchShareInfo, getUserProfile, getCountryRegion2) must be checked by the caller.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.network.data.ApiCall
import com.vallenix.android.zebraenglish.account.data.Profile
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessErrorLevel
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessInfoData
import com.vallenix.android.zebraenglish.login.country.data.CountryRegionData
import com.vallenix.android.zebraenglish.share.data.ShareInfo
import com.vallenix.android.zebraenglish.web.BaseWebAppActivity
import com.vallenix.android.zebraenglish.web.data.Position
import com.zebra.android.common.base.YtkActivity
import com.zebra.service.share.IShareAgent
import kotlin.Pair
import kotlin.Unit

/**
 * What the general share web page asks of the app: the user, sharing, error reports, coins, the
 * page's bridges and the login page. The web service hands out one implementation.
 */
interface WebShareAbility {
    fun getAppConfigValue(): Int

    fun isUserLoggedIn(): Boolean

    fun logoutUser(activity: YtkActivity?)

    /**
     * The agent gets two functions: infoProvider yields the ShareInfo for an activity, and
     * textBuilder turns a ShareInfo into text.
     */
    fun createShareAgent(
        textBuilder: (ShareInfo) -> String,
        infoProvider: (YtkActivity) -> ShareInfo
    ): IShareAgent

    fun isUserMember(): Boolean

    /**
     * Both the url and the result may be null, so a caller must check for a null ApiCall before
     * using it.
     */
    fun fetchShareInfo(keyUrl: String?): ApiCall<ShareInfo>?

    fun getDefaultShareType(): Int

    fun getTimelineShareType(): Int

    fun getSessionShareType(): Int

    /**
     * errorBridge, errorCase, errorLogic and errorTryCatch take the same four arguments: a
     * message, a level, an optional event and optional tags as key-value pairs.
     */
    fun errorBridge(
        errorMsg: String,
        errorLevel: AnswerProcessErrorLevel,
        event: AnswerProcessInfoData?,
        tags: Array<Pair<String, String>>?
    )

    fun errorCase(
        errorMsg: String,
        errorLevel: AnswerProcessErrorLevel,
        event: AnswerProcessInfoData?,
        tags: Array<Pair<String, String>>?
    )

    fun errorLogic(
        errorMsg: String,
        errorLevel: AnswerProcessErrorLevel,
        event: AnswerProcessInfoData?,
        tags: Array<Pair<String, String>>?
    )

    fun errorTryCatch(
        errorMsg: String,
        errorLevel: AnswerProcessErrorLevel,
        event: AnswerProcessInfoData?,
        tags: Array<Pair<String, String>>?
    )

    /**
     * The caller passes in every view the toast uses, and onDismiss may be null.
     */
    fun showCoinExceedToast(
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
    )

    fun canRouteTo(url: String?): Boolean

    fun getAllowWebappShare(): Boolean

    fun getUserId(): Int

    fun setCoinEntryText(coinEntry: TextView)

    fun getUserProfile(): Profile?

    fun isFreeLessonTipsShown(productId: Int): Boolean

    fun openZebraPointTopUp(from: Context?)

    fun getCountryRegion2(): CountryRegionData?

    fun createWebAppApi(activity: BaseWebAppActivity, webView: WebView): WebAppBridge

    fun createBridgeHandler(callback: CaptureListener.Callback): CaptureListener

    /**
     * Returns the dialog class rather than an instance, typed as a nullable ShareDialogBase
     * subclass.
     */
    fun getShareDialogClass(): Class<out ShareDialogBase?>

    fun getPayResultConfirmingText(): String

    fun shareToWeChatTimeline(context: Context, bitmap: Bitmap, packageName: String?)

    fun getPaymentFailedText(): String

    /**
     * Reports success through callback with a Boolean, not through a return value.
     */
    fun saveImageToGalleryForJava(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        callback: (Boolean) -> Unit
    )

    /**
     * iv may be null, while the three Boolean flags must always be given.
     */
    fun tryInvokeAuthLoginPage(
        context: Context,
        type: Int,
        iv: String?,
        clearAllTasks: Boolean,
        openFromPhone: Boolean,
        loginSuccessFinish: Boolean
    )

    fun shareToWeChatSession(context: Context, bitmap: Bitmap, packageName: String?)

    /**
     * Unlike createWebAppApi, this takes a BridgeHost besides the activity and returns
     * WebViewCallbacks instead of a WebAppBridge.
     */
    fun createCommonWebAppApi(
        webApp: BridgeHost,
        activity: BaseWebAppActivity
    ): WebViewCallbacks
}
