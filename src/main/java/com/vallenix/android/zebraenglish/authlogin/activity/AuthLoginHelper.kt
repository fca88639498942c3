/*
 * Keeps the process-wide state of carrier one-key login in one object and sends each login request
 * either to the quick login page or to the normal login page. Phone info from the carrier SDK is
 * fetched by prepare or awaitQuickLoginPhoneInfo, and onPhoneInfo stores the result code that
 * canQuickLogin, checkAuthAvailable and isPhoneVerified read. The quick login page is chosen only
 * when quickLoginEnabled and canAuthLogin are both true and the context is an Activity. doLogin
 * exchanges the carrier token for a User on the main scope. awaitAuthLogin suspends the caller
 * with a lifecycle observer on the activity, and removes that observer if the caller is cancelled.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.vallenix.android.zebraenglish.account.AuthApi
import com.vallenix.android.zebraenglish.authlogin.quicklogin.QuickLoginAuthLoginActivity
import com.vallenix.android.zebraenglish.authlogin.quicklogin.QuickLoginAuthnSDKHelper
import com.vallenix.android.zebraenglish.lesson.data.LoginPop
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.biz.account.FromInApp
import com.zebra.android.login.guide.ExperienceFlowHelper
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.account.AccountServiceApi
import com.zebra.android.common.model.User
import kotlin.coroutines.resume
import retrofit2.Response
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AnimIds
import unnamed.BizAccountNavigator
import unnamed.KvStorage
import unnamed.MessageStateHolder
import unnamed.MessageStateHolder2
import unnamed.UserInfo
import unnamed.Logger

/**
 * Carrier one-key login: the state of the auth page and the quick login page, the phone info of the
 * carrier SDK, and the login with its token.
 */
object AuthLoginHelper : IAuthLoginHelper {

    /** Result code of the last phone info request; 103000 is the SDK's success code. */
    @JvmField
    var failType: Int = -1

    /**
     * needsRegister returns this flag; openAuthPage and reset set it to false.
     */
    @JvmField
    var authPageShown: Boolean = false

    /**
     * openAuthPage and reset set this flag to false.
     */
    @JvmField
    var authPageFailed: Boolean = false

    /**
     * Set by showLoginPop and cleared by reset. When startQuickLoginPage gets withPop, its image
     * url and desc are put into the intent, as nulls if it is null.
     */
    @JvmField
    var loginPop: LoginPop? = null

    /**
     * True from the start of a phone info request until onPhoneInfo runs; prepare checks it so it
     * does not start a second request.
     */
    @JvmField
    var isGettingPhoneInfo: Boolean = false

    /**
     * onPhoneInfo sets this from every result, so a later failing code turns it off again.
     */
    @JvmField
    var isPhoneInfoAvailable: Boolean = false

    /**
     * Stays -1 until the first SDK result arrives.
     */
    @JvmField
    var phoneInfoResultCode: Int = -1

    /** Server switch for carrier login, set by queryAuthLoginSwitchJob. */
    var quickLoginEnabled: Boolean = false

    /**
     * Client-side gate, set by setLoginEnabled; isAuthEnabled needs both this and
     * quickLoginEnabled to be true.
     */
    var canAuthLogin: Boolean = true

    /**
     * Cleared by reset; LoginGuidePhoneFragment hides its skip button while this is true.
     */
    var forceLogin: Boolean = false

    /**
     * Set by onLoginPopShown; cleared when showLoginPop stores a new pop and by reset.
     */
    var popShown: Boolean = false

    /**
     * Set when startQuickLoginPage launches the page; cleared by quitAuthPage and reset.
     * isLoginInProgress reports it.
     */
    var isAuthPageShowing: Boolean = false

    /**
     * toNormalLogin sets this to true only when the channel id is 1.
     */
    var isChannelOne: Boolean = false

    /**
     * Code outside this object can change it only through updatePendingLoginPop; reset clears it.
     */
    var pendingLoginPop: LoginPop? = null
        private set

    private var autoLogin = false
    /**
     * Set by setProtocolChecked and by openAuthPage; isProtocolChecked returns it.
     */
    private var protocolChecked = false
    /**
     * The operator type that checkAuthAvailable reads from the SDK. It is -1 before that call or
     * when the SDK returns no network type.
     */
    private var lastOperatorType = -1
    /**
     * quitAuthPage calls it; it does nothing until setOnDismissListener replaces it.
     */
    private var dismissListener: () -> Unit = {}
    /**
     * doLogin runs it after a successful login and before onSuccess; setCallback replaces it.
     */
    private var callback: () -> Unit = {}

    /**
     * Coroutines launched here run on the main dispatcher; doLogin and openAuthPage use it.
     */
    private val scope = MainScope()

    /**
     * A new tagged logger is made on each call, under the Account business tag.
     */
    private fun logger() = Logger.Tagged("AuthLoginHelper", BizTag.Account)

    /**
     * logInfo, logDebug and logState all make the same logger call with the message unchanged.
     */
    fun logInfo(msg: String) {
        logger().log(msg)
    }

    fun logDebug(msg: String) {
        logger().log(msg)
    }

    fun logState(msg: String) {
        logger().log(msg)
    }

    /**
     * The throwable's toString is appended, which is "null" when e is null.
     */
    fun logError(e: Throwable?, msg: String) {
        logger().log("$msg: $e")
    }

    fun updatePendingLoginPop(pop: LoginPop?) {
        pendingLoginPop = pop
    }

    /** Starts a phone info request early, so the login page finds the result ready. */
    override fun prepare() {
        // Returns early when a request is in flight or a success is already known. A failed result
        // leaves both flags false, so the next call asks the SDK again.
        if (isGettingPhoneInfo || isPhoneInfoAvailable) {
            return
        }
        isGettingPhoneInfo = true
        // Only the result code is kept; the token, the expiry and the masked phone are dropped.
        QuickLoginAuthnSDKHelper.fetchPhoneInfo { resultCode, _, _, _ -> onPhoneInfo(resultCode) }
    }

    /**
     * Stores one SDK result. For example, 103000 makes isPhoneInfoAvailable true, while any other
     * code such as 200 is stored in failType and phoneInfoResultCode and makes it false.
     */
    private fun onPhoneInfo(resultCode: Int) {
        isGettingPhoneInfo = false
        phoneInfoResultCode = resultCode
        failType = resultCode
        isPhoneInfoAvailable = resultCode == 103000
    }

    /** Returns the phone info result code, asking the SDK when no success is known yet. */
    suspend fun awaitQuickLoginPhoneInfo(): Int {
        // A known success returns the stored code without asking the SDK again.
        if (isPhoneInfoAvailable) {
            return phoneInfoResultCode
        }
        // Unlike prepare, this does not check isGettingPhoneInfo; fetchPhoneInfo attaches to a
        // request already in flight, so both wait on one SDK call.
        return suspendCancellableCoroutine { cont ->
            isGettingPhoneInfo = true
            QuickLoginAuthnSDKHelper.fetchPhoneInfo { resultCode, _, _, _ ->
                onPhoneInfo(resultCode)
                // A cancelled caller is not resumed, but onPhoneInfo has already stored the result
                // for later calls.
                if (cont.isActive) {
                    cont.resume(resultCode)
                }
            }
        }
    }

    fun startQuickLoginPage(
        activity: Activity,
        loginType: Int,
        withPop: Boolean,
        bottomUp: Boolean,
        forceLoginMode: Boolean,
        fallbackToNormalLoginIfFailed: Boolean,
        openFrom: String
    ) {
        // The callback is set on the activity class, not on an instance, so it must be in place
        // before the page starts; each call replaces the previous one.
        QuickLoginAuthLoginActivity.loginCallback =
            QuickLoginPageCallback(forceLoginMode, fallbackToNormalLoginIfFailed, bottomUp, loginType)
        val intent = Intent(activity, QuickLoginAuthLoginActivity::class.java)
        intent.putExtra("arg_channel_id", loginType)
        intent.putExtra("arg_bottom_up", bottomUp)
        intent.putExtra("arg_force_login", forceLoginMode)
        intent.putExtra("arg_open_from", openFrom)
        intent.putExtra("arg_with_pop", withPop)
        if (withPop) {
            intent.putExtra("arg_image_url", loginPop?.imageUrl)
            intent.putExtra("arg_button_desc", loginPop?.desc)
        }
        // Holds the masked phone of the last successful phone info request, or null if none has
        // arrived.
        intent.putExtra("arg_masked_phone", QuickLoginAuthnSDKHelper.cachedToken)
        isAuthPageShowing = true
        activity.startActivity(intent)
        // The bottom-up slide replaces the default transition, and it has to follow startActivity
        // to take effect.
        if (bottomUp) {
            activity.overridePendingTransition(AnimIds.activity_in_from_bottom_silent, AnimIds.activity_out_from_top)
        }
    }

    fun startLogin(context: Context, shouldShowAppleLogin: Boolean = false, channelId: Int = -1) {
        // shouldShowAppleLogin is passed on as the bottomUp argument of toNormalLogin.
        toNormalLogin(context, shouldShowAppleLogin, channelId, null, null)
    }

    fun toNormalLogin(context: Context, bottomUp: Boolean, channelId: Int, koreaChannelId: String?, openFrom: String?) {
        isChannelOne = channelId == 1
        // A null koreaChannelId becomes "" and a null openFrom becomes "default"; the page is
        // always opened with FromInApp.UNKNOWN.
        BizAccountNavigator.openLoginPage(
            context, bottomUp, channelId, FromInApp.UNKNOWN, null, koreaChannelId ?: "", openFrom ?: "default"
        )
    }

    /** Closes the quick login page, if one is open. */
    fun quitAuthPage() {
        // The flag is cleared first, and the dismiss listener runs even when no page was open.
        isAuthPageShowing = false
        QuickLoginAuthLoginActivity.activeInstance?.finish()
        dismissListener()
    }

    /** Logs in with the carrier token through the app's auth API. */
    fun doLogin(
        token: String?,
        pageFrom: Int,
        onSuccess: (Int) -> Unit,
        onFailed: (Throwable?, String, Int) -> Unit
    ) {
        scope.launch {
            val service = AuthApi.authService
            // A missing auth service fails at once: the second argument is "2" and the code is -1.
            if (service == null) {
                onFailed(null, "2", -1)
                return@launch
            }
            try {
                // The service method is a Retrofit suspend call declared in Java.
                val response: Response<User>? = service.authLogin(
                        token,
                        UserInfo.deviceId,
                        ProductConfigManager.getInstance().productId,
                        KvStorage.instance.getStorage("SubUser").getInt("subUserId"),
                        MessageStateHolder2.value,
                        MessageStateHolder.message
                    )
                val user = response?.body()
                // Success needs a response, a 2xx status and a non-null body. For example, a 200
                // with no body goes to onFailed with code 200.
                if (response != null && response.isSuccessful && user != null) {
                    // Set before the user is stored and the login listeners run, so they already
                    // see the quick login flag.
                    isQuickLogin = true
                    AccountServiceApi.userLogic.setUser(user)
                    AccountServiceApi.loginHelperCaller.onLogin(user)
                    callback()
                    onSuccess(pageFrom)
                } else {
                    onFailed(null, "2", response?.code() ?: -1)
                }
            } catch (e: Throwable) {
                onFailed(e, "2", -1)
            }
        }
    }

    /**
     * Only a successful doLogin sets this; reset does not clear it.
     */
    override var isQuickLogin: Boolean = false
        private set

    override fun getPreLoginResultCode(): Int = phoneInfoResultCode

    override fun canQuickLogin(): Boolean = isAuthEnabled() && isPhoneInfoAvailable

    /**
     * Relies on the defaults that the interface declares for awaitAuthLogin's other parameters.
     */
    override suspend fun checkLogin(activity: ComponentActivity): Boolean = awaitAuthLogin(activity)

    /** Opens the quick login page from an activity when it can be used, else the normal login page. */
    override fun login(
        activity: Activity,
        channelId: Int,
        protocol: String?,
        showTitle: Boolean,
        autoLogin: Boolean,
        isProtocolChecked: Boolean,
        koreaChannelId: String,
        route: String
    ) {
        if (isAuthEnabled()) {
            openAuthPage(activity, channelId, protocol, showTitle, autoLogin, isProtocolChecked, route, "default")
        } else {
            toNormalLogin(activity, false, channelId, koreaChannelId, route)
        }
    }

    override fun isAuthEnabled(): Boolean = quickLoginEnabled && canAuthLogin

    override fun isLoginInProgress(): Boolean = isAuthPageShowing

    override fun setLoginEnabled(isEnabled: Boolean) {
        canAuthLogin = isEnabled
    }

    override fun setAutoLogin(isAutoLogin: Boolean) {
        autoLogin = isAutoLogin
    }

    override fun setProtocolChecked(isChecked: Boolean) {
        protocolChecked = isChecked
    }

    override val operatorType: Int
        get() = lastOperatorType

    override fun isLoggedIn(): Boolean = AccountServiceApi.userLogic.isLogin()

    override fun checkAuthAvailable(activity: Activity): Boolean {
        // If the JSON has no operatortype field, optInt gives 0; if the SDK returns null, the
        // value is -1.
        lastOperatorType = QuickLoginAuthnSDKHelper.getAuthnHelper().getNetworkType(activity)?.optInt("operatortype") ?: -1
        return isAuthEnabled() && isPhoneInfoAvailable
    }

    /**
     * Unlike canQuickLogin, this ignores the server switch and canAuthLogin.
     */
    override fun isOneKeyLoginSupported(): Boolean = isPhoneInfoAvailable

    override fun isPhoneVerified(): Boolean = phoneInfoResultCode == 103000

    override fun isProtocolChecked(): Boolean = protocolChecked

    /**
     * Only stores the pop, without showing anything; popShown goes back to false for the new pop.
     */
    override fun showLoginPop(pop: LoginPop?) {
        loginPop = pop
        popShown = false
    }

    override fun onLoginPopShown() {
        popShown = true
    }

    override fun needsGuide(): Boolean =
        ExperienceFlowHelper.state.value == ExperienceFlowHelper.State.LEGACY_RESOLVED

    override fun needsRegister(): Boolean = authPageShown

    /**
     * Clears the page and pop state only; the phone info result, the two switches and isQuickLogin
     * are kept.
     */
    override fun reset() {
        authPageShown = false
        authPageFailed = false
        isAuthPageShowing = false
        popShown = false
        forceLogin = false
        loginPop = null
        pendingLoginPop = null
    }

    override fun startLogin(context: Context?, autoLogin: Boolean, phase: Int, route: String) {
        if (context == null) {
            return
        }
        // A null context does nothing. The phase is passed as the operator type, and the protocol
        // counts as checked.
        launchAuthPage(context, phase, null, false, autoLogin, true, route)
    }

    override fun launchAuthPage(
        context: Context,
        operatorType: Int,
        protocol: String?,
        showTitle: Boolean,
        autoLogin: Boolean,
        isProtocolChecked: Boolean,
        route: String
    ) {
        openAuthPage(context, operatorType, protocol, showTitle, autoLogin, isProtocolChecked, route, "default")
    }

    /** Opens the quick login page from an activity, else the normal login page; operatorType is the channel. */
    override fun openAuthPage(
        context: Context,
        operatorType: Int,
        protocol: String?,
        showTitle: Boolean,
        autoLogin: Boolean,
        isProtocolChecked: Boolean,
        route: String,
        fromPage: String
    ) {
        // The options are stored and the page flags cleared on every call, whichever page then
        // opens.
        this.autoLogin = autoLogin
        protocolChecked = isProtocolChecked
        authPageShown = false
        authPageFailed = false
        // Quick login needs an Activity, so an application or service context always goes to the
        // normal login page.
        if (context is Activity && isAuthEnabled()) {
            // Launched on the main scope, so the page opens only after this method has returned.
            scope.launch {
                showQuickLoginPage(context, operatorType, false, false, true, fromPage, "")
            }
        } else {
            // The operator type is used as the channel id, with bottomUp false through
            // startLogin's default.
            startLogin(context, channelId = operatorType)
        }
    }

    override fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    override fun setCallback(function: () -> Unit) {
        callback = function
    }

    override suspend fun awaitAuthLogin(
        activity: ComponentActivity,
        operatorType: Int,
        showTitle: Boolean,
        autoLogin: Boolean,
        isProtocolChecked: Boolean,
        route: String
    ): Boolean {
        // A user who is already logged in gets true at once, and no page is opened.
        if (isLoggedIn()) {
            return true
        }
        return suspendCancellableCoroutine { cont ->
            // Adding the observer to a resumed activity calls onResume at once; that call is skipped.
            val skipResume = Ref.BooleanRef()
            skipResume.element = activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            val observer = AuthLoginResumeObserver(skipResume, cont, this)
            activity.lifecycle.addObserver(observer)
            // Cancelling the caller removes the observer, so it does not stay on the activity.
            cont.invokeOnCancellation(AuthLoginRemoveObserver(activity, observer))
            // The page opens only after the observer is added, so the resume that follows closing
            // the page is not missed.
            openAuthPage(activity, operatorType, null, showTitle, autoLogin, isProtocolChecked, route, "default")
        }
    }
}
