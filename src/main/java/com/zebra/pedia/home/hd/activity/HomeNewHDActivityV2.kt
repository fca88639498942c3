/*
 * Runs the tablet-layout home screen: it inflates a view binding, adds one tagged wrapper fragment
 * from the callback given to ForceLoginGateController, and routes back presses, intents and
 * lifecycle events to a web-app stack and a back-link view. A back press goes first to the web-app
 * stack, then to the back view, and only then to a two-press exit that sends the task to the
 * background. Entering a web app or pausing releases the back view, the preloaded web app and the
 * volume receiver. Leaving a web app or resuming registers the volume listener again, and its
 * changes are reposted on EventBus.
 */
package com.zebra.pedia.home.hd.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.encyclopedia.event.HomeVolumeChangeEvent
import com.vallenix.android.encyclopedia.util.VolumeChangeHelper
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.home.hd.databinding.ActivityHdHomeV2Binding
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.android.zebraenglish.util.ui.NotchCompatUtils
import com.vallenix.android.zebraenglish.webapp.WebAppManager2
import com.zebra.android.common.util.NotifySettingHelper
import com.zebra.pedia.home.frame.redeem.RedeemCodeHelper
import com.zebra.pedia.home.frame.usecase.ForceLoginGateController
import com.zebra.pedia.home.frame.viewmodel.HomeViewModel
import com.zebra.pedia.home.hd.fragment.HomeHDWrapperFragment
import com.zebra.service.privacy.PrivacyServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.ActivitySpeedTracker
import unnamed.BizTag2
import unnamed.BizTagProvider
import unnamed.HomeTabProvider
import unnamed.HomeViewModelFactory
import unnamed.StringResources9
import unnamed.WebAppStackHost

@Route(path = "/bizHomeHD/homeNewHDActivity")
class HomeNewHDActivityV2 : ZBBaseActivity(),
    HomeTabProvider,
    WebAppStackHost,
    BizTagProvider,
    VolumeChangeHelper.VolumeChangeListener {

    private val binding by lazy { ActivityHdHomeV2Binding.inflate(layoutInflater) }
    private val viewModel: HomeViewModel by viewModels(factoryProducer = { HomeViewModelFactory() })

    private var volumeHelper: VolumeChangeHelper? = null
    private var exitJob: Job? = null
    /**
     * True only during the two seconds after a first unhandled back press, until setExitPending's
     * timer clears it.
     */
    private var exitRequested = false

    /**
     * The enter and exit callbacks mirror onPause and onResume, so the volume receiver is only
     * registered while the home screen itself is showing.
     */
    override val webAppStack: WebAppManager2 =
        WebAppServiceApi.createWebAppStack(this, -1).apply {
            setOnWebAppEnter { releaseResources() }
            setOnWebAppExit { volumeHelper?.register(this@HomeNewHDActivityV2) }
        }

    /**
     * Each read builds a new HomeHDBizTag instance.
     */
    override val bizTag: BizTag2
        get() = HomeHDBizTag()

    override val isFullScreen = true

    override val isStatusBarLight = true

    /**
     * Portrait requests are only logged and dropped, which keeps this screen out of portrait;
     * every other orientation is passed to super.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            logTree.i("ignore requestedOrientation: $requestedOrientation")
        } else {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    override fun onBackPressed() {
        // Order matters, because each earlier branch consumes the press when it returns true.
        // Example: with nothing to close, the first press sets the flag and shows the toast. A
        // second press within 2000 ms moves the task back. After 2000 ms the flag resets and the
        // next press shows the toast again.
        when {
            webAppStack.onBackPressed() -> Unit
            binding.huaweiBackView.goBack() -> Unit
            exitRequested -> {
                setExitPending(false)
                // Sends the task to the background instead of finishing the activity.
                moveTaskToBack(true)
            }

            else -> {
                setExitPending(true)
                showToast(
                    "再按一次退出${resources.getString(StringResources9.app_name)}"
                )
            }
        }
    }

    /**
     * Falls back to LESSON while the wrapper fragment is not yet added or its current tab value is
     * null.
     */
    override fun getCurrentTab(): HomePageTab = getHomeFragment()?.getViewModel()?.currentTab?.value ?: HomePageTab.LESSON

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super so the timing includes base setup; onResume reports the end.
        ActivitySpeedTracker.markStart(this@HomeNewHDActivityV2)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel.observeLifecycle(this)

        applyIntentData(intent)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Only asks once: stops the outer launch so later resumes don't repeat it
                this@launch.coroutineContext.job.cancel()
                NotifySettingHelper.requestNotifyPermission(this@HomeNewHDActivityV2)
            }
        }

        val decorView = window.decorView
        // Notch parameters are read only once the decor view is attached; otherwise a one-shot
        // listener removes itself and runs them on attach.
        if (ViewCompat.isAttachedToWindow(decorView)) {
            NotchCompatUtils.initNotchParamsIfNeed(this)
        } else {
            decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    decorView.removeOnAttachStateChangeListener(this)
                    NotchCompatUtils.initNotchParamsIfNeed(this@HomeNewHDActivityV2)
                }

                override fun onViewDetachedFromWindow(view: View) = Unit
            })
        }

        volumeHelper = VolumeChangeHelper(this)

        ForceLoginGateController(this) {
            // Both lookups guard against adding a second wrapper when the fragment was restored
            // after recreation. commitNowAllowingStateLoss adds it synchronously, so
            // getHomeFragment finds it right away, even after state is saved.
            if (getHomeFragment() == null &&
                supportFragmentManager.findFragmentByTag("HomeWrapperFragment") == null
            ) {
                val fragment = HomeHDWrapperFragment().apply {
                    // The launching intent's extras become the fragment's arguments.
                    arguments = intent.extras
                }
                supportFragmentManager
                    .beginTransaction()
                    .add(
                        binding.homeFragmentContainer.id,
                        fragment,
                        "HomeWrapperFragment"
                    )
                    .commitNowAllowingStateLoss()
            }
        }.setup()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getHomeFragment()?.let { fragment ->
            val tab = intent?.getIntExtra("showing_tab", -1) ?: -1
            fragment.getViewModel().selectTab(tab)
            webAppStack.clearStack()
        }
        // The back view is updated whether or not the fragment exists.
        intent?.let { applyIntentData(it) }
    }

    override fun onPause() {
        super.onPause()
        releaseResources()
    }

    override fun onResume() {
        super.onResume()
        volumeHelper?.register(this)
        ActivitySpeedTracker.reportEnd(this@HomeNewHDActivityV2)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The clipboard is checked only when the window gains focus and privacy is agreed; every
        // other case clears the check flag.
        if (hasFocus && PrivacyServiceApi.userPrivacyAgreed()) {
            RedeemCodeHelper.dealClipBoard(WeakReference(activity))
        } else {
            RedeemCodeHelper.shouldCheckClipboard = false
        }
    }

    override fun onVolumeChanged(oldVolumeLevel: Int, newVolumeLevel: Int) {
        EventBus.getDefault().post(HomeVolumeChangeEvent(oldVolumeLevel, newVolumeLevel))
    }

    /**
     * Shared by onPause and web-app entry. The receiver is nulled after unregistering, so a second
     * call skips unregisterReceiver, which throws for a receiver that is not registered.
     */
    private fun releaseResources() {
        binding.huaweiBackView.hide()
        webAppStack.releasePreloadWebApp()
        volumeHelper?.let {
            it.receiver?.let { receiver ->
                it.context.unregisterReceiver(receiver)
                it.receiver = null
            }
        }
    }

    /**
     * Returns null when no fragment has the tag; the cast throws if the tag holds another fragment
     * type.
     */
    private fun getHomeFragment(): HomeHDWrapperFragment? =
        supportFragmentManager.findFragmentByTag("HomeWrapperFragment") as HomeHDWrapperFragment?

    private fun applyIntentData(intent: Intent) {
        // Either extra may be null and is passed to setData as is.
        val backUrl = intent.getStringExtra("backUrl")
        val buttonName = intent.getStringExtra("btn_name")
        binding.huaweiBackView.setData(this, backUrl, buttonName)
    }

    private fun setExitPending(pending: Boolean) {
        exitRequested = pending
        // Any earlier timer is cancelled first, so at most one pending reset exists; with pending
        // false the flag is simply cleared.
        exitJob?.cancel()
        if (pending) {
            exitJob = lifecycleScope.launch {
                delay(2000)
                exitRequested = false
            }
        }
    }

    private class HomeHDBizTag : BizTag2 {
        override fun getTag(): String = "HomeHDActivity"
    }
}
