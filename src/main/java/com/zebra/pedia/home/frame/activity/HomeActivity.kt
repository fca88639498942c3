/*
 * Hosts the app's home screen. It adds the home wrapper fragment only after the force-login gate
 * lets it through. Back presses go first to the web app stack, then to the back view, and finally
 * to a press-twice-to-exit check. The preloaded web app and the volume listener are dropped on
 * pause or when a web app opens, and the listener is registered again on resume or when the web
 * app closes. Volume changes are posted to EventBus, and each new intent can switch the home tab.
 */
package com.zebra.pedia.home.frame.activity

import android.content.Intent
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
import com.vallenix.android.zebraenglish.home.R
import com.vallenix.android.zebraenglish.home.databinding.ActivityHomeBinding
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.android.zebraenglish.util.ui.NotchCompatUtils
import com.vallenix.android.zebraenglish.webapp.WebAppManager2
import com.zebra.android.common.util.NotifySettingHelper
import com.zebra.biz.home.HomeServiceApi
import com.zebra.pedia.home.frame.fragment.HomeWrapperFragment
import com.zebra.pedia.home.frame.redeem.RedeemCodeHelper
import com.zebra.pedia.home.frame.usecase.ForceLoginGateController
import com.zebra.pedia.home.frame.viewmodel.HomeViewModel
import com.zebra.service.privacy.PrivacyServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import unnamed.ActivitySpeedTracker
import unnamed.HomeActivityMarker
import unnamed.HomeTabProvider
import unnamed.HomeViewModelFactory
import unnamed.WebAppStackHost

@Route(path = "/home/homeActivity")
class HomeActivity : ZBBaseActivity(), HomeActivityMarker, HomeTabProvider, WebAppStackHost, VolumeChangeHelper.VolumeChangeListener {
    private val binding by lazy { ActivityHomeBinding.inflate(layoutInflater) }
    /**
     * Comparing with "true" == value means a null welcome value gives false instead of throwing,
     * and the lazy delegate reads the store at most once.
     */
    private val meNewStyle: Boolean by lazy { "true" == HomeServiceApi.getWelcomeStore().getWelcome() }
    private val viewModel by viewModels<HomeViewModel> { HomeViewModelFactory() }
    /**
     * Opening a web app releases home resources and unregisters the volume listener. Closing it
     * registers the listener again, so volume events flow only while the home screen itself is
     * showing.
     */
    override val webAppStack: WebAppManager2 =
        WebAppServiceApi.createWebAppStack(this, -1).apply {
            setOnWebAppEnter {
                releaseResources()
            }
            setOnWebAppExit {
                volumeChangeHelper?.register(this@HomeActivity)
            }
        }

    /**
     * Set by the first back press and cleared either by the 2-second exitJob or by the second
     * press.
     */
    private var goingToExit = false
    private var exitJob: Job? = null

    private var volumeChangeHelper: VolumeChangeHelper? = null

    /**
     * Falls back to LESSON when the fragment has not been added yet, for example before the login
     * gate passes, or when the tab value is still null.
     */
    override fun getCurrentTab(): HomePageTab {
        return findHomeFragment()?.getViewModel()?.currentTab?.value ?: HomePageTab.LESSON
    }

    /**
     * Runs from onPause and on web app entry. Its counterparts are the register calls in onResume
     * and in the web app exit callback.
     */
    private fun releaseResources() {
        binding.huaweiBackView.hide()
        webAppStack.releasePreloadWebApp()

        volumeChangeHelper?.unregister()
    }

    private fun findHomeFragment(): HomeWrapperFragment? {
        return supportFragmentManager.findFragmentByTag("HomeWrapperFragment") as HomeWrapperFragment?
    }

    private fun applyBackIntentData(intent: Intent) {
        val backUrl = intent.getStringExtra("backUrl")
        val btnName = intent.getStringExtra("btn_name")
        binding.huaweiBackView.setData(this, backUrl, btnName)
    }

    // 2 秒内再次按返回键才退出
    private fun setGoingToExit(goingToExit: Boolean) {
        this@HomeActivity.goingToExit = goingToExit
        // Every call cancels the pending timer, so a timer from an earlier press can never clear a
        // newer flag.
        this@HomeActivity.exitJob?.cancel()
        if (goingToExit) {
            this@HomeActivity.exitJob = lifecycleScope.launch {
                delay(2000)
                this@HomeActivity.goingToExit = false
            }
        }
    }

    override fun onVolumeChanged(volume: Int, maxVolume: Int) {
        EventBus.getDefault().post(HomeVolumeChangeEvent(volume, maxVolume))
    }

    /**
     * Example: a press at 0 s shows the toast, and a press at 1.5 s sends the task to the back. A
     * press at 2.5 s would show the toast again, because the timer has already reset the flag.
     */
    override fun onBackPressed() {
        if (webAppStack.onBackPressed()) {
            return
        }

        if (binding.huaweiBackView.goBack()) {
            return
        }

        if (goingToExit) {
            setGoingToExit(false)
            // The task is moved to the background instead of finishing the activity.
            moveTaskToBack(true)
        } else {
            setGoingToExit(true)
            showToast("再按一次退出" + resources.getString(R.string.app_name))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the timing span includes base class setup. The span ends
        // in onResume via reportEnd.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.viewModel.observeLifecycle(this)

        applyBackIntentData(intent)
        lifecycleScope.launch {
            // Cancelling the outer job on the first RESUMED stops this block from running again on
            // later resumes, so the permission request happens at most once per instance.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // 只请求一次：取消外层协程
                this@launch.coroutineContext.job.cancel()
                // 请求权限
                NotifySettingHelper.requestNotifyPermission(this@HomeActivity)
            }
        }
        val decorView = window.decorView
        // Notch parameters need an attached window. If it is not attached yet, the listener runs
        // once on attach and then removes itself.
        if (ViewCompat.isAttachedToWindow(decorView)) {
            NotchCompatUtils.initNotchParamsIfNeed(this)
        } else {
            decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    decorView.removeOnAttachStateChangeListener(this)
                    NotchCompatUtils.initNotchParamsIfNeed(this@HomeActivity)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }

        // Created here and registered in onResume, which always comes after onCreate.
        volumeChangeHelper = VolumeChangeHelper(this)

        ForceLoginGateController(this) {
            // 启动主 Fragment
            if (findHomeFragment() != null) return@ForceLoginGateController
            if (supportFragmentManager.findFragmentByTag("HomeWrapperFragment") != null) return@ForceLoginGateController

            val fragment = HomeWrapperFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .add(binding.homeFragmentContainer.id, fragment, "HomeWrapperFragment")
                .commitNowAllowingStateLoss()
        }.setup()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val homeFragment = findHomeFragment()

        if (homeFragment != null) {
            // A missing showing_tab extra gives -1, which is passed to selectTab unchanged. When
            // no fragment exists, the tab is ignored but the back data below is still applied.
            val tab = intent?.getIntExtra("showing_tab", -1) ?: -1
            homeFragment.getViewModel().selectTab(tab)
            // Clearing the web app stack keeps a web app from covering the newly selected tab.
            webAppStack.clearStack()
        }

        if (intent != null) {
            applyBackIntentData(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        releaseResources()
    }

    override fun onResume() {
        super.onResume()
        volumeChangeHelper?.register(this)

        ActivitySpeedTracker.reportEnd(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The clipboard is read only while the window has focus and privacy consent is given.
        // Otherwise the helper's check flag is cleared.
        if (hasFocus && PrivacyServiceApi.userPrivacyAgreed()) {
            // A weak reference keeps the helper from holding on to the activity.
            RedeemCodeHelper.dealClipBoard(WeakReference(this))
        }else{
            RedeemCodeHelper.shouldCheckClipboard = false
        }
    }

    override val isFullScreen: Boolean get() = true

    override val isStatusBarLight: Boolean get() = true
}
