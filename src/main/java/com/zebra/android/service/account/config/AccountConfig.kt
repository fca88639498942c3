/*
 * AccountConfig is registered under the router path that AccountConfigManager looks up, and
 * supplies the account module's collaborators. Each helper is built lazily on its first getter
 * call and then reused by that instance. Both login and user change ask for push registration.
 * restartOnLogout watches the logged-in flow and relaunches the app from its launch activity,
 * ending the current process, when true is emitted.
 */
package com.zebra.android.service.account.config

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.observeInScope
import com.zebra.android.user.UserEventFlows
import com.zebra.lib.log.tags.BizTag
import kotlinx.coroutines.MainScope
import unnamed.AccountService
import unnamed.AppContextProvider
import unnamed.LaunchThemeUrlBuilder
import unnamed.AccountServiceImpl
import unnamed.LoginPathMatcher
import unnamed.ProfileApi
import unnamed.ProfileApiBuilder
import unnamed.ProfileApiBuilderImpl
import unnamed.PushRegisterParams
import unnamed.ReplaceCookieConfig
import unnamed.StringProvider3
import unnamed.UserLogicConfig
import unnamed.UserLogicConfigImpl

@Route(path = "/IAccountConfig/IAccountConfig")
class AccountConfig: IAccountConfig {
    /**
     * MainScope runs collectors on the main dispatcher under a SupervisorJob, and this instance
     * keeps the scope for its whole lifetime.
     */
    private val scope = MainScope()
    /**
     * It gets the same logTree that restartOnLogout writes to.
     */
    private val loginHelperConfig: AccountServiceImpl by lazy { AccountServiceImpl(logTree) }
    private val profileApi: ProfileApiImpl by lazy { ProfileApiImpl() }
    private val profileApiBuilder: ProfileApiBuilderImpl by lazy { ProfileApiBuilderImpl() }
    private val userLogicConfig: UserLogicConfigImpl by lazy { UserLogicConfigImpl() }
    /**
     * A LoginPathMatcher is handed out through getReplaceCookieConfig as the ReplaceCookieConfig.
     */
    private val replaceCookieConfig: LoginPathMatcher by lazy { LoginPathMatcher() }
    private val timeZoneHelperConfig: TimeZoneHelperConfig by lazy { TimeZoneHelperConfig() }
    /**
     * A LaunchThemeUrlBuilder is handed out through getLoginBlockConfig as the StringProvider3.
     */
    private val loginBlockConfig: LaunchThemeUrlBuilder by lazy { LaunchThemeUrlBuilder() }

    override val bizTag: BizTag get() = BizTag.Account

    override fun getLoginBlockConfig(): StringProvider3 = loginBlockConfig

    override fun getLoginHelperConfig(): AccountService = loginHelperConfig

    override fun getProfileApi(): ProfileApi = profileApi

    override fun getProfileApiBuilder(): ProfileApiBuilder = profileApiBuilder

    override fun getPushRegisterTypeAfterLogin(): PushRegisterParams=PushRegisterParams.Request(true)

    override fun getPushRegisterTypeOnUserChanged(): PushRegisterParams = PushRegisterParams.Request(true)

    override fun getReplaceCookieConfig(): ReplaceCookieConfig = replaceCookieConfig

    override fun getTimeZoneHelperConfig(): unnamed.TimeZoneHelperConfig = timeZoneHelperConfig

    override fun getUserLogicConfig(): UserLogicConfig = userLogicConfig

    /**
     * init does nothing, because every helper is created on demand by its lazy delegate.
     */
    override fun init(context: Context?) {}

    override fun isChangeUserEnable(): Boolean = false

    override fun restartOnLogout(activity: YtkActivity?) {
            logTree.log("restartOnLogout activity:$activity")
            // On a true emission, relaunch the app from its launch activity and end this process
            UserEventFlows.loggedIn.observeInScope(scope) {
                logTree.log("restartOnLogout:$it")
                // A false emission is ignored, so only a true value triggers the restart.
                if (!it) {
                    return@observeInScope
                }
                val application: Application = AppContextProvider.getApplication()
                val myPackageName: String = application.packageName
                val pm: PackageManager = application.packageManager
                // If the package has no launch intent, the collector returns without restarting.
                val intent: Intent = pm.getLaunchIntentForPackage(myPackageName) ?: return@observeInScope
                // makeRestartActivityTask adds NEW_TASK and CLEAR_TASK, which lets the application
                // context start the activity and drops the existing back stack.
                val nextIntent: Intent = Intent.makeRestartActivityTask(intent.component)
                application.startActivity(nextIntent)
                logTree.log("restart app")
                UserEventFlows.loggedIn.value = false
                // The exit ends this process right after the launch intent is sent, so the launch
                // activity starts in a new process.
                Runtime.getRuntime().exit(0)
            }
        }
}
