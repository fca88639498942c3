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
import unnamed.DispatchRunnable
import unnamed.EventBus2
import unnamed.FragmentCallback
import unnamed.PediaPurchaseSuccessRunnable
import unnamed.PediaRedeemSuccessRunnable
import unnamed.SalePackDetailViewModelFactory
import unnamed.SessionInfo
import unnamed.UrlUtil
import unnamed.VideoInterruptController
import unnamed.WebAppHost
import unnamed.WebAppStackHost
import unnamed.WebViewBridge
import java.util.UUID

@Route(path = "/encyclopedia/HDSaleCoursePackDetailActivity")
class HDSaleCoursePackDetailActivity : ZBBaseActivity(), WebAppStackHost, BizTagProvider, FragmentCallback {

    companion object {
        private const val LOGIN_REQUEST_CODE = 6

        /**
         * Empty or null urls are logged and ignored. Otherwise the current session id is appended
         * and the HD layout params are applied before the web app is loaded.
         */
        fun showAlert(activity: HDSaleCoursePackDetailActivity, webAppUrl: String?) {
            if (webAppUrl.isNullOrEmpty()) {
                BizTagProvider.logger(activity).warn("showAlert: webAppLink is blank")
                return
            }
            val bindingWebAppUrl = UrlUtil.addParams(webAppUrl, "session_id" to SessionInfo.sessionId)
            BizTagProvider.logger(activity).info("showAlert--webAppUrl: $bindingWebAppUrl")
            activity.webAppStack.loadWebApp(activity.addHdLayoutParams(bindingWebAppUrl))
        }

        /**
         * Suspends until the dialog is answered; finished is true for the positive button. The
         * video is interrupted for the whole time the dialog is shown.
         */
        private suspend fun showLockGuideDialog(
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

            val isMiniCourse = activity.viewModel().isMiniCourse()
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
                positive = positive,
                negative = negative,
            )

            // Reported as 1 for the positive button and 0 otherwise, in the click event sent after
            // the action runs.
            val buttonstate = if (finished) 1 else 0

            activity.interruptController?.hideInterrupt(VideoInterruptScene.LockGuideDialog)
            if (finished) {
                // Mini courses open the sell web app, behind a login check. Other courses open the
                // course itself, taking vip guide and English support from the first detail entry
                // of type 0 when the list has loaded.
                if (isMiniCourse) {
                    activity.requireLogin({
                        showAlert(activity, activity.viewModel().getSellWebAppLink())
                    }, LOGIN_REQUEST_CODE)
                } else {
                    var vipGuideInfoVO: VipGuideInfoVO? = null
                    // Stays false unless the list has loaded; a null from the category node also
                    // counts as not supported below.
                    var supportEnglish: Boolean? = false
                    if (activity.viewModel().observeState().value is PageState.ListLoaded) {
                        val saleCoursePackDetailVo =
                            (activity.viewModel().observeState().value as PageState.ListLoaded).saleCoursePackDetailVo
                        val categoryNode = saleCoursePackDetailVo?.detailList
                            ?.firstOrNull { it.type == 0 }
                            ?.categoryNode
                        supportEnglish = categoryNode?.supportEnglish
                        vipGuideInfoVO = categoryNode?.vipGuideInfo
                    }

                    val saleCourseArgs = activity.saleCourseArgs
                    // Without both ids the course is not launched, although the click is still
                    // tracked.
                    if (jumpCourseId != null && packId != null) {
                        val simpleArgs = PediaCourseArgs(
                            packageId = packId,
                            courseId = jumpCourseId,
                            isFromSale = true,
                            keyfrom = saleCourseArgs.keyFrom,
                            saleCourseArgs = saleCourseArgs,
                            vipGuideInfo = vipGuideInfoVO,
                            iskvipSale = supportEnglish == true,
                            isbuybtnenabled = activity.viewModel().isBuyEnabled()
                        )
                        CourseLauncher.launch(activity.activity, simpleArgs)
                    }
                }
            }

            Analytics.track(
                "/click/CommerceIntroWechat/LockPop/button",
                "packageid" to packId,
                "courseid" to clickCourseId,
                "buttonstate" to buttonstate,
                *activity.viewModel().getCarpParams()
            )
        }

        /**
         * Defers fragment creation until a value comes from userClickLoginFlow while the activity
         * is at least RESUMED; values that arrive earlier, or after the fragment exists, are
         * dropped.
         */
        private fun initFragmentWithResume(activity: HDSaleCoursePackDetailActivity) {
            activity.lifecycleScope.launch {
                activity.viewModel().userClickLoginFlow
                    .collect {
                        if (activity.fragmentInitialized) return@collect
                        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return@collect
                        initFragment(activity)
                    }
            }
        }

        /**
         * Runs at most once per activity because fragmentInitialized is set before the
         * transaction. The fragment also becomes the interrupt controller, so interrupt calls made
         * before this point are skipped by the null-safe calls.
         */
        private fun initFragment(activity: HDSaleCoursePackDetailActivity) {
            if (activity.fragmentInitialized) return
            activity.fragmentInitialized = true
            val fragment = HDSaleCoursePackDetailFragment()
            activity.interruptController = fragment
            // Interrupts are refused once the activity is finishing and allowed otherwise.
            fragment.setInterruptGuard {
                if (activity.isFinishing) {
                    InterruptDecision.DENY
                } else {
                    InterruptDecision.ALLOW
                }
            }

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

    @VisibleForTesting
    var fragmentInitialized = false

    @VisibleForTesting
    var interruptController: VideoInterruptController? = null

    /**
     * The sell bar is hidden and the video interrupted while a web app is on top, and both are
     * restored when it exits, so enter and exit must stay paired.
     */
    override val webAppStack: WebAppManager2 =
        WebAppServiceApi.createWebAppStack(this, R.id.webappContainer).apply {
            setOnWebAppEnter {
                BizTagProvider.logger(this@HDSaleCoursePackDetailActivity).info("onWebAppEnter")
                viewModel().sellController.hide()
                interruptController?.showInterrupt(VideoInterruptScene.BottomSellView)
            }
            setOnWebAppExit {
                BizTagProvider.logger(this@HDSaleCoursePackDetailActivity).info("onWebAppExit")
                viewModel().sellController.show()
                interruptController?.hideInterrupt(VideoInterruptScene.BottomSellView)
            }
            // For users who are neither VIP nor purchased, closing the web app reloads the detail
            // if a load is still running, otherwise it preloads the sku web app for the next open.
            // VIP or purchased users instead get an interrupt job scheduled for this pack.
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

    private val jsInterfaceSupplier: WebViewBridge = object : WebViewBridge {
        override fun inject(webView: WebView, activity: FragmentActivity?, host: WebAppHost): Any {
            return JsInterface()
        }
    }

    override val bizTag: TagProvider
        get() = SalePackDefaultTag()

    // page
    @VisibleForTesting
    private fun initArgs(intent: Intent?) {
        if (intent == null) {
            BizTagProvider.logger(this).info("initArgs, intent is null")
            finish()
            return
        }
        // A missing packId becomes 0. An empty or absent channelType falls back to the
        // purchase-button type, so channelType is never empty after this.
        val packId = intent.getLongExtra("packId", 0)
        val pageKey = intent.getStringExtra("pageKey")
        val alert = intent.getBooleanExtra("showPurchaseAlert", false) // 是否是点击购买按钮的行为：需要弹出购买窗口
        val keyFrom = intent.getStringExtra("keyfrom")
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

    private fun initViewModel() {
        viewModel().initUseCases()
        viewModel().loadDetailInfo()
        lifecycle.addObserver(viewModel())

        viewModel().observeState().observeInScope(lifecycleScope) { state ->
            when (state) {
                is PageState.LoadingState -> {
                    binding.errorView.showLoading()
                }

                is PageState.ListLoaded -> {
                    // The channel type is stamped onto the first course entry so that later
                    // purchase flows started from the list carry it.
                    val channelType = viewModel().saleCourseArgs.channelType
                    if (!channelType.isNullOrEmpty()) {
                        state.saleCoursePackDetailVo?.detailList
                            ?.firstOrNull { it.type == SALE_LIST_TYPE_COURSE }
                            ?.courseVO
                            ?.let {
                                it.channelType = channelType
                            }
                    }

                    binding.errorView.hide()
                    // Fragment creation waits for login clicks after the list loads; see
                    // initFragmentWithResume.
                    initFragmentWithResume(this)
                    viewModel().loadWebApp()
                }

                is PageState.IdleState -> {
                    binding.errorView.showErrorWithRetry { viewModel().loadDetailInfo() }
                }

                else -> Unit
            }
        }

        viewModel().bottomSellInfoFlow.observeInScope(lifecycleScope) { info ->
            binding.sellView.setSaleCoursePackDetailVO(viewModel().getSkuId(), info)
            binding.sellView.setAdvanceHintText(viewModel().getPartPaidTitle() ?: "")
            binding.sellView.setVipHintText(viewModel().getVipTitle() ?: "")
            binding.sellView.setMainButtonText(viewModel().getPurchaseButtonText() ?: "")
        }

        viewModel().saleCourseFlow.observeInScope(lifecycleScope) { coursePackDetailVo ->
            if (coursePackDetailVo == null || coursePackDetailVo.isInvalid) {
                BizTagProvider.logger(this).warn("saleCourseFlow empty or invalid")
                return@observeInScope
            }
            // The purchase alert is shown once. alert is cleared right after the web app loads, so
            // later emissions of saleCourseFlow do not reopen it. A blank link leaves alert set,
            // so a later emission can still try again.
            if (viewModel().saleCourseArgs.alert) {
                viewModel().courseSellUseCase.dismissDialog()
                val webAppLink = viewModel().getSellWebAppLink()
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

        viewModel().loadingFlow.observeInScope(lifecycleScope) { loading ->
            if (loading) {
                binding.sellView.showLoading()
            } else {
                binding.sellView.hideLoading()
            }
        }

        viewModel().countdownFlow.observeInScope(lifecycleScope) { timeStr ->
            binding.sellView.setCountdownText(timeStr)
        }
        viewModel().toastFlow.observeInScope(lifecycleScope) { toast ->
            if (toast.isNullOrEmpty()) return@observeInScope
            Toast.makeText(this, toast, Toast.LENGTH_SHORT).show()
        }

        viewModel().errorFlow.observeInScope(lifecycleScope) { data ->
            BizTagProvider.logger(this).info("errorFlow: $data")
        }
        viewModel().refreshFlow.observeInScope(lifecycleScope) {
            viewModel().courseSellUseCase.refresh()
        }
        viewModel().orderFlow.observeInScope(lifecycleScope) { order ->
            if (order == null) {
                BizTagProvider.logger(this).warn("order = null")
                return@observeInScope
            }
            launchPurchaseUI(this, order, false)
        }

        viewModel().payResultFlow.observeInScope(lifecycleScope) { paySuccess ->
            if (!paySuccess && !viewModel().isLoading()) { // 未支付成功，稍后重新 loadDetailInfo
                lifecycleScope.launch {
                    delay(500L)
                    viewModel().loadDetailInfo()
                }
            }
        }
    }

    private fun initSellView() {
        binding.sellView.setOnClickSellButton(ClickSellButtonHandler(this))
        binding.sellView.setOnClickSellArea(ClickSellAreaHandler(this))
        binding.sellView.setOnClickVipArea(ClickVipAreaHandler(this))
        binding.sellView.setOnOnlyVipClick(OnlyVipClickHandler(this))
        binding.sellView.setOnClickPreOrderClick(ClickPreOrderHandler(this))
        binding.sellView.setOnClickAdvanceRedeemHintClick(ClickAdvanceRedeemHintHandler(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A fresh session id is made before anything else, so the page-enter event, sell web app
        // urls and alerts built later in this page all carry the same id; onDestroy resets it to
        // an empty string.
        SessionInfo.sessionId = UUID.randomUUID().toString()
        // initialize speed tracker
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        EventBus2.register(this)
        binding = ActivitySaleCoursePackDetailHdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The order matters: initArgs must set saleCourseArgs before initViewModel, because the
        // lazy viewModel reads saleCourseArgs when it is first built, and a lateinit read before
        // assignment throws.
        initArgs(intent)
        initSellView()
        initViewModel()

        // Registration is guarded because registering the same subscriber twice with EventBus
        // throws; onDestroy unregisters with the same guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        WebAppServiceApi.addJavascriptInterfaceSupplier(jsInterfaceSupplier)

        // Sent after initViewModel so the carp params come from the loaded arguments.
        sendWithSessionId("salePackDetailPage/enter", *viewModel().getCarpParams())
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The sell view timer is cancelled so it does not keep running after the page is gone.
        binding.sellView.timer.cancel()
        WebAppServiceApi.removeJavascriptInterfaceSupplier(jsInterfaceSupplier)
        SessionInfo.sessionId = ""
        EventBus2.unregister(this)
        super.onDestroy()
    }

    @Subscribe
    internal fun onEvent(event: PurchaseRefreshEvent) {
        // A refresh that arrives while the page is in the background waits until it is resumed.
        lifecycleScope.launchWhenResumed {
            viewModel().loadDetailInfo()
        }
    }

    override fun onBackPressed() {
        // An open web app handles back first, and the activity only closes when no web app
        // consumed the press.
        if (webAppStack.onBackPressed()) {
            // Web App 优先处理 back 操作
            return
        }
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleNewIntent(intent)
    }


    @VisibleForTesting
    fun handleNewIntent(intent: Intent?) {
        if (intent == null) return
        val alert = intent.getBooleanExtra("showPurchaseAlert", false)
        val keyFrom = intent.getStringExtra("keyfrom")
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
        viewModel().updateArgs(saleCourseArgs)
        BizTagProvider.logger(this).info("handleNewIntent, $intent, $saleCourseArgs")
        if (!AccountServiceApi.getUserLogic().isLoggedIn()) {
            webAppStack.releasePreloadWebApp()
            BizAccountServiceApi.getAuthLoginHelper()
                .launchAuthPage(this, LOGIN_REQUEST_CODE)
        } else {
            if (saleCourseArgs.alert) {
                viewModel().courseSellUseCase.dismissDialog()
                val webAppLink = viewModel().getSellWebAppLink()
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

    override fun onResume() {
        super.onResume()
        binding.sellView?.refreshRemainingTime()

        ActivitySpeedTracker.reportEnd(this)
    }

    fun viewModel(): SalePackDetailViewModel {
        return viewModel
    }

    /**
     * When the user is not logged in, onLoginSuccess is not called. The login page is launched,
     * and a successful login leads to onAuthSuccess, which only refreshes the sell use case.
     */
    fun requireLogin(onLoginSuccess: () -> Unit, requestCode: Int) {
        if (!AccountServiceApi.getUserLogic().isLoggedIn()) {
            BizAccountServiceApi.getAuthLoginHelper()
                .launchAuthPage(this, requestCode)
        } else {
            onLoginSuccess.invoke()
        }
    }

    override fun onAuthSuccess(activity: Activity) {
        viewModel().courseSellUseCase.refresh()
    }

    override fun onAuthFailed(activity: Activity) {

    }

    /**
     * Calls from the web page arrive off the main thread, so every handler that touches the page
     * is posted with runOnUiThread.
     */
    @SuppressLint("JavascriptInterface")
    inner class JsInterface {

        @android.webkit.JavascriptInterface
        fun pediaPurchaseSuccess(jsonObject: JSONObject?, callback: (JSONObject?) -> Unit) {
            runOnUiThread(PediaPurchaseSuccessRunnable(this@HDSaleCoursePackDetailActivity, jsonObject, callback))
        }

        @android.webkit.JavascriptInterface
        fun pediaVIPPurchaseSuccess(jsonObject: JSONObject?, callback: (JSONObject?) -> Unit) {
            // This handler ignores the callback and passes type 2 to the dispatcher.
            runOnUiThread(DispatchRunnable(this@HDSaleCoursePackDetailActivity, jsonObject, 2))
        }

        @android.webkit.JavascriptInterface
        fun pediaRedeemSuccess(jsonObject: JSONObject?, callback: (JSONObject?) -> Unit) {
            runOnUiThread(PediaRedeemSuccessRunnable(this@HDSaleCoursePackDetailActivity, jsonObject, callback))
        }

        @android.webkit.JavascriptInterface
        fun getNativeValue(key: String?): String {
            BizTagProvider.logger(this@HDSaleCoursePackDetailActivity).info("getNativeValue，key:$key")
            // Unknown keys and a null channel type both return an empty string, never null.
            return when (key) {
                "pediaPurchaseChannelType" -> {
                    viewModel().saleCourseArgs.channelType ?: ""
                }

                else -> ""
            }
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * HD ratios are added only to urls that already carry translucentBlockRatio; any other url is
     * returned unchanged.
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
