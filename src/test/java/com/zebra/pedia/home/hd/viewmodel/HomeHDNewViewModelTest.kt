/*
 * Builds the HD home view model from thirteen anonymous collaborators, twelve of which append tags
 * to one shared call log. The ones that provide flows return fixed values: a signed-in login
 * state, a single catalog entry and no VIP info. After the main looper idles, the UI state must
 * carry those values. init then binds a hand-driven lifecycle with a link, one resume is sent, and
 * the log must list every tag in a fixed order.
 */
package com.zebra.pedia.home.hd.viewmodel

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.vallenix.android.encyclopedia.data.VipManagementPageVO
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.sale.data.VipInfoVO
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.UniConfig
import com.zebra.pedia.home.hd.data.HomeEntry
import com.zebra.pedia.home.misc.usecase.LoginState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContextProvider
import unnamed.EventListener
import unnamed.HomePageTabController
import unnamed.HomePageTabObserver
import unnamed.IGameControlUseCase
import unnamed.IHomeEntryUseCase
import unnamed.IHomeUpgradeUseCase
import unnamed.ILoginVerifyUseCase
import unnamed.IPreloadUnityUseCase
import unnamed.IPreloadWebappUseCase
import unnamed.LoginPopInitializer
import unnamed.LoginStateUseCaseBase
import unnamed.LogoutCheckUseCase
import unnamed.ReportManager2
import unnamed.RouterInitializer
import unnamed.VipStateHolder

/**
 * The HD home's view model gathers the login state, the entry list and the VIP info into its UI
 * state, and on every resume runs the session checks and the upgrade check for the MISSION tab.
 */
@RunWith(RobolectricTestRunner::class)
class HomeHDNewViewModelTest {

    /**
     * Tags in call order; some also carry the tab, link or interceptor answer that was handed to
     * the collaborator.
     */
    private val calls = mutableListOf<String>()

    @Test
    fun uiStateAndResumeChecks() {
        // The resume events are logged through the app's analytics, which reads its config from
        // the router.
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.setApplication(app)
        // The app's context as the start's InitYtk step hands it over (the login state reads the account store).
        ReportManager2.getInstance().logger = object : ReportManager2.ReportLogger() {
            override fun getTag(): String = "test"
            override fun getContext(): android.content.Context = app
        }
        // A fresh ProductConfigManager is installed as the instance, so this test's config
        // replaces whatever another test left there.
        ProductConfigManager.instance = ProductConfigManager().apply {
            config = UniConfig(UniConfig.PackageMode.TEST, "", "", "", "", "", 0)
        }
        RouterInitializer.init(app)

        val entry = HomeEntry(HomeEntry.TYPE_CATALOG, null, "Catalog", false, "zebra://catalog", 0, false)
        // Only the user name, "Kid", is checked in the UI state.
        val login = LoginState(true, "avatar", "Kid", 0)
        // Typed as nullable so the VIP flow starts empty.
        val vipInfo: VipInfoVO? = null
        val viewModel = HomeHDNewViewModel(
            object : LoginStateUseCaseBase {
                override fun collectLoginState(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope) { calls += "login" }
                override fun loginState(): StateFlow<LoginState> = MutableStateFlow(login)
            },
            object : IHomeEntryUseCase {
                override val entryList: StateFlow<List<HomeEntry>> = MutableStateFlow(listOf(entry))
                override fun init(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope) { calls += "entries" }
                override fun notifyEntryClick(entranceType: Int, newTagLevel: Int, coroutineScope: CoroutineScope) {}
            },
            object : HomePageTabObserver {
                // Logs the tab value at the moment of the call. The log expects LESSON, so the
                // view model's tab flow starts there.
                override fun collectTabs(lifecycleOwner: LifecycleOwner, tab: StateFlow<HomePageTab>, coroutineScope: CoroutineScope) { calls += "pop:" + tab.value }
            },
            object : IGameControlUseCase {
                // The only collaborator that logs nothing, since no game entry is clicked here.
                override fun onClickGameEntry(url: String?, activity: FragmentActivity) {}
            },
            object : IPreloadUnityUseCase {
                override fun init(owner: LifecycleOwner, coroutineScope: CoroutineScope) { calls += "unity" }
            },
            object : EventListener {
                override fun showMqttLogoutDialogIfNeeded() { calls += "mqtt" }
            },
            object : ILoginVerifyUseCase {
                override fun showKickOutLogoutDialogIfNeeded() { calls += "kickOut" }
            },
            object : LogoutCheckUseCase {
                override fun showDialogIfNeeded() { calls += "block" }
            },
            object : IHomeUpgradeUseCase {
                override fun checkUpgrade(currentTab: HomePageTab, coroutineScope: CoroutineScope): Job {
                    // One MISSION check is expected, after the three session checks of the resume.
                    calls += "upgrade:$currentTab"
                    return Job()
                }
            },
            object : IPreloadWebappUseCase {
                override fun init(owner: LifecycleOwner, currentTab: StateFlow<HomePageTab>, coroutineScope: CoroutineScope) { calls += "webapp" }
                override fun preloadTab(currentTab: HomePageTab) {}
            },
            object : HomePageTabController {
                override fun isTabShowing(): Boolean = false
                override fun reset() {}
                override fun bindTabState(lifecycleOwner: LifecycleOwner, stateFlow: StateFlow<HomePageTab>, coroutineScope: CoroutineScope, str: String?) {
                    // The link given to the view model's init arrives here as str.
                    calls += "jump:$str"
                }
            },
            object : VipStateHolder {
                override fun getVipInfo2(): StateFlow<VipInfoVO?> = MutableStateFlow(vipInfo)
                override fun getVipManagementPage(): StateFlow<VipManagementPageVO?> = MutableStateFlow(null)
                override fun bindLifecycle(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope) { calls += "vip" }
                override fun refreshVipState(scope: CoroutineScope) {}
            },
            object : LoginPopInitializer {
                override fun init(lifecycleOwner: LifecycleOwner, currentTab: StateFlow<HomePageTab?>, coroutineScope: CoroutineScope, interceptShowDialog: (() -> Boolean?)?) {
                    // Invokes the interceptor the view model passes and logs its answer. With no
                    // interceptor the tag would read "loginPop:null", but the log expects false.
                    calls += "loginPop:" + interceptShowDialog?.invoke()
                }
            },
        )
        // Lets the flows' first values reach the UI state before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Kid", viewModel.uiState.loginState.userName)
        assertEquals(listOf(entry), viewModel.uiState.portalList)

        val owner = object : LifecycleOwner {
            // A checked registry: its events must come from the main thread, which the Robolectric
            // test thread is.
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        viewModel.init(owner, "zebra://course")
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        shadowOf(Looper.getMainLooper()).idle()

        // The comparison is exact, so a tag added, dropped or moved fails it. The last four are
        // the resume's session checks and the MISSION upgrade check.
        assertEquals(
            listOf(
                "loginPop:false", "pop:LESSON", "login", "entries", "unity", "webapp", "jump:zebra://course", "vip",
                "mqtt", "kickOut", "block", "upgrade:MISSION",
            ),
            calls
        )
    }
}
