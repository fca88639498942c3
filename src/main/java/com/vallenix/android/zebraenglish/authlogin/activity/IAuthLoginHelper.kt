package com.vallenix.android.zebraenglish.authlogin.activity

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import com.vallenix.android.zebraenglish.lesson.data.LoginPop

/**
 * Contract for carrier one-key login. Callers read state, open the auth page and await its result.
 */
interface IAuthLoginHelper {
    fun isAuthEnabled(): Boolean

    fun isLoginInProgress(): Boolean

    fun setLoginEnabled(isEnabled: Boolean)

    fun setAutoLogin(isAutoLogin: Boolean)

    fun setProtocolChecked(isChecked: Boolean)

    val operatorType: Int

    fun isLoggedIn(): Boolean

    fun checkAuthAvailable(activity: Activity): Boolean

    fun isOneKeyLoginSupported(): Boolean

    fun isPhoneVerified(): Boolean

    fun isProtocolChecked(): Boolean

    fun showLoginPop(pop: LoginPop?)

    fun onLoginPopShown()

    /** Whether the user went through the profile guide, whose end emits a refresh event. */
    fun needsGuide(): Boolean

    /** Whether the user came through the auth (register) page. */
    fun needsRegister(): Boolean

    fun reset()

    /** Starts the carrier's phone info request early (no page, no wait), so a later login finds it ready. */
    fun prepare()

    fun startLogin(context: Context?, autoLogin: Boolean = false, phase: Int = -1, route: String = "")

    /**
     * -1 is the default for operatorType and phase, and protocol is checked unless told otherwise.
     */
    fun launchAuthPage(
        context: Context,
        operatorType: Int = -1,
        protocol: String? = null,
        showTitle: Boolean = false,
        autoLogin: Boolean = false,
        isProtocolChecked: Boolean = true,
        route: String = ""
    )

    fun openAuthPage(
        context: Context,
        operatorType: Int = -1,
        protocol: String? = null,
        showTitle: Boolean = false,
        autoLogin: Boolean = false,
        isProtocolChecked: Boolean = true,
        route: String = "",
        fromPage: String = "default"
    )

    /** Whether the last login went through the carrier's one-key login. */
    val isQuickLogin: Boolean

    /** Result code of the carrier SDK's phone info request made before login (103000: ready). */
    fun getPreLoginResultCode(): Int

    /** Whether one-key login can be offered now. */
    fun canQuickLogin(): Boolean

    /** Suspends until the user is logged in (opening login when needed); true when logged in. */
    suspend fun checkLogin(activity: ComponentActivity): Boolean

    fun login(
        activity: Activity,
        channelId: Int,
        protocol: String?,
        showTitle: Boolean,
        autoLogin: Boolean,
        isProtocolChecked: Boolean,
        koreaChannelId: String,
        route: String
    )

    fun setOnDismissListener(listener: () -> Unit = {})

    fun setCallback(function: () -> Unit = {})

    /**
     * Suspends until the auth flow ends and returns whether the user is logged in by then.
     */
    suspend fun awaitAuthLogin(
        activity: ComponentActivity,
        operatorType: Int = -1,
        showTitle: Boolean = false,
        autoLogin: Boolean = false,
        isProtocolChecked: Boolean = true,
        route: String = ""
    ): Boolean
}
