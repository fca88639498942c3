/*
 * Hosts a full-screen HD home page. onCreate inflates the layout, adds a Compose header built from
 * the view model's uiState, adds a sale fragment on first creation, binds the view model to the
 * lifecycle and registers with EventBus. Back presses go first to the web app stack, then through
 * a two-press exit; onBackPressed and updateExitState share exitPending and exitJob for this.
 * Window focus toggles the redeem-code check, and onDestroy unregisters from EventBus before
 * releasing the HD player cache.
 */
package com.zebra.pedia.home.hd.activity

import unnamed.TagProvider
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.encyclopedia.api.EncyclopediaServiceApi
import com.vallenix.android.encyclopedia.event.VipInfoExpiredEvent
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.home.hd.databinding.ActivityHdHomeBinding
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.android.zebraenglish.webapp.WebAppStack
import com.zebra.android.common.base.BaseFragment
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.curry.resources.LangUtils
import com.zebra.pedia.home.frame.redeem.RedeemCodeHelper
import com.zebra.pedia.home.hd.view.MiscEntryView
import com.zebra.pedia.home.hd.view.NewAvatarView
import com.zebra.pedia.home.hd.viewmodel.HomeHDNewViewModel
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BizTagProvider
import com.zebra.lib.log.tags.BizTag
import unnamed.ClickLogger
import unnamed.HomeHDNewViewModelFactory
import unnamed.HomeTabProvider
import unnamed.R
import unnamed.RouterHelper
import unnamed.WebAppStackProvider
import unnamed.transaction

class HomeNewHDActivity : ZBBaseActivity(), HomeTabProvider, WebAppStackProvider, BizTagProvider {
    /**
     * Returned by getDefaultTab for HomeTabProvider.
     */
    private val defaultTab = HomePageTab.LESSON
    /**
     * Created lazily through HomeHDNewViewModelFactory on first access; webAppStack's exit
     * callback reads it only when a web app exits, not during construction.
     */
    private val viewModel by viewModels<HomeHDNewViewModel>(factoryProducer = {
        HomeHDNewViewModelFactory()
    })

    /**
     * Holds the running two-second reset coroutine so a later press can cancel it.
     */
    private var exitJob: Job? = null

    override fun getDefaultTab(): HomePageTab = defaultTab

    /**
     * Each read builds a new HomeBizTagProvider, and every one reports the same tag.
     */
    override val bizTag: TagProvider get() {
        return HomeBizTagProvider()
    }

    /**
     * Built during construction with this activity; whenever a web app exits, the lesson tab's web
     * app is preloaded again.
     */
    override val webAppStack: WebAppStack =
        WebAppServiceApi.createWebAppStack(this).apply {
            setOnWebAppExit {
                viewModel.preloadWebappUseCase.preload(HomePageTab.LESSON)
            }
        }

    class HomeBizTagProvider : TagProvider {
        override fun getTag(): String {
            return "HomeHDActivity"
        }
    }

    private lateinit var binding: ActivityHdHomeBinding

    /**
     * LifecycleLogger is notified before super.onCreate runs, and the binding must exist before
     * the header view is added to homeHeaderContainer.
     */
    override fun onCreate(p0: Bundle?) {
        unnamed.LifecycleLogger.onActivityCreate(this)
        super.onCreate(p0)
        binding = ActivityHdHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The with block lets the composition read loginState, vipInfo and portalList straight
        // from the ui state.
        with(viewModel.uiState) {
            val topView = ComposeView(this@HomeNewHDActivity).apply {
                setContent {
                    Box(Modifier.fillMaxWidth()) {
                        Box(Modifier.padding(start = 36.dp, top = 46.dp)) {
                            NewAvatarView(
                                loginState,
                                vipInfo
                            ) {
                                // An avatar tap opens the misc route and logs the click with isnew
                                // fixed at 0.
                                RouterHelper.build(
                                    "/bizHomeHD/MiscActivity"
                                ).navigate(this@HomeNewHDActivity)
                                ClickLogger.log(
                                    "/click/HdHomepage/topBtn",
                                    "btnname" to "个人中心",
                                    "isnew" to 0
                                )
                            }
                        }
                        Box(
                            Modifier
                                .padding(top = 43.dp, end = 33.dp)
                                .align(Alignment.TopEnd)
                        ) {
                            // If an entry needs login and the user is logged out, login starts,
                            // and logging, the view model call and read marking are all skipped.
                            // Otherwise, an entry with hasNewTag true logs isnew 1, is passed to
                            // onEntryClicked, then is marked read.
                            MiscEntryView(portalList) { entry ->
                                if (entry.needLogin && !AccountServiceApi.userLogic.isLoggedIn()) {
                                    BizAccountServiceApi.authLoginHelper.startLogin(this@HomeNewHDActivity)
                                } else {
                                    ClickLogger.log(
                                        "/click/HdHomepage/topBtn",
                                        "btnname" to entry.title,
                                        "isnew" to (if (entry.hasNewTag) 1 else 0)
                                    )
                                    viewModel.onEntryClicked(entry, this@HomeNewHDActivity)
                                    // orEmpty treats a null jumpUrl as empty, so both null and ""
                                    // produce the emptyJumpUrl log, which comes after
                                    // onEntryClicked has already run.
                                    if (entry.jumpUrl.orEmpty().isEmpty()) {
                                        SlsClog.log(
                                            "/click/home/entrance/emptyJumpUrl",
                                            "title" to (entry.title ?: ""),
                                            "type" to entry.entranceType.toString(),
                                            "newTagLevel" to entry.newTagLevel.toString()
                                        )
                                    }

                                    // Only entries still carrying the new tag are marked read.
                                    if (entry.hasNewTag) {
                                        viewModel.onEntryRead(entry)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            binding.homeHeaderContainer.addView(topView)
        }
        // The sale fragment is added only on a fresh create; the cast assumes the service returns a
        // BaseFragment and throws otherwise.
        if (p0 == null) {
            supportFragmentManager.transaction {
                add(
                    R.id.homeContainer,
                    EncyclopediaServiceApi.getSaleHdFragment() as BaseFragment
                )
            }
        }

        // Receives the native_url extra, which is null when the launching intent lacks it.
        viewModel.bindLifecycle(this, intent.getStringExtra("native_url"))

        // EventBus throws when the same subscriber registers twice, so the isRegistered check
        // guards the call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * True only within two seconds after a first back press that showed the exit hint.
     */
    private var exitPending: Boolean = false

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    // A second back press while the exit hint is pending moves the task to the background.
    override fun onBackPressed() {
        // An open web app consumes the back press first; the exit logic runs only when the stack
        // does not handle it.
        if (webAppStack.onBackPressed()) {
            return
        }
        if (exitPending) {
            updateExitState(false)
            // moveTaskToBack(true) sends the whole task to the background instead of finishing the
            // activity.
            this.moveTaskToBack(true)
        } else {
            updateExitState(true)
            showToast(LangUtils.getString(R.string.home_hd_exit_hint, LangUtils.getString(R.string.app_name)))
        }
    }

    // The pending exit state resets after two seconds.
    private fun updateExitState(exit: Boolean) {
        exitPending = exit
        // Cancelling the previous job stops an older timer from clearing a newer pending state; a
        // call with false cancels and starts nothing.
        exitJob?.cancel()
        if (exit) {
            exitJob = lifecycleScope.launch {
                // Example: a press at t=0 sets pending, and a second press before t=2000 ms moves
                // the task back; a press after that shows the hint again.
                delay(2 * 1000)
                exitPending = false
            }
        }
    }

    // Portrait requests are ignored on this page.
    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            super.setRequestedOrientation(requestedOrientation)
        } else {
            zlog.i("ignore requestedOrientation: $requestedOrientation")
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // The redeem check runs only when the window gains focus and privacy is agreed; in every
        // other case isActive is set to false.
        if (hasFocus && PrivacyServiceApi.userPrivacyAgreed()) {
            RedeemCodeHelper.check(WeakReference(activity))
        } else {
            RedeemCodeHelper.isActive = false
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A new intent clears the web app stack, so the home page shows without leftover web apps.
        webAppStack.clearStack()
    }

    /**
     * Unregisters before super.onDestroy so no event reaches a destroyed activity, then releases
     * all HD player caches afterwards.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()

        EncyclopediaServiceApi.releaseHDExoPlayerCacheAll()
    }

    override fun onResume() {
        super.onResume()
        unnamed.LifecycleLogger.onActivityResume(this)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so onVipInfoExpired is called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipInfoExpiredEvent(event: VipInfoExpiredEvent) {
        viewModel.onVipInfoExpired()
    }
}
