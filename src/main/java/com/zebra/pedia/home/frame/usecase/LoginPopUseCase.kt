/*
 * Decides whether a logged-out user who has agreed to the privacy terms should see a
 * server-provided login pop and then the login flow. It also sends users who need a guide or
 * registration to a page URL from the server. init sets up four separate listeners: a one-time
 * fetch when the lifecycle first resumes, a re-check on every ON_RESUME event, a collector of user
 * refresh events, and a collector of experience-flow state. Both login paths check in the same
 * order: login and privacy, then the force-login gate, then tab and interceptor checks in
 * showLoginPopIfNeed. Network calls run on IO with a 3000 ms cap, so a slow server produces no pop
 * or page instead of a late one.
 */
package com.zebra.pedia.home.frame.usecase

import unnamed.TagProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebra.viewmodel.FlowEmitter
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.android.common.util.observeEvent
import com.zebra.android.login.guide.ExperienceFlowHelper
import com.zebra.android.user.UserEventFlows
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.pedia.home.frame.api.LoginPopApi
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import unnamed.ActivityManager
import unnamed.LoginPopInitializer
import unnamed.MessageStateHolder2
import unnamed.ZResponseMapper

class LoginPopUseCase : LoginPopInitializer, FlowEmitter {
    class CommonTag : TagProvider {
        override fun getTag(): String {
            return "LoginPopUseCase"
        }
    }

    /**
     * One shared instance supplies the "LoginPopUseCase" tag for every log line in this class.
     */
    val commonTag = CommonTag()

    override fun init(
        lifecycleOwner: LifecycleOwner,
        currentTab: StateFlow<HomePageTab?>,
        coroutineScope: CoroutineScope,
        interceptShowDialog: (() -> Boolean?)?
    ) {
        // The block starts only once the lifecycle is resumed. The interceptor is read at that
        // moment, and its answer is reused after the network fetch even if it would answer
        // differently by then.
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            val skipDialog = interceptShowDialog?.invoke()

            coroutineScope.launch {
                val userLogic = AccountServiceApi.userLogic
                if (userLogic.isLoggedIn() || !PrivacyServiceApi.userPrivacyAgreed()) {
                    Timber.tag(commonTag.tag).i("skip refreshLoginPop")
                    return@launch
                }
                // forceLogin 会话期间由闸负责登录，这里直接跳过
                if (skipDialogByForceGate()) {
                    Timber.tag(commonTag.tag).i("skip refreshLoginPop: forceLogin session, gate owns login")
                    return@launch
                }
                // Null here means either that the 3000 ms timeout ran out or that the response
                // mapped to no data or no pop. In both cases nothing is shown.
                val loginPop = withTimeoutOrNull(3000) {
                    withContext(Dispatchers.IO) {
                        val service = LoginPopApi.service
                        ZResponseMapper.toResult(service.getLoginPops())?.data?.pop
                    }
                }
                Timber.tag(commonTag.tag).i("refreshLoginPop pop: $loginPop currentTab: ${currentTab.value}")

                // The tab is read after the fetch, so a user who left LESSON during the wait gets
                // no pop.
                if (loginPop != null && currentTab.value == HomePageTab.LESSON) {
                    val authLoginHelper = BizAccountServiceApi.authLoginHelper
                    authLoginHelper.showLoginPop(loginPop)
                    showLoginPopIfNeed(currentTab, skipDialog)
                }
            }
        }
        lifecycleOwner.lifecycle.observeEvent(Lifecycle.Event.ON_RESUME) {
            val authLoginHelper = BizAccountServiceApi.authLoginHelper
            // This runs on every resume before the login and privacy checks, so it is called for
            // logged-in users too.
            authLoginHelper.onLoginPopShown()
            coroutineScope.launch {
                if (AccountServiceApi.userLogic.isLoggedIn() || !PrivacyServiceApi.userPrivacyAgreed()) {
                    return@launch
                }
                // forceLogin 会话期间不弹 home 登录弹窗（同 refreshLoginPop）
                if (!skipDialogByForceGate()) {
                    // Unlike the first-resume path, this asks the interceptor again on each
                    // resume.
                    showLoginPopIfNeed(currentTab, interceptShowDialog?.invoke())
                }
            }
        }

        UserEventFlows.refreshEvents
            .onEach {
                if (BizAccountServiceApi.authLoginHelper.needsGuide() || BizAccountServiceApi.authLoginHelper.needsRegister()) {
                    // Guard: skip redirect during experience flow states
                    val flowState = ExperienceFlowHelper.state.value
                    // In these three experience-flow states the redirect is dropped entirely, not
                    // delayed until later.
                    if (flowState == ExperienceFlowHelper.State.EXPERIENCE_ACTIVE
                        || flowState == ExperienceFlowHelper.State.EXPERIENCE_FINISHED
                        || flowState == ExperienceFlowHelper.State.V3_FAILED
                    ) {
                        Timber.tag(commonTag.tag).i("onGuideFinish skip redirect-page, flowState=$flowState")
                        return@onEach
                    }
                    coroutineScope.launch(Dispatchers.Main.immediate) {
                        val url = withTimeoutOrNull(3000) {
                            withContext(Dispatchers.IO) {
                                val service = LoginPopApi.service
                                ZResponseMapper.toResult(service.getRecommendationPage(MessageStateHolder2.value))
                                    ?.data?.url
                            }
                        }
                        // Routing waits until the screen is resumed, and the tab is checked at
                        // that point, not when the URL arrived. A timed-out or empty URL routes
                        // nothing.
                        lifecycleOwner.lifecycleScope.launchWhenResumed {
                            Timber.tag(commonTag.tag).i("getRecommendationPage url: $url currentTab: ${currentTab.value}")
                            // 只在 LESSON、MISC Tab 跳转 redirect-page
                            if (!url.isNullOrEmpty() && currentTab.value in mutableListOf(
                                    HomePageTab.LESSON,
                                    HomePageTab.MISC
                                )
                            ) {
                                ZebraActivityRouter.routeUrl(url)
                            }
                        }
                    }
                }
            }.launchIn(coroutineScope)

        ExperienceFlowHelper.state
            .onEach { state ->
                if (state == ExperienceFlowHelper.State.EXPERIENCE_FINISHED) {
                    HomeSupportServiceApi.appLinkManager.isEnabled()
                }
            }
            .launchIn(coroutineScope)
    }

    private fun showLoginPopIfNeed(currentTab: StateFlow<HomePageTab?>, skipDialog: Boolean?) {
        // Only the LESSON tab may start login; every other tab returns without logging.
        if (currentTab.value != HomePageTab.LESSON) {
            return
        }

        // Only true suppresses login, and then the call just logs. Null and false both go on to
        // start login.
        if (skipDialog == true) {
            Timber.tag(commonTag.tag).i("showLoginPopIfNeed interceptShowDialog")
        } else {
            Timber.tag(commonTag.tag).i("showLoginPopIfNeed")
            val topActivity = ActivityManager.getInstance().topActivity
            // Without a top activity there is nothing to start login from, so the request is
            // dropped silently.
            if (topActivity != null) {
                Timber.tag(commonTag.tag).i("showLoginPopIfNeed $topActivity")
                val authLoginHelper = BizAccountServiceApi.authLoginHelper
                authLoginHelper.startLogin(topActivity)
            }
        }
    }

    // forceLogin 会话需要闸决策时，按闸的决策结果决定是否跳过 home 登录弹窗
    private suspend fun skipDialogByForceGate(): Boolean {
        val gate = ForceLoginGate
        // This returns false at once when the gate needs no login. Otherwise it suspends until the
        // gate decides, and skips the home dialog only when that decision is a force-login one.
        if (!gate.needsLogin()) return false
        return gate.awaitDecision().forceLogin
    }
}
