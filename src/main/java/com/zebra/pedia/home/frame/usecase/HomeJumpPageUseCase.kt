/*
 * Routes a stored deep link from the home screen once nothing blocks it. bindTabState keeps the
 * link and retries the jump on every resume. A collector in the given scope also retries when the
 * experience flow reaches LEGACY_RESOLVED or V3_FAILED after a deferral. reset makes one attempt:
 * it stops during a forced upgrade, defers while the experience flow is pending or active, drops
 * the link once that flow has finished, and otherwise routes the link and clears it.
 */
package com.zebra.pedia.home.frame.usecase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebra.viewmodel.FlowEmitter
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.android.common.util.observeEvent
import com.zebra.android.login.guide.ExperienceFlowHelper
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.service.upgrade.UpgradeServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.HomePageTabController
import unnamed.Logger

internal class HomeJumpPageUseCase : HomePageTabController, FlowEmitter {

    private var nativeUrl: String? = null
    /**
     * Set only by reset when the experience flow was not ready; the state collector clears it
     * before it retries.
     */
    private var pendingJump: Boolean = false

    override fun bindTabState(
        owner: LifecycleOwner,
        currentTab: StateFlow<HomePageTab?>,
        coroutineScope: CoroutineScope,
        nativeUrl: String?
    ) {
        this.nativeUrl = nativeUrl
        owner.lifecycle.observeEvent(Lifecycle.Event.ON_RESUME) {
            reset()
        }
        ExperienceFlowHelper.state.onEach { state ->
            when (state) {
                // Clearing the flag first means a repeated emission of these states does not jump
                // again unless reset deferred once more.
                ExperienceFlowHelper.State.LEGACY_RESOLVED, ExperienceFlowHelper.State.V3_FAILED -> if (pendingJump) {
                    pendingJump = false
                    reset()
                }

                else -> Unit
            }
        }.launchIn(coroutineScope)
    }

    override fun isTabShowing(): Boolean {
        // 接受跳转请求 条件
        val nativeUrlCheck = nativeUrl.isNullOrEmpty().not()

        // A jump is accepted when a non-empty link is stored or the app link manager holds a uri;
        // for example, a null link with a null uri gives false.
        return nativeUrlCheck || HomeSupportServiceApi.appLinkManager.uri != null
    }

    override fun reset() {
        Logger.tag("HomeJumpPageUseCase").d("handleJump nativeUrl:$nativeUrl}")
        val upgradeHelper = UpgradeServiceApi.upgradeHelper
        val force =
            upgradeHelper.isReady && upgradeHelper.isLoading
        Logger.tag("HomeJumpPageUseCase").d("isForceUpdate:$force")
        // During a forced upgrade the link is left untouched, so a later resume can still route
        // it.
        if (force) return
        when (ExperienceFlowHelper.state.value) {
            ExperienceFlowHelper.State.PENDING_V3, ExperienceFlowHelper.State.EXPERIENCE_ACTIVE -> {
                // 等待 ExperienceFlowHelper 就绪后再跳
                pendingJump = true
            }

            ExperienceFlowHelper.State.EXPERIENCE_FINISHED -> {
                nativeUrl = null
            }

            else -> run {
                // A blank link, such as only spaces, is neither routed nor cleared.
                nativeUrl?.takeIf { it.isNotBlank() }
                    ?.let { urlOrAppLink ->
                        ZebraActivityRouter.routeUrl(urlOrAppLink)
                        // Clearing after routing stops the next resume from opening the same page
                        // again.
                        nativeUrl = null
                    }

                HomeSupportServiceApi.appLinkManager.isEnabled()
            }
        }
    }
}
