/*
 * Hosts a course pack sale detail page. onCreate reads the pack arguments from the launching
 * Intent into saleCourseArgs, builds the view model from them, wires the bottom sell view's click
 * handlers and collects the view model's flows. A content fragment, chosen by the weak-trial
 * experiment result, goes into flContent and is kept as pageFragment, so web-app overlays and
 * dialogs can pause and resume its video through showInterrupt and hideInterrupt. A web-app stack
 * over the page runs the purchase flows, and a JavaScript bridge lets those pages read the channel
 * type and report purchases or redemptions back to the view model. onCreate sets a random session
 * id, and onDestroy resets it and unregisters from the event buses and the bridge supplier.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.bizencyclopedia.databinding.ActivitySaleCoursePackDetailBinding
import com.vallenix.android.encyclopedia.data.PurchaseAlertChannelType
import com.vallenix.android.encyclopedia.data.SaleCourseArgs
import com.vallenix.android.encyclopedia.data.WeakTrialExpType
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.encyclopedia.pack.sale.event.PurchaseRefreshEvent
import com.vallenix.android.encyclopedia.pack.sale.usecase.PageState
import com.vallenix.android.encyclopedia.pack.sale.view.banner.VideoInterruptScene
import com.vallenix.android.encyclopedia.pack.sale.viewmodel.SalePackDetailViewModel
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.util.sendWithSessionId
import com.vallenix.android.zebraenglish.webapp.WebAppManager2
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.observeInScope
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager
import com.zebra.android.ui.ZToast
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.curry.resources.LangUtils
import com.zebra.pedia.course.data.VipGuideInfoVO
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import java.util.UUID
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ActivitySpeedTracker
import unnamed.Analytics
import unnamed.AppContextProvider
import unnamed.BizTagProvider
import unnamed.WebAppHost
import unnamed.CourseLauncher
import unnamed.EventBus2
import unnamed.FragmentCallback
import unnamed.IdRes4
import unnamed.PlaybackListener2
import unnamed.SalePackDetailViewModelFactory
import unnamed.SessionInfo
import unnamed.JsCallbackUtils
import unnamed.StringResourceIds11
import unnamed.TitleBar2
import unnamed.VisibilityListener2
import unnamed.UrlUtil
import unnamed.VideoInterruptController
import unnamed.WebAppStackHost
import unnamed.WebViewBridge

/**
 * Acts as the web-app stack host, business tag provider and fragment callback, so attach and
 * detach callbacks reach it.
 */
@Route(path = "/encyclopedia/SaleCoursePackDetailActivity")
class SaleCoursePackDetailActivity : ZBBaseActivity(), WebAppStackHost, BizTagProvider,
    FragmentCallback {

    companion object {

        /**
         * Runs at most once per activity, because fragmentInited is set before anything else. If
         * the weak-trial result equals EXP_REMOVE or EXP_WEAK, the V2 fragment is used, with
         * isWeak true only for EXP_WEAK. Any other result, including an unknown one, gets the
         * original fragment.
         */
        internal fun initFragment(activity: SaleCoursePackDetailActivity) {
            if (activity.fragmentInited) return
            activity.fragmentInited = true


            val supportFragment: BaseFragment
            val videoInterruptController: VideoInterruptController

            if (mutableListOf(
                    WeakTrialExpType.EXP_REMOVE.value,
                    WeakTrialExpType.EXP_WEAK.value
                ).contains(activity.viewModel.getWeakTrialExpResult())
            ) {
                val isWeak =
                    activity.viewModel.getWeakTrialExpResult() == WeakTrialExpType.EXP_WEAK.value
                val fragment =
                    SaleCoursePackDetailFragmentV2()

                videoInterruptController = fragment
                supportFragment = fragment
                supportFragment.arguments = bundleOf("isWeak" to isWeak)
            } else {
                val fragment =
                    SaleCoursePackDetailFragment()
                videoInterruptController = fragment
                supportFragment = fragment
            }

            activity.pageFragment = videoInterruptController
            // The guard is created with this activity and attached before the fragment is added,
            // so it is in place before the fragment starts running.
            videoInterruptController.setInterruptGuard(InitFragmentCondition(activity))
            // commit() only schedules the add, so the fragment's views are not there yet when this
            // method returns. pageFragment is already set, though.
            activity.supportFragmentManager.beginTransaction()
                .add(IdRes4.flContent, supportFragment)
                .commit()
        }

        /**
         * whenResumed suspends until the activity reaches RESUMED and then runs initFragment. The
         * coroutine belongs to lifecycleScope, so it is cancelled if the activity is destroyed
         * first.
         */
        private fun initFragmentWithResume(
            activity: SaleCoursePackDetailActivity
        ) {
            activity.lifecycleScope.launch {
                activity.whenResumed {
                    initFragment(activity)
                }
            }
        }

        /**
         * Appends the current SessionInfo.sessionId as session_id and opens the result in the
         * web-app stack. A null or empty link only logs a warning, and nothing is loaded.
         */
        internal fun showAlert(activity: SaleCoursePackDetailActivity, webAppLink: String?) {
            if (!webAppLink.isNullOrEmpty()) {
                val parsedWebAppLink =
                    UrlUtil.appendParams(webAppLink, "session_id" to SessionInfo.sessionId)
                BizTagProvider.tagBuilder.buildTag(activity).info("showAlert--webAppUrl: $parsedWebAppLink")
                activity.webAppStack.loadWebApp(parsedWebAppLink)
            } else {
                BizTagProvider.tagBuilder.buildTag(activity).warn("showAlert: webAppLink is blank")
            }
        }

        /**
         * Suspends while showAlertDialog waits for the user's choice. The video is interrupted
         * under the LockGuideDialog scene for exactly that time. Title, message and confirm text
         * depend on isMiniCourse, while the cancel text is the same for both kinds.
         */
        internal suspend fun showLockGuideDialog(
            activity: SaleCoursePackDetailActivity,
            packId: Long?,
            clickCourseId: Long?,
            jumpCourseId: Long?
        ) {

            BizTagProvider.tagBuilder.buildTag(activity).info(
                "showLockGuideDialog, packId: $packId, clickCourseId: $clickCourseId, jumpCourseId: $jumpCourseId"
            )
            Analytics.track(
                "/event/CommerceIntroWechat/LockPop/enter",
                "packageid" to packId,
                "courseid" to clickCourseId,
                *activity.viewModel.getFrogParams()
            )

            val isMiniCourse = activity.viewModel.isMiniCourse()
            activity.pageFragment?.showInterrupt(VideoInterruptScene.LockGuideDialog)
            val confirmed = activity.showAlertDialog(
                title = if (isMiniCourse) {
                    LangUtils.formatString(StringResourceIds11.sale_mini_course_lock_dialog_title)
                } else {
                    LangUtils.formatString(StringResourceIds11.sale_trial_lesson_lock_dialog_title)
                },
                message = if (isMiniCourse) {
                    LangUtils.formatString(StringResourceIds11.sale_mini_course_lock_dialog_msg)
                } else {
                    LangUtils.formatString(StringResourceIds11.sale_trial_lesson_lock_dialog_msg)
                },
                okText = if (isMiniCourse) {
                    LangUtils.formatString(StringResourceIds11.sale_mini_course_lock_dialog_positive)
                } else {
                    LangUtils.formatString(StringResourceIds11.sale_trial_lesson_lock_dialog_positive)
                },
                cancelText = LangUtils.formatString(StringResourceIds11.sale_trial_lesson_lock_dialog_negative)
            )
            activity.pageFragment?.hideInterrupt(VideoInterruptScene.LockGuideDialog)

            // A confirmed mini course opens the web app after login, using getOrderId as the link.
            // Any other course is launched directly as a trial.
            if (confirmed) {
                if (isMiniCourse) {
                    activity.runAfterLogin({
                        showAlert(activity, activity.viewModel.getOrderId())
                    }, 6)
                } else {
                    // Both values come from the first detail entry with type 0, but only when the
                    // page state is ListLoaded. If the state is ListLoaded and no such entry
                    // exists, the let still runs with a null node and sets both to null.
                    // supportEnglish == true then turns null or false into false.
                    var supportEnglish: Boolean? = false
                    var vipGuideInfo: VipGuideInfoVO? = null
                    (activity.viewModel.observeState().value as? PageState.ListLoaded)?.let { pageState ->
                        pageState.saleCoursePackDetailVo?.detailList?.firstOrNull { it.type == 0 }?.categoryNode.let { categoryNode ->
                            supportEnglish = categoryNode?.supportEnglish
                            vipGuideInfo = categoryNode?.vipGuideInfo
                        }
                    }
                    val saleCourseArgs = activity.saleCourseArgs
                    // The course is launched only when both ids are present. Otherwise confirming
                    // does nothing beyond the click event below.
                    if (jumpCourseId != null && packId != null) {
                        val pediaCourseArgs = PediaCourseArgs(
                            packId, jumpCourseId,
                            keyFrom = saleCourseArgs.keyFrom,
                            supportEnglish = supportEnglish == true,
                            saleCourseArgs = saleCourseArgs,
                            vipGuideInfo = vipGuideInfo,
                            isVip = activity.viewModel.isBuyEnabled(),
                            isTrial = true,
                        )
                        // isVip takes its value from isBuyEnabled, not from isVip().
                        CourseLauncher.launch(activity.activity, pediaCourseArgs)
                    }
                }
            }
             // Sent for both outcomes, with buttonstate 1 for confirm and 0 for cancel.
             Analytics.track(
                "/click/CommerceIntroWechat/LockPop/button",
                "packageid" to packId,
                "courseid" to clickCourseId,
                "buttonstate" to if (confirmed) 1 else 0,
                *activity.viewModel.getFrogParams()
            )
        }
    }

    /**
     * Guards initFragment so that repeated calls cannot add a second fragment.
     */
    private var fragmentInited = false

    /**
     * Created on first access and needs saleCourseArgs, so it must not be read before onCreate
     * assigns the args. The fixed key makes ViewModelProvider return the same stored instance for
     * this activity.
     */
    internal val viewModel: SalePackDetailViewModel by lazy {
        ViewModelProvider(
            this, SalePackDetailViewModelFactory(
                AppContextProvider.getApplication(), saleCourseArgs
            )
        ).get(
            "com.vallenix.android.encyclopedia.pack.sale.viewmodel.SaleCoursePackDetailBaseViewModel",
            SalePackDetailViewModel::class.java
        )
    }

    /**
     * Stays null until initFragment runs. Every caller uses ?., so interrupts before then are
     * simply skipped.
     */
    internal var pageFragment: VideoInterruptController? = null
    internal lateinit var binding: ActivitySaleCoursePackDetailBinding

    /**
     * Assigned in onCreate from the Intent. handleNewIntent replaces it with copies, which keep
     * packId, pageKey and recommendId.
     */
    private lateinit var saleCourseArgs: SaleCourseArgs

    /**
     * Each read builds a new SalePackDetailTagProvider.
     */
    override val bizTag: PlaybackListener2 get() {
        return SalePackDetailTagProvider()
    }

    /**
     * Every inject returns a new PediaJsBridge bound to this activity. The supplier is added in
     * onCreate and removed in onDestroy.
     */
    private val javascriptInterfaceSupplier: WebViewBridge =
        object : WebViewBridge {
            override fun inject(
                webView: WebView, activity: FragmentActivity?,
                callback: WebAppHost
            ): Any {
                return PediaJsBridge()
            }
        }

    /**
     * Created while the activity is being constructed, with the webappContainer view id, before
     * any content view exists.
     */
    override val webAppStack = WebAppServiceApi.createWebAppStack(this, IdRes4.webappContainer)


    /**
     * These callbacks only touch viewModel when a web app actually fires them, so the lazy view
     * model is not built while the activity is being constructed.
     */
    init {
        webAppStack.setOnWebAppEnter {
            BizTagProvider.tagBuilder.buildTag(this).info("onWebAppEnter")
            // Duration is reported when a web app covers the page, and the enter time is recorded
            // again when it leaves. The bottom-sell interrupt pauses the video for the same span.
            viewModel.reportDuration()
            pageFragment?.showInterrupt(VideoInterruptScene.BottomSellView)
        }

        webAppStack.setOnWebAppExit {
            BizTagProvider.tagBuilder.buildTag(this).info("onWebAppExit")
            viewModel.recordEnterTime()
            pageFragment?.hideInterrupt(VideoInterruptScene.BottomSellView)
        }

        webAppStack.setOnCloseWebApp {
            BizTagProvider.tagBuilder.buildTag(this).info("onCloseWebApp")
            // A user who is neither VIP nor a buyer gets a detail reload if loading is still
            // pending, and a web-app preload for the current sku otherwise. For a VIP or buyer,
            // the fragment schedules its interrupt job for this pack.
            if (!viewModel.isVip() && !viewModel.isPurchased()) {
                if (viewModel.isLoading()) {
                    viewModel.loadDetailInfo()
                } else {
                    webAppStack.preloadWebApp(viewModel.getSkuId())
                }
            } else {
                pageFragment?.scheduleInterruptJob(saleCourseArgs.packId)
            }
        }
    }


    /**
     * The web-app stack gets the back press first. The activity handles it only when the stack
     * does not consume it.
     */
    override fun onBackPressed() {
        if (!webAppStack.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The new session id is in place before super.onCreate and the enter event, so both see
        // this visit's id.
        SessionInfo.sessionId = UUID.randomUUID().toString()
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        EventBus2.add(this)
        binding = ActivitySaleCoursePackDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // packId falls back to 0 and alert to false. A null or empty channelType falls back to the
        // PURCHASE_BUTTON type.
        intent?.let { args ->
             SaleCourseArgs(
                packId = args.getLongExtra("packId", 0),
                pageKey = args.getStringExtra("pageKey"),
                alert = args.getBooleanExtra("showPurchaseAlert", false),
                keyFrom = args.getStringExtra("keyfrom"),
                channelType = args.getStringExtra("channelType").takeIf { !it.isNullOrEmpty() }?:PurchaseAlertChannelType.PURCHASE_BUTTON.type,
                recommendId = args.getStringExtra("recommendId")).apply {
                 saleCourseArgs = this
             }
        } ?: run {
            BizTagProvider.tagBuilder.buildTag(this).info("initArgs, intent is null")
            finish()
        }

        // Each sell-view handler receives this activity, so it can reach viewModel and
        // runAfterLogin.
        binding.sellView.setOnClickSellButton(SaleCoursePackDetailActivityInitViews11(this))
        binding.sellView.setOnClickSellArea(SaleCoursePackDetailActivityInitViews12(this))
        binding.sellView.setOnClickVipArea(SaleCoursePackDetailActivityInitViews13(this))
        binding.sellView.setOnOnlyVipClick(SaleCoursePackDetailActivityInitViews14(this))
        binding.sellView.setOnClickPreOrderClick(PreOrderClickAction(this))
        binding.sellView.setOnClickAdvanceRedeemHintClick {
            BizTagProvider.tagBuilder.buildTag(this).log("setOnClickAdvanceRedeemHintClick")
            // The link is taken from the bottom sell info. Any missing step on the way to the URL
            // gives an empty string through orEmpty, and that string is still logged and passed
            // on.
            val jumpUrl = viewModel.getBottomSellInfoFlow().value?.preOrderInfo?.nonNormalVipPreOrderExtInfo
                ?.floatingStrip?.url.orEmpty()
            Analytics.logEvent("/click/CommerceIntroWechat/getmore", "jumpurl" to jumpUrl)
            // Uses navigation code 9 here, not the default 6.
            runAfterLogin(AdvanceRedeemHintLoginAction(this, jumpUrl), 9)
        }

        // Use cases are set up before the first load. All collectors run on lifecycleScope, so
        // they stop when the activity is destroyed.
        viewModel.run {
            initUseCases()
            loadDetailInfo()

            lifecycle.addObserver(viewModel)

            observeState().observeInScope(lifecycleScope) { onPageStateChanged(it) }
            getBottomSellInfoFlow().observeInScope(lifecycleScope) { onSellInfoChanged(it) }
            getSaleCourseFlow().observeInScope(lifecycleScope) { onSaleCourseArgs(it) }
            getToastFlow().observeInScope(lifecycleScope, SaleCoursePackDetailActivityInitViewModel6(this@SaleCoursePackDetailActivity)::invoke)
            getErrorFlow().observeInScope(lifecycleScope, SaleCoursePackDetailActivityInitViewModel7(this@SaleCoursePackDetailActivity)::invoke)
            getLoadingFlow().observeInScope(lifecycleScope) { onLoginChanged(it) }
            getCountdownFlow().observeInScope(lifecycleScope, SaleCoursePackDetailActivityInitViewModel5(this@SaleCoursePackDetailActivity)::invoke)
            getProgressFlow().observeInScope(lifecycleScope, SaleCoursePackDetailActivityInitViewModel8(this@SaleCoursePackDetailActivity)::invoke)
            getOrderFlow().observeInScope(lifecycleScope, SaleCoursePackDetailActivityInitViewModel9(this@SaleCoursePackDetailActivity)::invoke)
            getPayResultFlow().observeInScope(lifecycleScope) { onOrderResult(it) }
        }

        // The isRegistered check guards against registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        WebAppServiceApi.addJavascriptInterfaceSupplier(javascriptInterfaceSupplier)

        // The enter event carries the same parameters as the view model's other analytics, plus
        // the session id.
        val pairs = viewModel.getFrogParams()
        "salePackDetailPage/enter".sendWithSessionId(*pairs)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // Stops the sell view's countdown timer so it does not keep running after the activity is
        // gone.
        binding.sellView.timer.cancel()

        WebAppServiceApi.removeJavascriptInterfaceSupplier(javascriptInterfaceSupplier)
        // Resets the session id that onCreate generated, so it does not carry into the next visit.
        SessionInfo.sessionId = ""
        EventBus2.activities.remove(this)

        super.onDestroy()
    }

    /**
     * The reload waits until the activity is resumed. An event received in the background
     * refreshes the page when the user comes back.
     */
    @Subscribe
    internal fun onEvent(event: PurchaseRefreshEvent) {
        lifecycleScope.launchWhenResumed { viewModel.loadDetailInfo() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this latest Intent and not the original one.
        setIntent(intent)
        handleNewIntent(intent)
    }

    override val isFullScreen: Boolean
        get() = true

    /**
     * Merges only alert, keyFrom and channelType into the existing args. For example, a new Intent
     * without channelType yields the PURCHASE_BUTTON type. A logged-out user gets the preloaded
     * web app released and the auth page opened.
     */
    internal fun handleNewIntent(intent: Intent?) {
        intent ?: return
        val showSellAlert = intent.getBooleanExtra("showPurchaseAlert", false)
        val keyFrom = intent.getStringExtra("keyfrom")
        val channelType = intent.getStringExtra("channelType").takeIf { !it.isNullOrEmpty() }
        saleCourseArgs = saleCourseArgs.copy(alert = showSellAlert, keyFrom = keyFrom, channelType = channelType?: PurchaseAlertChannelType.PURCHASE_BUTTON.type)
        viewModel.updateArgs(saleCourseArgs)
        BizTagProvider.tagBuilder.buildTag(this).info("handleNewIntent, $intent, $saleCourseArgs")
        if (!AccountServiceApi.userLogic.isLogin()) {
            webAppStack.releasePreloadWebApp()
            BizAccountServiceApi.authLoginHelper.launchAuthPage(this, 6)
        } else {
             // After the link loads, alert is reset to false and pushed to the view model so the
             // sheet does not reopen. A blank link leaves alert true.
             if (saleCourseArgs.alert) {
                viewModel.dismissDialog()
                val webAppLink = viewModel.getOrderId()
                if (webAppLink.isNotBlank()) {
                    BizTagProvider.tagBuilder.buildTag(this).info("showSellAlert--webAppLink: $webAppLink")
                    webAppStack.loadWebApp(webAppLink)
                    saleCourseArgs = saleCourseArgs.copy(alert = false)
                    viewModel.setSaleCourseArgs(saleCourseArgs)
                } else {
                    BizTagProvider.tagBuilder.buildTag(this).warn("showSellAlert: webAppSellLink is blank")
                }
            }
        }
    }

    /**
     * A logged-out user only sees the auth page. The runnable is neither run nor kept for later,
     * so the action has to be triggered again after login.
     */
    internal fun runAfterLogin(runnable: () -> Unit, navigation: Int = 6) {
        if (!AccountServiceApi.userLogic.isLogin()) {
            BizAccountServiceApi.authLoginHelper.launchAuthPage(this, navigation)
        } else {
            runnable()
        }
    }

    override fun onResume() {
        super.onResume()
        // The remaining time is recomputed on every resume. reportEnd closes the speed measurement
        // that markStart began in onCreate.
        binding.sellView?.refreshRemainingTime()
        ActivitySpeedTracker.reportEnd(this)
    }

    /**
     * Each attach event refreshes the bottom sale info. Detach does nothing.
     */
    override fun onActivityAttached(activity: Activity) {
        viewModel.refreshBottomSaleInfo()
    }

    override fun onActivityDetached(activity: Activity) {

    }

    /**
     * Its methods can be called from web-app JavaScript through the supplier registered in
     * onCreate.
     */
    inner class PediaJsBridge {
        @JavascriptInterface
        fun getNativeValue(key: String?): String {
            BizTagProvider.tagBuilder.buildTag(this@SaleCoursePackDetailActivity).info("getNativeValue，key:$key")
            return when (key) {
                "pediaPurchaseChannelType" -> {
                    viewModel.saleCourseArgs.channelType ?: ""
                }

                else -> {
                     ""
                }
            }
        }

        @JavascriptInterface
        fun pediaPurchaseSuccess(result: JSONObject?, onReturn: (JSONObject) -> Unit) {
            // JavascriptInterface methods are called on a WebView background thread, so purchase
            // handling is posted to the UI thread.
            // SkuPurchaseRunnable's body (as on the HD page): the purchased spu-sku keys are stored and
            // the purchase is reported.
            runOnUiThread {
                BizTagProvider.tagBuilder.buildTag(this@SaleCoursePackDetailActivity).info("pediaPurchaseSuccess，purchaseInfo:$result")
                // A null result does nothing. purchaseInfo must be a JSON array of strings: for
                // example, ["a","b"] gives setSkuIds([a, b]) and then setSelectedSku(raw, true). A
                // missing or malformed value goes down the failure path, with selection false and
                // the error returned to the page.
                if (result != null) {
                    val purchaseInfo = result.optString("purchaseInfo")
                    runCatching {
                        val jsonArray = JSONArray(purchaseInfo)
                        viewModel.setSkuIds((0 until jsonArray.length()).map { jsonArray.optString(it) })
                        viewModel.setSelectedSku(purchaseInfo, true)
                    }.onFailure {
                        viewModel.setSelectedSku(purchaseInfo, false)
                        JsCallbackUtils.invokeError(onReturn, it)
                        BizTagProvider.tagBuilder.buildTag(this@SaleCoursePackDetailActivity).error(it, "parse spuSkuJson failed")
                    }
                }
            }
        }

        @JavascriptInterface
        fun pediaVIPPurchaseSuccess(result: JSONObject?, onReturn: (JSONObject) -> Unit) {
            // As DispatchRunnable15 (its case 0) does: logged, then the VIP purchase success.
            runOnUiThread {
                BizTagProvider.tagBuilder.buildTag(this@SaleCoursePackDetailActivity).log("pediaVIPPurchaseSuccess，purchaseVIPInfo: $result")
                // result is only logged, and the balance refresh does not depend on its contents.
                viewModel.refreshBalance()
            }
        }

        @JavascriptInterface
        fun pediaRedeemSuccess(result: JSONObject?, onReturn: (JSONObject) -> Unit) {
            // RedeemSuccessRunnable's body (as on the HD page): the redeemed pack id is kept.
            runOnUiThread {
                BizTagProvider.tagBuilder.buildTag(this@SaleCoursePackDetailActivity).info("pediaRedeemSuccess，redeemInfo: $result")
                // redeemInfo is itself a JSON string inside result. For example,
                // {"redeemInfo":"{\"packId\":\"12\"}"} passes "12" to setCourseId. If parsing
                // fails, the error goes back through onReturn.
                if (result != null) {
                    runCatching {
                        viewModel.setCourseId(JSONObject(result.optString("redeemInfo")).optString("packId"))
                    }.onFailure {
                        JsCallbackUtils.invokeError(onReturn, it)
                        BizTagProvider.tagBuilder.buildTag(this@SaleCoursePackDetailActivity).error(it, "parse redeemInfo failed")
                    }
                }
            }
        }
    }
}
