/*
 * Shows a course pack sale detail page for large screens and lets the user open purchase web apps
 * on top of it. onCreate reads the intent extras into saleCourseArgs, builds a view model from
 * them, routes the view model's flows and the bottom sell view's clicks to handlers, and registers
 * a JavaScript bridge. Purchase and redeem results from the web pages come back through
 * JsInterface and go to the view model. The fragment becomes interruptController once initFragment
 * runs, and the web app stack uses it to pause video while an overlay covers the sell view.
 * initArgs must run before viewModel is first read, because the factory reads saleCourseArgs.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.TagProvider
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.databinding.ActivitySaleCoursePackDetailHdBinding
import com.vallenix.android.encyclopedia.data.PurchaseAlertChannelType
import com.vallenix.android.encyclopedia.data.SaleCourseArgs
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.encyclopedia.pack.sale.event.PurchaseRefreshEvent
import com.vallenix.android.encyclopedia.pack.sale.usecase.PageState
import com.vallenix.android.encyclopedia.pack.sale.view.banner.VideoInterruptScene
import com.vallenix.android.encyclopedia.pack.sale.viewmodel.SalePackDetailViewModel
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.util.sendWithSessionId
import com.vallenix.android.zebraenglish.webapp.WebAppManager2
import com.zebra.android.common.util.observeInScope
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager
import com.zebra.android.ui.ZToast
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import androidx.lifecycle.withResumed
import org.json.JSONArray
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.curry.resources.LangUtils
import com.zebra.pedia.course.data.VipGuideInfoVO
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import unnamed.ActivitySpeedTracker
import unnamed.Analytics
import unnamed.AppContextProvider
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.CourseLauncher
import unnamed.EventBus2
import unnamed.FragmentCallback
import unnamed.SalePackDetailViewModelFactory
import unnamed.SessionInfo
import unnamed.UrlUtil
import unnamed.VideoInterruptController
import unnamed.WebAppHost
import unnamed.WebAppStackHost
import unnamed.WebViewBridge
import unnamed.JsCallbackUtils
import unnamed.PlaybackListener2
import unnamed.StringResourceIds11
import unnamed.TitleBar2
import unnamed.VisibilityListener2
import java.util.UUID

@Route(path = "/encyclopedia/HDSaleCoursePackDetailActivity")
class HDSaleCoursePackDetailActivity : ZBBaseActivity(), WebAppStackHost, BizTagProvider, FragmentCallback {

    /**
     * Static helpers that take the activity as an argument and work only through its public or
     * internal members.
     */
    companion object {
        /**
         * Used as the request code for the login page, both from the lock dialog's requireLogin
         * call and from handleNewIntent.
         */
        private const val LOGIN_REQUEST_CODE = 6

        /**
         * A null or empty URL only logs a warning. Any other URL gets the current session_id
         * appended, then the large-screen parameters, and is pushed onto the activity's web app
         * stack.
         */
        fun showAlert(activity: HDSaleCoursePackDetailActivity, webAppUrl: String?) {
            if (webAppUrl.isNullOrEmpty()) {
                BizTagProvider.logger(activity).warn("showAlert: webAppLink is blank")
                return
            }
            // session_id is added first, and addHdLayoutParams then looks only for
            // "translucentBlockRatio", so the added session parameter never changes which branch
            // that check takes.
            val bindingWebAppUrl = UrlUtil.addParams(webAppUrl, "session_id" to SessionInfo.sessionId)
            BizTagProvider.logger(activity).info("showAlert--webAppUrl: $bindingWebAppUrl")
            activity.webAppStack.loadWebApp(activity.addHdLayoutParams(bindingWebAppUrl))
        }

        /**
         * Suspends until the lock dialog returns. It logs, tracks an enter event, shows the dialog
         * with mini-course or trial-lesson texts, acts on the result, and always tracks a click
         * event at the end.
         */
        internal suspend fun showLockGuideDialog(
            activity: HDSaleCoursePackDetailActivity,
            packId: Long?,
            clickCourseId: Long?,
            jumpCourseId: Long?
        ) {
            BizTagProvider.logger(activity)
                .info("showLockGuideDialog, packId: $packId, clickCourseId: $clickCourseId, jumpCourseId: $jumpCourseId")
            Analytics.track(
                "/event/CommerceIntroWechat/LockPop/enter",
                "packageid" to packId,
                "courseid" to clickCourseId,
                *activity.viewModel().getCarpParams()
            )

            // isMiniCourse chooses the title, message and positive text. Both kinds share the same
            // negative text.
            val isMiniCourse = activity.viewModel().isMiniCourse()
            // The video interrupt is shown only while the dialog is open. It is hidden right after
            // the dialog returns, whatever the user chose.
            activity.interruptController?.showInterrupt(VideoInterruptScene.LockGuideDialog)
            val title = if (isMiniCourse) {
                LangUtils.formatString(R.string.sale_mini_course_lock_dialog_title)
            } else {
                LangUtils.formatString(R.string.sale_trial_lesson_lock_dialog_title)
            }
            val msg = if (isMiniCourse) {
                LangUtils.formatString(R.string.sale_mini_course_lock_dialog_msg)
            } else {
                LangUtils.formatString(R.string.sale_trial_lesson_lock_dialog_msg)
            }
            val positive = if (isMiniCourse) {
                LangUtils.formatString(R.string.sale_mini_course_lock_dialog_positive)
            } else {
                LangUtils.formatString(R.string.sale_trial_lesson_lock_dialog_positive)
            }
            val negative = LangUtils.formatString(R.string.sale_trial_lesson_lock_dialog_negative)
            val finished = activity.showAlertDialog(
                title = title,
                message = msg,
                okText = positive,
                cancelText = negative,
            )

            // A true result is handled as the positive choice and recorded as buttonstate 1. Any
            // other result is recorded as 0 and takes no action.
            val buttonstate = if (finished) 1 else 0

            activity.interruptController?.hideInterrupt(VideoInterruptScene.LockGuideDialog)
            if (finished) {
                if (isMiniCourse) {
                    // For a mini course, a user who is not logged in only gets the login page. The
                    // alert is not shown by this call after the login finishes.
                    activity.requireLogin({
                        showAlert(activity, activity.viewModel().getOrderId())
                    }, LOGIN_REQUEST_CODE)
                } else {
                    // These defaults apply unless the page state is ListLoaded. In that case they
                    // come from the categoryNode of the first detail entry whose type is 0.
                    var vipGuideInfoVO: VipGuideInfoVO? = null
                    var supportEnglish: Boolean? = false
                    if (activity.viewModel().observeState().value is PageState.ListLoaded) {
                        val saleCoursePackDetailVo =
                            (activity.viewModel().observeState().value as PageState.ListLoaded).saleCoursePackDetailVo
                        val categoryNode = saleCoursePackDetailVo?.detailList
                            ?.firstOrNull { it.type == 0 }
                            ?.categoryNode
                        // If no entry has type 0, both values become null. supportEnglish == true
                        // below turns that null into false.
                        supportEnglish = categoryNode?.supportEnglish
                        vipGuideInfoVO = categoryNode?.vipGuideInfo
                    }

                    val saleCourseArgs = activity.saleCourseArgs
                    // The trial course opens only when both jumpCourseId and packId are non-null.
                    // Otherwise the positive choice ends here with nothing launched.
                    if (jumpCourseId != null && packId != null) {
                        val simpleArgs = PediaCourseArgs(
                            packId = packId,
                            courseId = jumpCourseId,
                            isTrial = true,
                            keyFrom = saleCourseArgs.keyFrom,
                            saleCourseArgs = saleCourseArgs,
                            vipGuideInfo = vipGuideInfoVO,
                            supportEnglish = supportEnglish == true,
                            isVip = activity.viewModel().isBuyEnabled()
                        )
                        CourseLauncher.launch(activity.activity, simpleArgs)
                    }
                }
            }

            // Sent on every path, including after a dismissal or after the login page was opened
            // instead.
            Analytics.track(
                "/click/CommerceIntroWechat/LockPop/button",
                "packageid" to packId,
                "courseid" to clickCourseId,
                "buttonstate" to buttonstate,
                *activity.viewModel().getCarpParams()
            )
        }

        /**
         * Only delegates to the activity's own initFragmentWithResume.
         */
        internal fun initFragmentWithResume(activity: HDSaleCoursePackDetailActivity) {
            activity.initFragmentWithResume()
        }

        /**
         * fragmentInitialized is set before the transaction, so a repeated call adds no second
         * fragment. Until this runs, interruptController is null and every interruptController?.
         * call elsewhere does nothing.
         */
        internal fun initFragment(activity: HDSaleCoursePackDetailActivity) {
            if (activity.fragmentInitialized) return
            activity.fragmentInitialized = true
            val fragment = HDSaleCoursePackDetailFragment()
            activity.interruptController = fragment
            // The interrupt guard gets the activity through InitFragmentLambda.
            fragment.setInterruptGuard(InitFragmentLambda(activity))

            // commit() schedules the add into flContent rather than running it at once, so the
            // fragment is attached only after this method returns.
            activity.supportFragmentManager
                .beginTransaction()
                .add(R.id.flContent, fragment)
                .commit()
        }
    }

    // view
    @VisibleForTesting
    lateinit var binding: ActivitySaleCoursePackDetailHdBinding

    // data
    @VisibleForTesting
    lateinit var saleCourseArgs: SaleCourseArgs

    /**
     * Set only by initFragment. It keeps the content fragment from being added twice.
     */
    @VisibleForTesting
    var fragmentInitialized = false

    /**
     * Holds the content fragment after initFragment and receives every show, hide and schedule
     * request for video interrupts.
     */
    @VisibleForTesting
    var interruptController: VideoInterruptController? = null

    /**
     * Created while the activity is constructed, before onCreate. The callbacks read binding,
     * which is set only in onCreate, so they must not fire earlier.
     */
    override val webAppStack: WebAppManager2 =
        WebAppServiceApi.createWebAppStack(this, R.id.webappContainer).apply {
            // Enter and exit form a pair. An overlay hides the bottom sell view and interrupts
            // video under the BottomSellView scene, and exit shows the view and releases that same
            // scene.
            setOnWebAppEnter {
                BizTagProvider.logger(this@HDSaleCoursePackDetailActivity).info("onWebAppEnter")
                binding.sellView.gone()
                interruptController?.showInterrupt(VideoInterruptScene.BottomSellView)
            }
            setOnWebAppExit {
                BizTagProvider.logger(this@HDSaleCoursePackDetailActivity).info("onWebAppExit")
                binding.sellView.visible()
                interruptController?.hideInterrupt(VideoInterruptScene.BottomSellView)
            }
            // A user who is neither VIP nor a buyer gets fresh details if loading is still in
            // progress. Otherwise the SKU page is preloaded so the next purchase opens at once.
            // VIP users and buyers instead get an interrupt job scheduled for the pack.
            setOnCloseWebApp {
                BizTagProvider.logger(this@HDSaleCoursePackDetailActivity).info("onCloseWebApp")
                if (!viewModel().isVip() && !viewModel().isPurchased()) {
                    if (viewModel().isLoading()) {
                        viewModel().loadDetailInfo()
                    } else {
                        webAppStack.preloadWebApp(viewModel().getSkuId().let { addHdLayoutParams(it) })
                    }
                } else {
                    interruptController?.scheduleInterruptJob(saleCourseArgs.packId)
                }
            }
        }

    /**
     * Lazy, so the first read must come after initArgs has set saleCourseArgs. The fixed key makes
     * the provider return the same instance for this activity's view model store.
     */
    @VisibleForTesting
    val viewModel: SalePackDetailViewModel by lazy {
        ViewModelProvider(
            this,
            SalePackDetailViewModelFactory(AppContextProvider.getApplication(), saleCourseArgs)
        ).get(
            "com.vallenix.android.encyclopedia.pack.sale.viewmodel.SaleCoursePackDetailBaseViewModel",
            SalePackDetailViewModel::class.java
        )
    }

    /**
     * Registered in onCreate and removed in onDestroy. Each inject call builds a new JsInterface
     * bound to this activity.
     */
    private val jsInterfaceSupplier: WebViewBridge = object : WebViewBridge {
        override fun inject(webView: WebView, activity: FragmentActivity?, host: WebAppHost): Any {
            return JsInterface()
        }
    }

    /**
     * Each read builds a new PackTagProvider.
     */
    override val bizTag: PlaybackListener2
        get() = PackTagProvider()

    // page
    @VisibleForTesting
    private fun initArgs(intent: Intent?) {
        // With no intent, the activity finishes and saleCourseArgs stays unset.
        if (intent == null) {
            BizTagProvider.logger(this).info("initArgs, intent is null")
            finish()
            return
        }
        // A missing packId becomes 0.
        val packId = intent.getLongExtra("packId", 0)
        val pageKey = intent.getStringExtra("pageKey")
        val alert = intent.getBooleanExtra("showPurchaseAlert", false) // 是否是点击购买按钮的行为：需要弹出购买窗口
        val keyFrom = intent.getStringExtra("keyfrom")
        // A null or empty channelType falls back to the purchase button type. For example, an
        // extra of "" becomes PurchaseAlertChannelType.PURCHASE_BUTTON.type.
        val channelType = intent.getStringExtra("channelType").let {
            if (it.isNullOrEmpty()) {
                PurchaseAlertChannelType.PURCHASE_BUTTON.type
            } else {
                it
            }
        }
        val recommendId = intent.getStringExtra("recommendId")
        saleCourseArgs = SaleCourseArgs(packId, pageKey, alert, keyFrom, channelType, recommendId)
    }

    /**
     * initUseCases runs before the first loadDetailInfo. The flows are collected in
     * lifecycleScope, so collection stops when the activity is destroyed.
     */
    private fun initViewModel() {
        viewModel().initUseCases()
        viewModel().loadDetailInfo()
        lifecycle.addObserver(viewModel())

        viewModel().observeState().observeInScope(lifecycleScope) { onPageState(it) }
        viewModel().getBottomSellInfoFlow().observeInScope(lifecycleScope) { onSaleInfo(it) }
        viewModel().getSaleCourseFlow().observeInScope(lifecycleScope) { onSaleCourseArgs(it) }
        // These observer classes each get this activity and react to their flow through it.
        viewModel().getToastFlow().observeInScope(lifecycleScope, AlertUrlObserver(this))
        viewModel().getErrorFlow().observeInScope(lifecycleScope, SaleAlertUrlObserver(this))
        viewModel().getLoadingFlow().observeInScope(lifecycleScope, LoginStateObserver(this))
        viewModel().getCountdownFlow().observeInScope(lifecycleScope, VerifyDialogObserver(this))
        viewModel().getOrderFlow().observeInScope(lifecycleScope, VipFreeOrderObserver(this))
        viewModel().getProgressFlow().observeInScope(lifecycleScope, LockGuideObserver(this))
        viewModel().getPayResultFlow().observeInScope(lifecycleScope) { onOrderResult(it) }
    }

    private fun initSellView() {
        // Each sell view action gets the activity and calls back into it.
        binding.sellView.setOnClickSellButton(SellButtonClickAction(this))
        binding.sellView.setOnClickSellArea(SellAreaClickAction(this))
        binding.sellView.setOnClickVipArea(VipAreaClickAction(this))
        binding.sellView.setOnOnlyVipClick(OnlyVipClickAction(this))
        binding.sellView.setOnClickPreOrderClick(ClickPreOrderAction(this))
        binding.sellView.setOnClickAdvanceRedeemHintClick(AdvanceRedeemHintClickAction(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A fresh session id is made before anything else, so the enter event and every web app
        // URL opened on this page carry it.
        SessionInfo.sessionId = UUID.randomUUID().toString()
        // initialize speed tracker
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        EventBus2.register(this)
        // binding must exist before initSellView and before any web app stack callback can run.
        binding = ActivitySaleCoursePackDetailHdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come before initViewModel, whose first viewModel() call makes the lazy factory read
        // saleCourseArgs.
        initArgs(intent)
        initSellView()
        initViewModel()

        // The check keeps a second registration from happening on the default bus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        WebAppServiceApi.addJavascriptInterfaceSupplier(jsInterfaceSupplier)

        "salePackDetailPage/enter".sendWithSessionId(*viewModel().getCarpParams())
    }

    /**
     * Undoes what onCreate set up: bus registrations, the sell view timer, the JavaScript supplier
     * and the shared session id.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        binding.sellView.timer.cancel()
        WebAppServiceApi.removeJavascriptInterfaceSupplier(jsInterfaceSupplier)
        SessionInfo.sessionId = ""
        EventBus2.unregister(this)
        super.onDestroy()
    }

    /**
     * The reload waits until the activity is resumed, so a refresh event that arrives in the
     * background runs when the page returns.
     */
    @Subscribe
    internal fun onEvent(event: PurchaseRefreshEvent) {
        lifecycleScope.launchWhenResumed {
            viewModel().loadDetailInfo()
        }
    }

    override fun onBackPressed() {
        // An open web app handles back first. The activity closes only when the stack does not use
        // the event.
        if (webAppStack.onBackPressed()) {
            // Web App 优先处理 back 操作
            return
        }
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later intent reads see the new extras, not the launching ones.
        setIntent(intent)
        handleNewIntent(intent)
    }


    @VisibleForTesting
    fun handleNewIntent(intent: Intent?) {
        if (intent == null) return
        val alert = intent.getBooleanExtra("showPurchaseAlert", false)
        val keyFrom = intent.getStringExtra("keyfrom")
        // An empty channelType is turned into null and then into the purchase button type, the
        // same result initArgs gives.
        val channelType = intent.getStringExtra("channelType").let {
            if (it.isNullOrEmpty()) {
                null
            } else {
                it
            }
        }
        saleCourseArgs = saleCourseArgs.copy(
            alert = alert,
            keyFrom = keyFrom,
            channelType = channelType ?: PurchaseAlertChannelType.PURCHASE_BUTTON.type
        )
        // The view model gets the merged args before any login or alert handling.
        viewModel().updateArgs(saleCourseArgs)
        BizTagProvider.logger(this).info("handleNewIntent, $intent, $saleCourseArgs")
        // A logged-out user has the preloaded web app released and gets the login page. No alert
        // is shown on this call.
        if (!AccountServiceApi.getUserLogic().isLoggedIn()) {
            webAppStack.releasePreloadWebApp()
            BizAccountServiceApi.getAuthLoginHelper()
                .launchAuthPage(this, LOGIN_REQUEST_CODE)
        } else {
            // The dialog is dismissed before the purchase page opens. alert is reset to false only
            // after a page was actually loaded, so a blank link leaves alert true in
            // saleCourseArgs.
            if (saleCourseArgs.alert) {
                viewModel().dismissDialog()
                val webAppLink = viewModel().getOrderId()
                if (webAppLink.isNotBlank()) {
                    BizTagProvider.logger(this).info("showSellAlert--webAppLink: $webAppLink")
                    webAppStack.loadWebApp(addHdLayoutParams(webAppLink))
                    saleCourseArgs = saleCourseArgs.copy(alert = false)
                    viewModel().setSaleCourseArgs(saleCourseArgs)
                } else {
                    BizTagProvider.logger(this).warn("showSellAlert: webAppSellLink is blank")
                }
            }
        }
    }

    /**
     * Every resume refreshes the countdown and reports the speed tracker end.
     */
    override fun onResume() {
        super.onResume()
        binding.sellView?.refreshRemainingTime()

        ActivitySpeedTracker.reportEnd(this)
    }

    /**
     * The companion helpers and the JavaScript bridge reach the view model through this.
     */
    fun viewModel(): SalePackDetailViewModel {
        return viewModel
    }

    /**
     * The callback runs only when the user is already logged in. Otherwise only the login page
     * opens with requestCode.
     */
    fun requireLogin(onLoginSuccess: () -> Unit, requestCode: Int) {
        if (!AccountServiceApi.getUserLogic().isLoggedIn()) {
            BizAccountServiceApi.getAuthLoginHelper()
                .launchAuthPage(this, requestCode)
        } else {
            onLoginSuccess.invoke()
        }
    }

    /**
     * Attaching any activity refreshes the bottom sale info. Detaching does nothing.
     */
    override fun onActivityAttached(activity: Activity) {
        viewModel().refreshBottomSaleInfo()
    }

    override fun onActivityDetached(activity: Activity) {

    }

    @SuppressLint("JavascriptInterface")
    inner class JsInterface {

        @android.webkit.JavascriptInterface
        fun pediaPurchaseSuccess(jsonObject: JSONObject?, callback: (JSONObject?) -> Unit) {
            // As SkuPurchaseRunnable does for the phone page: the purchased spu-sku keys are stored and
            // the purchase is reported.
            runOnUiThread {
                BizTagProvider.logger(this@HDSaleCoursePackDetailActivity).info("pediaPurchaseSuccess，purchaseInfo:$jsonObject")
                // A null object does nothing, and the callback is not called.
                if (jsonObject != null) {
                    // purchaseInfo must be a JSON array of key strings. For example, ["a","b"]
                    // gives setSkuIds(["a","b"]) and setSelectedSku(purchaseInfo, true). A missing
                    // key yields "", which fails to parse and takes the onFailure path with false
                    // and an error callback.
                    val purchaseInfo = jsonObject.optString("purchaseInfo")
                    runCatching {
                        val jsonArray = JSONArray(purchaseInfo)
                        viewModel().setSkuIds((0 until jsonArray.length()).map { jsonArray.optString(it) })
                        viewModel().setSelectedSku(purchaseInfo, true)
                    }.onFailure {
                        viewModel().setSelectedSku(purchaseInfo, false)
                        JsCallbackUtils.invokeError(callback, it)
                        BizTagProvider.logger(this@HDSaleCoursePackDetailActivity).error(it, "parse spuSkuJson failed")
                    }
                }
            }
        }

        @android.webkit.JavascriptInterface
        fun pediaVIPPurchaseSuccess(jsonObject: JSONObject?, callback: (JSONObject?) -> Unit) {
            // This handler ignores the callback and passes type 2 to the dispatcher.
            // As DispatchRunnable21 (its HD case) does: logged, then the VIP purchase success.
            runOnUiThread {
                BizTagProvider.logger(this@HDSaleCoursePackDetailActivity).info("pediaVIPPurchaseSuccess，purchaseVIPInfo: $jsonObject")
                // Only the balance is refreshed. The payload is logged but not read.
                viewModel().refreshBalance()
            }
        }

        @android.webkit.JavascriptInterface
        fun pediaRedeemSuccess(jsonObject: JSONObject?, callback: (JSONObject?) -> Unit) {
            // As RedeemSuccessRunnable does for the phone page: the redeemed pack id is kept.
            runOnUiThread {
                BizTagProvider.logger(this@HDSaleCoursePackDetailActivity).info("pediaRedeemSuccess，redeemInfo: $jsonObject")
                if (jsonObject != null) {
                    runCatching {
                        // redeemInfo holds a second JSON string inside a string. Its packId, or ""
                        // if absent, goes to setCourseId. A bad inner string goes to the error
                        // callback.
                        viewModel().setCourseId(JSONObject(jsonObject.optString("redeemInfo")).optString("packId"))
                    }.onFailure {
                        JsCallbackUtils.invokeError(callback, it)
                        BizTagProvider.logger(this@HDSaleCoursePackDetailActivity).error(it, "parse redeemInfo failed")
                    }
                }
            }
        }

        @android.webkit.JavascriptInterface
        fun getNativeValue(key: String?): String {
            BizTagProvider.logger(this@HDSaleCoursePackDetailActivity).info("getNativeValue，key:$key")
            // Only "pediaPurchaseChannelType" has a value. It reads the view model's current args,
            // so it reflects channel changes pushed by handleNewIntent. Every other key, and a
            // null channel, gives "".
            return when (key) {
                "pediaPurchaseChannelType" -> {
                    viewModel().saleCourseArgs.channelType ?: ""
                }

                else -> ""
            }
        }
    }

    override val isFullScreen: Boolean
        get() = true

    /**
     * Only a URL that contains "translucentBlockRatio" gets the two large-screen ratio parameters
     * added. Any other URL comes back unchanged.
     */
    fun addHdLayoutParams(url: String): String {
        var newUrl = url
        if (newUrl.contains("translucentBlockRatio")) {
            newUrl = UrlUtil.addParams(
                newUrl,
                "hdHorizontalSpaceRatio" to 34.0f,
                "hdTranslucentBlockRatio" to 5.0f
            )
        }
        return newUrl
    }
}
