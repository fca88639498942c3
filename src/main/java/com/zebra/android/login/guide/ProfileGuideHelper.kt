/*
 * Decides what to show a user right after login by fetching a profile experiment result and
 * branching on it. openProfilePageIfNeeded is the entry point: it checks the auth helper's flags,
 * starts ExperienceFlowHelper's V3 tracking when a login is in progress, then collects the request
 * flow in GlobalScope. An experience result opens either a welcome animation or a sale page. A
 * LEGACY result either launches the age guide or emits on UserEventFlows.refreshEvents. The age
 * guide's last show time is written under GUIDE_AGE_SHOW_TIME in the loaded profile and read back
 * to limit it to once per 24 hours.
 */
package com.zebra.android.login.guide

import android.content.Intent
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.android.login.api.MatchProfileApi
import com.zebra.android.user.UserEventFlows
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.service.account.AccountServiceApi
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import unnamed.AppContextProvider
import unnamed.BizAccountNavigator
import unnamed.KvStorage
import unnamed.Logger
import unnamed.ProfileHelper
import unnamed.TagFactory
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessResult

object ProfileGuideHelper {

    /**
     * Builds a new tagged tree on every call; nothing is cached.
     */
    fun logger(): Logger.Tree {
        val commonTag = TagFactory.createSecondTagged("ProfileGuideHelper")
        return Logger.tag(commonTag.tag)
    }

    fun startAgeGuideActivity() {
        val realProfile =
            ProfileHelper.loadUserProfile(AccountServiceApi, KvStorage, null)
        // Stores the show time before navigating, so the LEGACY branch can skip the guide for the
        // next 24 hours.
        realProfile.putLong("GUIDE_AGE_SHOW_TIME", NetworkStore.getInstance().getServerTime())
        logger().info("startAgeGuideActivity when FIRST_LOGIN")
        AppContextProvider.getAppContext().apply {
            BizAccountNavigator.pageRouter
                .launch(this, AccountServiceApi.userLogic.getProfile())
        }
    }

    /**
     * 结束体验流程，有购买链接时打开购买页。
     */
    fun openExperienceSalePage() {
        var exp = ExperienceFlowHelper.experimentV3
        // takeIf turns a blank url into null, so an empty purchase link opens nothing.
        var url = exp?.experiencePurchaseUrl
            ?.takeIf { it.isNotEmpty() }
        logger().info("openExperienceSalePage url:$url")
        // The flow is marked finished whether or not a page is opened.
        ExperienceFlowHelper.markExperienceFinished()
        if (url != null) {
            ZebraActivityRouter.handleWebUrl(url)
        }
    }

    /**
     * 用户刚登陆时，检查是否需要弹出点题页。
     */
    fun openProfilePageIfNeeded(channelId: Int, loginType: Int) {
        logger().info(
            "openProfilePageIfNeeded " +
                "channelId:${channelId} " +
                "loginType:${loginType}"
        )
        val authLoginHelper = BizAccountServiceApi.authLoginHelper
        // Returns early only when all three flags are false; any single true flag lets the check
        // continue.
        if (!(authLoginHelper.isAuthEnabled()
                    || authLoginHelper.isProtocolChecked()
                    || authLoginHelper.isOneKeyLoginSupported())) {
            return
        }
        // 判断是否刚经历了登陆流程
        val justLoggedIn = authLoginHelper.isLoginInProgress()
        if (justLoggedIn) {
            ExperienceFlowHelper.beginV3()
        }
        // The request flow is cold; nothing runs until launchIn subscribes at the end of the
        // chain.
        val exp = MatchProfileApi.INSTANCE.service.getUserProfileExperimentV3(justLoggedIn)
        exp
            .onSuccessResult { experimentV3 ->
                when {
                    experimentV3 == null ->
                        {
                            ExperienceFlowHelper.markV3Failed()
                        }

                    // Comparing with true sends a null isExperience on to the later branches.
                    experimentV3.isExperience == true ->
                        {
                            ExperienceFlowHelper.markExperience(experimentV3)
                            // 欢迎页只在首次标记体验时弹出
                            if (ExperienceFlowHelper.tryMarkWelcomeShown()) {
                                // Both the welcome animation and the sale page sit behind the
                                // first-time welcome check.
                                if (experimentV3.showProfileCollection == true) {
                                    startExperienceFlow()
                                } else {
                                    openExperienceSalePage()
                                }
                            }
                        }

                    experimentV3.flowType == "LEGACY" ->
                        {
                            ExperienceFlowHelper.markLegacy()
                            if (experimentV3.showProfileCollection == true) {
                                var now = NetworkStore.getInstance().getServerTime()
                                val realProfile =
                                    ProfileHelper.loadUserProfile(
                                        AccountServiceApi,
                                        KvStorage,
                                        null
                                    )
                                var lastTime = realProfile.get("GUIDE_AGE_SHOW_TIME", 0L)
                                // Example: a guide shown 10 hours ago gives 36,000,000 ms, below
                                // 86,400,000, so only the finish event fires. A stored default of
                                // 0 gives a huge gap, so the guide opens. abs also treats a stored
                                // time later than now as recent.
                                val sign = now - lastTime
                                // 距上次弹出年龄引导不足一天则不再弹出
                                if (abs(sign.toDouble()) <= 3600 * 1000L * 24) {
                                    emitGuideFinish()
                                } else {
                                    startAgeGuideActivity()
                                }
                            } else {
                                emitGuideFinish()
                            }
                        }

                    else ->
                        {
                            // Any result that is neither an experience nor LEGACY is handled the
                            // same way as a null result.
                            ExperienceFlowHelper.markV3Failed()
                        }
                }
            }
            .onError {
                logger().info("getUserProfileExperimentV3 failed: $it")
                // Errors are treated as a V3 failure only for a fresh login; otherwise they are
                // just logged.
                if (justLoggedIn) {
                    ExperienceFlowHelper.markV3Failed()
                }
            }
            .launchIn(GlobalScope)
    }

    private fun emitGuideFinish() {
        // emit suspends, so it runs in its own coroutine and this method returns before the event
        // is delivered.
        GlobalScope.launch {
            UserEventFlows.refreshEvents.emit(Unit)
        }
    }

    private fun startExperienceFlow() {
        // show welcome anim activity
        val context = AppContextProvider.getAppContext()
        // The application context is used here, not an activity, so FLAG_ACTIVITY_NEW_TASK is
        // required to start the activity.
        val intent = Intent(context, WelcomeAnimActivity::class.java)
            .putExtra("ARG_DURATION_MS", ExperienceFlowHelper.getWelcomeDurationMs())
            .putExtra("ARG_TEXT", ExperienceFlowHelper.experimentV3?.welcomeText ?: "")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        // 引导结束后，若仍在体验流程中则弹出推荐动画
        GlobalScope.launch {
            // Suspends until the next refresh event, such as one from emitGuideFinish. The state
            // is then checked again because the experience may have finished or failed in the
            // meantime.
            UserEventFlows.refreshEvents.first()
            if (ExperienceFlowHelper.state.value == ExperienceFlowHelper.State.EXPERIENCE_ACTIVE) {
                val appContext = AppContextProvider.getAppContext()
                val recommendIntent = Intent(appContext, RecommendAnimActivity::class.java)
                    .putExtra("ARG_DURATION_MS", ExperienceFlowHelper.getRecommendDurationMs())
                    .putExtra("ARG_TEXT", ExperienceFlowHelper.experimentV3?.recommendText ?: "")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                appContext.startActivity(recommendIntent)
            }
        }
    }
}
