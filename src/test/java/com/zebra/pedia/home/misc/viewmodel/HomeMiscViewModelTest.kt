/*
 * Builds HomeMiscViewModel from five hand-written use cases and reads its miscUiState once.
 * Reflection puts proxies into the service singletons the view model reads: a logged-in user, and
 * an offline-download badge that always reports unread. The misc config carries an expired VIP, a
 * birthday line, one parent-centre group (download, then report) and a separate growth track. The
 * asserts then fix how each part reaches the UI state: header, banner, login name, secondary
 * groups and the badge on the download entry.
 */
package com.zebra.pedia.home.misc.viewmodel

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.encyclopedia.api.EncyclopediaService
import com.vallenix.android.encyclopedia.api.EncyclopediaServiceApi
import com.vallenix.android.encyclopedia.data.VipDisplayInfo
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.UniConfig
import com.zebra.pedia.home.misc.data.Coupon
import com.zebra.pedia.home.misc.data.MineMessage
import com.zebra.pedia.home.misc.data.MiscInfo
import com.zebra.pedia.home.misc.data.NewTagVO
import com.zebra.pedia.home.misc.data.ParentItem
import com.zebra.pedia.home.misc.data.ParentItemGroup
import com.zebra.pedia.home.misc.data.VipCenter
import com.zebra.pedia.home.misc.usecase.LoginState
import com.zebra.service.account.AccountService
import com.zebra.service.account.AccountServiceApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContextProvider
import unnamed.CouponUseCaseBase
import unnamed.CustomerServiceUseCaseBase
import unnamed.HomeStrings
import unnamed.LoginStateUseCaseBase
import unnamed.MiscInfoController
import unnamed.RouterInitializer
import unnamed.SettingsNewUseCaseBase
import unnamed.StatusProvider
import unnamed.StringResources
import unnamed.UserLogic

/**
 * The "mine" tab's view model turns the misc config into what the tab shows: an expired member gets
 * the expired title, the growth track becomes the one secondary group, and the offline-download
 * badge lights the parent centre's "my_download" entry.
 */
@RunWith(RobolectricTestRunner::class)
class HomeMiscViewModelTest {

    /**
     * Answers each interface call by method name alone, ignoring arguments. When answer gives
     * null, a primitive boolean or int return gets false or 0, because a proxy that returns null
     * for a primitive return type throws a NullPointerException.
     */
    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false
            else if (method.returnType == Int::class.javaPrimitiveType) 0 else null
        })

    @Test
    fun expiredMemberAndDownloadBadgeShowOnTheTab() {
        val app = RuntimeEnvironment.getApplication()
        // The application context, product config and router are set here, before any service or
        // view model is touched.
        AppContextProvider.setApplication(app)
        ProductConfigManager.instance = ProductConfigManager().apply {
            config = UniConfig(UniConfig.PackageMode.TEST, "", "", "", "", "", 0)
        }
        RouterInitializer.init(app)

        // The account and encyclopedia services the program registers are not in the build yet:
        // a logged-in user without profile, and a download badge that is lit.
        val userLogic = proxy(UserLogic::class.java) { if (it == "isLoggedIn") true else null }
        // Writes, by reflection, the private delegate field of the AccountServiceApi object. Its
        // getUserLogic then answers the userLogic proxy, whose isLoggedIn is true and whose other
        // calls return defaults.
        AccountServiceApi::class.java.getDeclaredField("\$\$delegate_0").apply { isAccessible = true }
            .set(AccountServiceApi, proxy(AccountService::class.java) { if (it == "getUserLogic") userLogic else null })
        // flowOf(true) emits one unread completion; this is the badge the download entry must
        // show.
        val badge = object : StatusProvider {
            override fun observeHasUnreadCompletion(): Flow<Boolean> = flowOf(true)
            override fun markRead() {}
        }
        // The same reflection swap for EncyclopediaServiceApi.INSTANCE: only
        // getOfflineDownloadBadgeRepo answers, returning the badge above.
        EncyclopediaServiceApi::class.java.getDeclaredField("delegate").apply { isAccessible = true }
            .set(EncyclopediaServiceApi.INSTANCE, proxy(EncyclopediaService::class.java) { if (it == "getOfflineDownloadBadgeRepo") badge else null })

        // Order matters: myDownload comes first and report second in the one parent-centre group,
        // and the asserts index shown[0] and shown[1] by that order.
        val myDownload = ParentItem(id = ParentItem.ID_MY_DOWNLOAD, title = "my downloads")
        val report = ParentItem(id = ParentItem.ID_LEARNING_REPORT, title = "report")
        val growthTrack = ParentItemGroup(items = listOf(report), title = "growth")
        // vipLevel 2 with STATUS_EXPIRED is the case that must yield the expired header title and
        // the no-VIP banner hint.
        val info = MiscInfo(
            vipMessage = VipCenter(vipLevel = 2, vipDisplayInfo = VipDisplayInfo(status = VipDisplayInfo.STATUS_EXPIRED)),
            mine = MineMessage(birthDayText = "born in spring"),
            parentCenterModules = listOf(ParentItemGroup(items = listOf(myDownload, report))),
            growthTrack = growthTrack,
        )
        val misc = object : MiscInfoController {
            override fun getMiscInfoFlow(): StateFlow<MiscInfo> = MutableStateFlow(info)
            override fun bindLifecycle(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope) {}
        }
        val customer = object : CustomerServiceUseCaseBase {
            override fun stateFlow(): StateFlow<Boolean> = MutableStateFlow(true)
            override fun bind(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope) {}
            override fun open(activity: Activity?, url: String?) {}
        }
        val login = object : LoginStateUseCaseBase {
            override fun collectLoginState(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope) {}
            // The login state's third argument is what the asserts read back as userName "Kid".
            override fun loginState(): StateFlow<LoginState> = MutableStateFlow(LoginState(true, null, "Kid", 0))
        }
        val settings = object : SettingsNewUseCaseBase {
            override fun stateFlow(): StateFlow<Boolean> = MutableStateFlow(false)
            override fun bind(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope) {}
        }
        val coupon = object : CouponUseCaseBase {
            override fun stateFlow(): StateFlow<List<Coupon>> = MutableStateFlow(emptyList())
            override fun bind(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope) {}
            override fun claim(coroutineScope: CoroutineScope) {}
        }

        val viewModel = HomeMiscViewModel(misc, customer, login, settings, coupon)
        // Runs whatever the view model queued on the main looper, so miscUiState is read after its
        // flows have delivered.
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.miscUiState
        assertEquals(app.getString(HomeStrings.home_vip_status_new_title_expire), state.headerTitle)
        assertEquals(app.getString(StringResources.home_vip_status_new_hint_no_vip), state.vipBanner)
        assertEquals("born in spring", state.headerSubtitle)
        assertEquals("Kid", state.loginState.userName)
        // The growth track becomes the single secondary group, unchanged.
        assertEquals(listOf(growthTrack), state.secondaryGroups)
        // The parent-centre modules stay one primary group; !! fails if that group has no items.
        val shown = state.primaryGroups.single().items!!
        // The download entry gains only NewTagVO(showNewTag = true) from the lit badge, while
        // report is still equal to the object passed in.
        assertEquals(NewTagVO(showNewTag = true), shown[0].newTag)
        assertEquals(report, shown[1])
    }
}
