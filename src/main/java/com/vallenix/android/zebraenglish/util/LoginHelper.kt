/*
 * Signs a user in with a phone number and verification code, then records the session, requests
 * the profile and announces the login. doLogin3 starts a main-thread coroutine that shows a
 * loading dialog and awaits the login call. Transport failures, HTTP error codes and an empty body
 * become toasts and LoginErrorData for the optional listener. On success it stores the caller's
 * phone data, clears any guest session and saves the returned user. It then starts the profile
 * request, calls doAfterLogin and emits a login event; every toast goes through showToast, which
 * suppressToast can silence.
 */
package com.vallenix.android.zebraenglish.util

import android.content.Intent
import androidx.annotation.AnyThread
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import retrofit2.awaitResponse
import com.vallenix.android.network.data.ApiCall
import com.vallenix.android.zebraenglish.account.AccountApiCaller
import com.vallenix.android.zebraenglish.account.ZAccountHelper
import com.zebra.account.logout.LogoutLogic2
import com.vallenix.android.zebraenglish.dialog.ProgressDialog
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.common.model.User
import com.zebra.android.login.extra.LoginExtra
import com.zebra.android.service.account.AccountConfigManager
import com.zebra.android.ui.ToastType
import com.zebra.android.ui.ZToast
import com.zebra.android.user.UserEventFlows
import com.zebra.curry.resources.LangUtils
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AccountService
import unnamed.AppContextProvider
import unnamed.ActivityManager2
import unnamed.FrogManager
import unnamed.KvStorage
import unnamed.LoadingHost
import unnamed.LoginErrorListener
import unnamed.Logger
import unnamed.MathUtils
import unnamed.NetworkUtils
import unnamed.ProfileParamEncoder
import unnamed.StringRes
import unnamed.UserSession

object LoginHelper {
    /**
     * 是否禁止展示Toast信息
     */
    internal var suppressToast = false
    /**
     * Returns without showing anything while suppressToast is true; a type passed explicitly as
     * null falls back to ToastType.TEXT, the same as omitting it.
     */
    fun showToast(toast: String, type: ToastType? = ToastType.TEXT) {
        if (suppressToast) {
            return
        }
        ZToast.showToast(toast, type ?: ToastType.TEXT)
    }

    private val clogLazy: Logger.Tree by lazy {
        Logger.tag("login")
    }
    /**
     * Created on first use and shared by every todayDate read, which gives eight digits in year,
     * month, day order.
     */
    private val dateFormatLazy by lazy { SimpleDateFormat("yyyyMMdd", Locale.ENGLISH) }
    /**
     * Resolved from AccountConfigManager once on first access; helperConfig returns this same
     * instance afterwards.
     */
    private val configLazy: AccountService by lazy {
        AccountConfigManager.config.loginHelperConfig
    }

    /**
     * Runs in a fixed order: the local "user_login_logout" broadcast, a FrogManager flush, the
     * refresh_mission_list and login_success broadcasts, then ZAccountHelper; doLogin3 calls it
     * right after handing off the profile request.
     */
    fun doAfterLogin(user: User) {
        log.info("doAfterLogin, userId: " + user.id)
        val intent = Intent("user_login_logout")
        LocalBroadcastManager.getInstance(AppContextProvider.get()).sendBroadcast(intent)
        FrogManager.getInstance().flush()
        ActivityManager2.broadcast("refresh_mission_list", null)
        ActivityManager2.broadcast("login_success", null)
        ZAccountHelper.doAfterLogin()
    }

    val helperConfig: AccountService
        get() = configLazy

    /**
     * Reads UserSession on each access, so it needs session.user set; user id 42 gives
     * "check.cookie.today.42", one key per user.
     */
    val checkCookieKey: String
        get() {
            val session = UserSession.getInstance()
            return "check.cookie.today." + session.user.id
        }

    val todayDate: String
        get() = dateFormatLazy.format(Date())

    /**
     * Builds a fresh tag on each access instead of caching one.
     */
    val log: Logger.Tree
        get() = Logger.tag("LoginHelper")

    /**
     * Safe to call from any thread because the body runs on Dispatchers.Main; being in
     * GlobalScope, the coroutine is not tied to the caller's lifetime.
     */
    @AnyThread
    internal fun doLogin3(
        requestOwner: LoadingHost?,
        listener: LoginErrorListener?,
        countryCode: Int,
        phone: String,
        channelId: Int,
        fullPhone: String,
        verifyCode: String,
        forPotter: Boolean
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            requestOwner?.showLoadingDialog(ProgressDialog::class.java)
            // Catching here lets the dialog below be dismissed on both the success and the
            // exception path.
            val respResult = runCatching {
                AccountApiCaller.buildLoginCall(fullPhone, verifyCode, forPotter).awaitResponse()
            }
            // Dismissed before any branch, so each outcome below is reported with the dialog
            // already gone.
            requestOwner?.dismissLoadingDialog(ProgressDialog::class.java)
            val err = respResult.exceptionOrNull()
            if (err != null) {
                // Both branches send the same stage "2" error; only the toast text depends on
                // connectivity.
                if (!NetworkUtils.isConnected()) {
                    showToast(LangUtils.formatString(StringRes.zebra_common_network_not_available))
                    listener?.onLoginError(
                        LoginErrorData(t = err, extras = mapOf("extra_key_login_stage" to "2"))
                    )
                } else {
                    showToast(LangUtils.formatString(StringRes.zebra_common_network_failed))
                    listener?.onLoginError(
                        LoginErrorData(t = err, extras = mapOf("extra_key_login_stage" to "2"))
                    )
                }
                return@launch
            }

            val resp = respResult.getOrThrow()
            if (!resp.isSuccessful) {
                val httpCode = resp.code()
                // Reading the error body can throw; both fallbacks keep errorBody a non-null
                // string, which becomes the message of exp.
                val errorBody = runCatching {
                    resp.errorBody()?.string() ?: "errorBody is null"
                }.getOrElse {
                    log.error(it, "resp.errorBody()?.string() failed")
                    "get errorBody failed"
                }
                val exp = IllegalStateException(errorBody)
                // Only 403 and the else branch attach exp and show a toast; 400, 401, 412 and 404
                // send a re-enter message, 408 an expired-code message, 410 and 411 the raw
                // errorBody, and 451 just the stage extra.
                when (httpCode) {
                    400, 401, 412 -> {
                        listener?.onLoginError(
                            LoginErrorData(
                                httpCode,
                                LangUtils.formatString(StringRes.error_verify_code_enter_again)
                            )
                        )
                    }
                    403 -> {
                        showToast(LangUtils.formatString(StringRes.too_many_try_next))
                        listener
                            ?.onLoginError(
                                LoginErrorData(
                                    httpCode,
                                    t = exp,
                                    extras = mapOf("extra_key_login_stage" to "2")
                                )
                            )
                    }
                    408 -> {
                        listener?.onLoginError(
                            LoginErrorData(
                                httpCode,
                                LangUtils.formatString(StringRes.error_expire_get_new_code)
                            )
                        )
                    }
                    410, 411 -> {
                        listener?.onLoginError(
                            LoginErrorData(
                                httpCode,
                                errorBody = errorBody
                            )
                        )
                    }
                    451 -> {
                        listener?.onLoginError(
                            LoginErrorData(
                                httpCode,
                                extras = mapOf("extra_key_login_stage" to "2")
                            )
                        )
                    }
                    404 -> {
                        listener?.onLoginError(
                            LoginErrorData(
                                httpCode,
                                LangUtils.formatString(StringRes.error_verify_code_enter_again)
                            )
                        )
                    }
                    else -> {
                        showToast(LangUtils.formatString(StringRes.login_failed), ToastType.FAILED)
                        listener?.onLoginError(
                            LoginErrorData(
                                httpCode,
                                t = exp,
                                extras = mapOf("extra_key_login_stage" to "2")
                            )
                        )
                    }
                }
                // Logged for every non-successful code, after the listener has already been told.
                log.error(exp, "login call error, httpCode:$httpCode, errorBody:$errorBody")
                return@launch
            }

            val user = resp.body()
            // A successful status with no body is treated as a failed login.
            if (user == null) {
                showToast(LangUtils.formatString(StringRes.login_failed), ToastType.FAILED)
                listener
                    ?.onLoginError(
                        LoginErrorData(
                            t = IllegalStateException("response user is null"),
                            extras = mapOf("extra_key_login_stage" to "2")
                        )
                    )
                return@launch
            }
            // 本地Session记录
            val session = UserSession.getInstance()
            // Taken from the caller's arguments, not from the response.
            session.countryCode = countryCode
            session.phone = phone
            val subUserId = user.id
            // Persists the returned user's id under "subUserId" in the "SubUser" store.
            KvStorage.getStore("SubUser", null).putInt("subUserId", subUserId)

            // 从试玩发起登陆的流程
            var userStatus = 1 // Login的两次状态：点击登陆验证后，判端是否从试玩登陆发起，则取isFromTrialLogin状态
            // Stays -1 for a non-guest session; for a guest it holds session.level.
            var isFromTrialLogin = -1
            if (session.isGuest) {
                log.info("now user is trial login status")
                isFromTrialLogin = session.level
                if (isFromTrialLogin != user.getId()) {
                    SlsClog.logToConan("account/trace/trial/onTrialIdDiff")
                    // Logout runs only when the guest level and the returned id differ, while
                    // clearSession below runs for every guest.
                    LogoutLogic2.logout()
                }

                SlsClog.logToConan("account/trace/trial/onLoginClearTrialUser")
                session.clearSession()
            }

            // Assigned after clearSession so the new user is not wiped.
            session.user = user

            // A guest with level 7 logging in as user 7 keeps status 1; any other case, including
            // a non-guest whose -1 differs from the user id, becomes 2.
            if (isFromTrialLogin != user.getId()) {
                // 正常登陆；Trial -> Login
                userStatus = 2
            }

            log.info("user: " + user.getId() + " status: " + userStatus)

            log.info("get profile")
            val profileFlag = helperConfig.isRegistered
            // An encoding failure is logged and replaced by an empty string, so the profile
            // request is still sent.
            val encodedTrialId = runCatching {
                ProfileParamEncoder.encode(isFromTrialLogin.toString())
            }.onFailure {
                // tag built without a function tag
                Logger.tag("${BizTag.Account.tag}-${ContainerTag.NativeContainer.tag}-null")
                    .error(it, "buildGetProfile onFailure: ")
            }.getOrNull() ?: ""
            val profileCall = AccountConfigManager.config.profileApi.getProfile(profileFlag, encodedTrialId)
            // The result goes to the callback from helperConfig.loadProfile, which receives the
            // listener, the trial id and the computed status.
            ApiCall(profileCall).call(
                requestOwner,
                helperConfig.loadProfile(user, listener, isFromTrialLogin, userStatus)
            )
            // The 0 here matches the "loginType" 0 emitted below.
            MathUtils.loginExtra = LoginExtra(0, channelId)
            doAfterLogin(user)

            // Emitting in a separate IO coroutine keeps the main coroutine from suspending on the
            // flow.
            GlobalScope.launch(Dispatchers.IO) {
                UserEventFlows.dataEvents.emit(
                    mapOf("channelId" to channelId, "loginType" to 0, "status" to userStatus)
                )
            }
        }
    }
}
