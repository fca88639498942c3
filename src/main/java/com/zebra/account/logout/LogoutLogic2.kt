/*
 * Runs account logout as a coroutine on the main thread. Each public entry point builds a
 * LogoutLogicParam and hands it to onLogout, which launches the private suspend logout. That
 * routine first resets push and optionally waits for the server logout call. It then either stops
 * early or wipes preferences, session and cookies and broadcasts the user change. Non-silent types
 * finish the activity and restart after a configured delay, and both branches end with
 * param.onEnd.
 */
package com.zebra.account.logout

import android.content.Intent
import android.webkit.CookieManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.vallenix.android.zebraenglish.account.ZAccountHelper
import com.vallenix.android.zebraenglish.dialog.ProgressDialog
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.lib.libCommon.LibCommonConfigManager
import com.zebra.android.service.account.AccountConfigManager
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.mqtt.MqttServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppUtils2
import unnamed.Constants
import com.zebra.android.common.base.YtkActivity
import unnamed.LogoutCallback
import unnamed.LogoutListener
import unnamed.LogoutLogic
import unnamed.PersistentCookieStore
import unnamed.PushServiceHolder
import unnamed.PushServiceHolder2
import unnamed.UserInfoHolder
import unnamed.UserSession
import unnamed.ZResponse
import unnamed.Logger

object LogoutLogic2 : LogoutListener, LogoutLogic {
    /**
     * SupervisorJob keeps one failed logout from cancelling the scope for later ones.
     * Main.immediate runs a launch at once, up to its first suspension, when the caller is already
     * on the main thread.
     */
    private val scope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    /**
     * Returns without waiting. Each call launches its own coroutine, so overlapping calls run
     * their cleanups side by side.
     */
    override fun onLogout(param: LogoutLogicParam) {
        scope.launch {
            logout(param)
        }
    }

    /**
     * The getter builds a new Tagged logger on every access.
     */
    val logger
        get() = Logger.Tagged("LogoutLogic2", "tag(commonTag.tag)")

    /** Logs out with no screen: cleanup only, the caller goes on (recreates or sets the new user). */
    override fun logout() = onLogout(LogoutLogicParam(null, LogoutType.SILENT))

    /** The user's logout from a screen; isLocal skips the server call. Restarts the app. */
    override fun logout(activity: YtkActivity?, isLocal: Boolean) =
        onLogout(LogoutLogicParam(activity, LogoutType.MANUAL, isLocal))

    /** Logs out without a restart, then calls back on every path, so a waiting caller resumes. */
    override fun logout(activity: YtkActivity?, callback: LogoutCallback?) =
        onLogout(LogoutLogicParam(activity, LogoutType.SILENT, onEnd = { callback?.logout() }))

    private suspend fun logout(param: LogoutLogicParam) {
        PushServiceHolder.pushService?.unregisterToken()
        PushServiceHolder2.pushService?.pushManager?.onReset()
        if (param.type != LogoutType.SILENT) {
            param.activity?.showLoadingDialog(ProgressDialog::class.java)
        }
        SlsClog.logToConan("account/trace/trial/onLogoutUser")
        if (!param.isLocal) {
            // collect() with no action just drains the flow, and both onEach steps only log.
            // Cleanup therefore waits until the server call completes, whether it succeeds or
            // fails.
            LogoutApi2.service.logout()
                .onEach { result ->
                    (result as? ZResponse.ErrorBase<*>)?.run {
                        logger.error(exception, "logout failed")
                    }
                }
                .onEach {
                    (it as? ZResponse.Success<*>)?.run {
                        logger.info("logout success")
                    }
                }
                .onCompletion {
                    logger.info("logout complete")
                }
                .collect()
        }

        // Cleanup is skipped only when no user is logged in and the environment is online; in
        // other environments it still runs. The dialog is dismissed here because no restart will
        // follow.
        if (!UserSession.instance.isLogin && ProductConfigManager.getInstance().isOnlineEnv()) {
            if (param.type != LogoutType.SILENT) {
                param.activity?.dismissLoadingDialog(ProgressDialog::class.java)
            }
            logger.warn("not login, no need to clean and relaunch")
        } else {
            SlsClog.logToConan("account/trace/trial/onLogout")

            // 上报登出 cleanData 事件
            SlsClog.logToConan(
                "event/userLogout/cleanData",
                Pair("ZEBRA_YFD_U", UserInfoHolder.yfdUser.toString()),
                Pair("ZEBRA_F", UserInfoHolder.zebraF.toString())
            )

            // 处理 bugly 配置
            LibCommonConfigManager.config.buglyHelperConfig.onEnd()

            SlsClog.logToConan("account/trace/trial/onClearAllUserData")

            // commit() writes synchronously, so the preferences are empty before the session is
            // cleared and the broadcast goes out.
            Constants.secondaryOptions.edit().clear().commit()

            UserSession.instance.clearUser()
            UserSession.instance.clearSession()

            // Clears both the app's own cookie store and the WebView cookies. The WebView removal
            // is asynchronous, and the null callback means nothing waits for it.
            PersistentCookieStore.getInstance().removeAll()
            //移除webView的cookie
            CookieManager.getInstance().removeAllCookies(null)
            // 通知切换用户
            val intent = Intent("user_login_logout")
            // Sent after the session is cleared, so receivers see the logged-out state.
            LocalBroadcastManager.getInstance(AppUtils2.getAppContext()).sendBroadcast(intent)

            ZAccountHelper.onLogout()
            // Only the LIMIT_EXCEEDED type drops the MQTT session.
            if (param.type == LogoutType.LIMIT_EXCEEDED) {
                //清除 mqtt 会话
                MqttServiceApi.mqttStore.clearSession(true)
            }

            //注销后的回调
            param.afterLogout()

            if (param.type != LogoutType.SILENT) {
                // Defaults to 0 when the switch is absent. A value of 1500 waits 1.5 s before the
                // activity finishes.
                val delayTime = ConfigServiceApi.switchManager.getInt(
                    "account.logout.delayTime", 0
                )
                logger.info("delayTime:$delayTime")
                withContext(Dispatchers.Main.immediate) {
                    logoutDirectly(delayTime, param)
                }
            }
        }

        // Runs after either branch, SILENT included. The callback overload depends on this to
        // resume its caller.
        param.onEnd()
    }

    private suspend fun logoutDirectly(delayTime: Int, param: LogoutLogicParam) {
        // A delay of zero or less returns immediately.
        delay(delayTime.toLong())
        param.activity?.dismissLoadingDialog(ProgressDialog::class.java)
        param.activity?.finish()
        // Called after finish, and it may receive a null activity.
        AccountConfigManager.config.restartOnLogout(param.activity)
    }
}
