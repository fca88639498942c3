/*
 * Shows a sale course pack detail screen whose content lives in a fragment, with a bottom sell
 * view for subscribing, a restore button and an embedded web app stack layered on top. onCreate
 * reads the launch extras into saleCourseArgs, which the lazily built view model needs. It then
 * wires the buttons, observes the view model's page state, sale info and progress flows, and
 * attaches the fragment. Purchase and restore each run in lifecycleScope and set
 * isProcessingPurchase around the billing call, so back presses are ignored meanwhile. Each pairs
 * showInterrupt with hideInterrupt on the fragment for its scene, and ends in a web app, a detail
 * reload, a toast or a jump home.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.TagProvider
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.databinding.ActivityOverseaSaleCoursePackDetailBinding
import com.vallenix.android.encyclopedia.data.PurchaseAlertChannelType
import com.vallenix.android.encyclopedia.data.SaleCourseArgs
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.encyclopedia.pack.sale.usecase.PageState
import com.vallenix.android.encyclopedia.pack.sale.view.banner.VideoInterruptScene
import com.vallenix.android.encyclopedia.pack.sale.viewmodel.OverseaSalePackDetailViewModel
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.ui.setTopMargin
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.android.zebraenglish.webapp.WebAppManager2
import com.zebra.android.billingCommon.model.PurchaseCancel
import com.zebra.android.billingCommon.model.PurchaseError
import com.zebra.android.billingCommon.model.SubscribeType
import com.zebra.android.common.util.observeInScope
import com.zebra.android.ui.ZToast
import com.zebra.android.zebraBilling.api.model.RestoreError
import com.zebra.android.zebraBilling.api.model.SubscribeRestoreStatus
import com.zebra.curry.resources.LangUtils
import com.zebra.service.webapp.WebAppServiceApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.ActivitySpeedTracker
import unnamed.AppContextProvider
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.CommonHelper
import unnamed.CourseLauncher
import unnamed.SalePackDetailViewModelFactory
import unnamed.StatusBarUtil
import unnamed.ViewClickBinder
import unnamed.WebAppStackHost
import unnamed.ZebraBillingHolder
import unnamed.buildTag

/**
 * Registered with ARouter under this path. The class is open for subclassing, hosts a web app
 * stack and supplies the business log tag.
 */
@Route(path = "/encyclopedia/OverseaSaleCoursePackDetailActivity")
open class OverseaSaleCoursePackDetailActivity : ZBBaseActivity(), WebAppStackHost, BizTagProvider {

    /**
     * Assigned in onCreate before any setup method runs; every UI step reads views through it.
     */
    private lateinit var binding: ActivityOverseaSaleCoursePackDetailBinding
    /**
     * Assigned in onCreate from the launch extras and replaced in handleNewIntent. The viewModel
     * lazy reads it on first access, so that access must come after the assignment in onCreate.
     */
    private lateinit var saleCourseArgs: SaleCourseArgs
    /**
     * Built on first use. Because an explicit key is passed, the provider stores the instance
     * under that string and returns the stored one while it exists; the factory, and so the
     * saleCourseArgs it captures, only matters when no instance is stored yet.
     */
    private val viewModel: OverseaSalePackDetailViewModel by lazy {
        ViewModelProvider(
            this,
            SalePackDetailViewModelFactory(AppContextProvider.application, saleCourseArgs)
        ).get(
            "com.vallenix.android.encyclopedia.pack.sale.viewmodel.SaleCoursePackDetailBaseViewModel",
            OverseaSalePackDetailViewModel::class.java
        )
    }
    /**
     * Computed once on first read and used as the restore button's top margin on this full-screen
     * page.
     */
    private val statusBarHeight by lazy { StatusBarUtil.getStatusBarHeight(this) }
    /**
     * Set by setupFragment. Every interrupt call goes through a safe call, so a call made while it
     * is null does nothing.
     */
    private var fragment: SaleCoursePackDetailFragment? = null
    /**
     * True only while a subscribe or restore billing call is suspended; onBackPressed ignores back
     * presses while it is set.
     */
    private var isProcessingPurchase = false

    /**
     * Created when the activity is constructed and bound to the webappContainer view. Entering a
     * web app starts the fragment's BottomSellView interrupt and exiting ends it; closing a web
     * app reloads the detail info through the view model.
     */
    override val webAppStack: WebAppManager2 =
        WebAppServiceApi.createWebAppStack(this, R.id.webappContainer).apply {
            setOnWebAppEnter {
                buildTag().log("onWebAppEnter")
                fragment?.showInterrupt(VideoInterruptScene.BottomSellView)
            }
            setOnWebAppExit {
                buildTag().log("onWebAppExit")
                fragment?.hideInterrupt(VideoInterruptScene.BottomSellView)
            }
            setOnCloseWebApp {
                buildTag().log("onCloseWebApp")
                viewModel.loadDetailInfo()
            }
        }

    /**
     * Returns a new BizTag2 on every read; the tag string is the same each time.
     */
    override val bizTag: TagProvider get() = BizTag2()

    /**
     * The web app stack gets the back press first. If it does not consume it, a back press during
     * a pending purchase or restore is dropped; otherwise the default handling runs.
     */
    override fun onBackPressed() {
        if (webAppStack.onBackPressed()) {
            return
        }
        if (isProcessingPurchase) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so the measurement includes it; onResume reports the end.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)

        binding = ActivityOverseaSaleCoursePackDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no intent there are no arguments to build, so the screen logs and finishes.
        val intent = intent
        if (intent != null) {
            // Missing extras fall back to packId 0 and alert false. A missing or empty channelType
            // becomes PURCHASE_BUTTON's type, so "" and null both map to that type.
            saleCourseArgs = intent.run {
                SaleCourseArgs(
                    packId = getLongExtra("packId", 0),
                    pageKey = getStringExtra("pageKey"),
                    alert = getBooleanExtra("showPurchaseAlert", false),
                    keyFrom = getStringExtra("keyfrom"),
                    channelType = getStringExtra("channelType").takeIf { !it.isNullOrEmpty() }
                        ?: PurchaseAlertChannelType.PURCHASE_BUTTON.type,
                    recommendId = getStringExtra("recommendId")
                )
            }
        } else {
            buildTag().log("initArgs, intent is null")
            finish()
        }

        // setupViewModel is the first step that actually reads viewModel, which creates it from
        // saleCourseArgs; setupUI only captures it in click lambdas.
        setupUI()
        setupViewModel()
        setupFragment()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the newest intent before its extras are
        // merged into the arguments.
        setIntent(intent)
        if (intent != null) {
            handleNewIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }

    override fun onDestroy() {
        // The sell view's ticker is cancelled before the activity is torn down so it stops running
        // with it.
        binding.sellView.ticker.cancel()
        super.onDestroy()
    }

    /**
     * Reported as full screen to the base activity; the status bar margin set in setupUI keeps the
     * restore button clear of the status bar.
     */
    override val isFullScreen: Boolean get() = true

    /**
     * 设置UI组件
     */
    private fun setupUI() {
        // 设置恢复按钮顶部边距
        binding.tvRestore.setTopMargin(statusBarHeight)

        // 恢复按钮点击事件
        ViewClickBinder.bindClick(binding.tvRestore) { tryRestore() }

        // Reports the click, then reads the SKU id from the current sale info. A null or empty id
        // shows the error toast and stops before any interrupt is shown.
        binding.sellView.setOnClickPurchase {
            viewModel.courseSellUseCase.reportPayClick()
            val outerSkuId = viewModel.saleInfoStateFlow.value?.subScribeProductInfo?.outerSkuId
            buildTag().log("subscribe thirdProductId: $outerSkuId")
            if (outerSkuId.isNullOrEmpty()) {
                ZToast.showResToast(R.string.sale_course_pack_overseas_subscribe_error)
                buildTag().logWarn("thirdProductId is null or empty")
                return@setOnClickPurchase
            }
            fragment?.showInterrupt(VideoInterruptScene.BottomSellView)
            lifecycleScope.launch {
                SlsClog.logToConan("pediaOversea/subscribe/start", "scene" to "saleCombo", "productId" to outerSkuId)
                // If the billing service is null, result stays null and is treated as a failure:
                // subscribeFailed gets a null exception, takes its non-PurchaseError branch and
                // shows the default toast.
                isProcessingPurchase = true
                val result = ZebraBillingHolder.service?.startSubscribe_yxL6bBk(
                        this@OverseaSaleCoursePackDetailActivity,
                        outerSkuId,
                        SubscribeType.NORMAL.type,
                        viewModel.courseSellUseCase.extStrWithKeyFrom() ?: ""
                    )
                isProcessingPurchase = false
                buildTag().log("subscribe result: ${result?.isSuccess}}")
                // On success, if the view model gives a success page URL and loadWebApp returns
                // non-null, the web app opens and the BottomSellView interrupt stays until the web
                // app exit callback ends it. With no URL, or a null result from loadWebApp,
                // details are reloaded and the interrupt ends here.
                if (result?.isSuccess == true) {
                    buildTag().log("subscribe success")
                    SlsClog.logToConan("pediaOversea/subscribe/success", "scene" to "saleCombo")
                    // 购买成功，跳转到webapp
                    viewModel.purchaseSuccessPageUrl()?.let { url ->
                        webAppStack.loadWebApp(url)?.let { }
                            ?: kotlin.run {
                                viewModel.loadDetailInfo()
                                fragment?.hideInterrupt(VideoInterruptScene.BottomSellView)
                            }
                    } ?: kotlin.run {
                        viewModel.loadDetailInfo()
                        fragment?.hideInterrupt(VideoInterruptScene.BottomSellView)
                    }
                } else {
                    subscribeFailed(result?.exceptionOrNull())
                }
            }
        }
    }

    /**
     * 设置ViewModel
     */
    private fun setupViewModel() {
        // Use cases are set up before the first load. The view model is then added as a lifecycle
        // observer so it receives this activity's lifecycle events.
        viewModel.initUseCases()
        viewModel.loadDetailInfo()
        lifecycle.addObserver(viewModel)
        viewModel.observeState().observeInScope(lifecycleScope) { courseDetailState ->
            buildTag().log("courseDetailState: $courseDetailState")
            // Loading, Idle and Empty hide both the sell view and the restore button. ListLoaded
            // shows restore only when showRestore is true, with any null in the chain counting as
            // false. Other states leave visibility unchanged.
            if (courseDetailState is PageState.LoadingState ||
                courseDetailState == PageState.IdleState.INSTANCE || courseDetailState == PageState.EmptyState.INSTANCE) {
                binding.sellView.gone()
                binding.tvRestore.gone()
            } else if (courseDetailState is PageState.ListLoaded) {
                val showRestore = courseDetailState.saleCoursePackDetailVo?.userBuyDetail?.showRestore ?: false
                binding.tvRestore.isVisible = showRestore
            }
        }
        // The sell view is only made visible here. A null value leaves it as it is, and the lambda
        // given to bindSaleInfo asks the use case to refresh the sale info.
        viewModel.saleInfoStateFlow.observeInScope(lifecycleScope) { bottomSaleInfo ->
            buildTag().log("bottomSaleInfo: $bottomSaleInfo")
            if (bottomSaleInfo != null) {
                binding.sellView.visible()
                binding.sellView.bindSaleInfo(bottomSaleInfo) {
                    viewModel.courseSellUseCase.refreshBottomSaleInfo()
                }
            }
        }
        // Each emission is a triple of pack id, clicked course id and jump course id, passed to
        // showLockGuideDialog in that order.
        viewModel.getProgressFlow().observeInScope(lifecycleScope) { pair ->
            showLockGuideDialog(pair.first, pair.second, pair.third)
        }
    }

    private fun setupFragment() {
        // After recreation the fragment manager restores the fragment under this tag, so it is
        // reused instead of a second one being added.
        fragment = supportFragmentManager.findFragmentByTag("saleCourseFragment") as? SaleCoursePackDetailFragment
        if (fragment == null) {
            fragment = SaleCoursePackDetailFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.flContent, fragment!!, "saleCourseFragment")
                .commit()
        }
    }

    private fun handleNewIntent(intent: Intent) {
        // Only alert, keyFrom and channelType are refreshed, with the same empty channelType
        // fallback as onCreate; packId, pageKey and recommendId keep their first-launch values.
        saleCourseArgs = saleCourseArgs.copy(
            alert = intent.getBooleanExtra("showPurchaseAlert", false),
            keyFrom = intent.getStringExtra("keyfrom"),
            channelType = intent.getStringExtra("channelType").takeIf { !it.isNullOrEmpty() }
                ?: PurchaseAlertChannelType.PURCHASE_BUTTON.type,
        )
        // The view model already exists, so the new arguments are pushed in here rather than
        // through the factory.
        viewModel.updateArgs(saleCourseArgs)
        buildTag().log("handleNewIntent, $intent, $saleCourseArgs")
    }

    /**
     * 显示锁定课程引导弹窗
     */
    private suspend fun showLockGuideDialog(packId: Long?, clickCourseId: Long?, jumpCourseId: Long?) {
        buildTag().log("showLockGuideDialog, packId: $packId, clickCourseId: $clickCourseId, jumpCourseId: $jumpCourseId")
        // The enter event is logged before the dialog. The LockGuideDialog interrupt covers the
        // dialog's whole lifetime and ends once the suspended dialog returns, whatever the choice.
        Analytics.logEvent("/event/CommerceIntroWechat/LockPop/enter",
            "packageid" to packId,
            "courseid" to clickCourseId,
            *viewModel.getFrogParams()
        )
        fragment?.showInterrupt(VideoInterruptScene.LockGuideDialog)
        val showDialog = showAlertDialog(
            LangUtils.getString(R.string.sale_trial_lesson_lock_dialog_title),
            LangUtils.getString(R.string.sale_trial_lesson_lock_dialog_msg),
            okText = LangUtils.getString(R.string.sale_trial_lesson_lock_dialog_positive),
            cancelText = LangUtils.getString(R.string.sale_trial_lesson_lock_dialog_negative)
        )
        fragment?.hideInterrupt(VideoInterruptScene.LockGuideDialog)
        // The trial course opens only on confirm and only when both the pack id and the jump
        // course id are non-null.
        if (showDialog) {
            if (jumpCourseId != null && packId != null) {
                CourseLauncher.launch(activity, PediaCourseArgs(
                    packId = packId,
                    courseId = jumpCourseId,
                    isTrial = true,
                    keyFrom = saleCourseArgs.keyFrom,
                    saleCourseArgs = saleCourseArgs
                ))
            }
        }
        // The click event is logged on both choices, with 1 for confirm and 0 for cancel, even
        // when no course was launched.
        val buttonState = if (showDialog) 1 else 0
        Analytics.logEvent("/click/CommerceIntroWechat/LockPop/button",
            "packageid" to packId,
            "courseid" to clickCourseId,
            "buttonstate" to buttonState,
            *viewModel.getFrogParams()
        )
    }

    /**
     * 订阅失败
     */
    private suspend fun subscribeFailed(ex: Throwable?) {
        // There are three outcomes. PurchaseCancel logs and ends the interrupt with no toast. Any
        // other non-PurchaseError, including null, shows the default toast. A PurchaseError logs
        // its code and then either offers a restore for an existing subscription or shows the
        // toast and reloads.
        buildTag().logError(ex, "subscribeFailed")
        val defaultErrorMsg = LangUtils.getString(R.string.sale_course_pack_overseas_subscribe_error)
        if (ex is PurchaseCancel) {
            // 用户取消支付
            buildTag().log("subscribeFailed PurchaseCancel")
            SlsClog.logToConan("pediaOversea/subscribe/fail", "scene" to "saleCombo", "code" to 1, "message" to "cancel")
            fragment?.hideInterrupt(VideoInterruptScene.BottomSellView)
            return
        }
        if (ex !is PurchaseError) {
            buildTag().log("subscribeFailed other exception")
            ZToast.showToast(defaultErrorMsg)
            fragment?.hideInterrupt(VideoInterruptScene.BottomSellView)
            return
        }

        buildTag().log("subscribeFailed PurchaseError. code:${ex.errorCode}, message:${ex.message}")
        SlsClog.logToConan("pediaOversea/subscribe/fail", "scene" to "saleCombo", "code" to ex.errorCode, "message" to ex.message)
        if (ex.errorCode == PurchaseError.ERROR_SUBSCRIBE_ALREADY_EXIST.errorCode) {
            Analytics.logEvent("/expose/InternationPediaIntroSub/UnSubscribe/enter",
                *viewModel.getFrogParams()
            )
            val confirm = showAlertDialog(
                null,
                LangUtils.getString(R.string.sale_course_pack_overseas_subscribe_error_need_restore),
                okText = LangUtils.getString(R.string.sale_course_pack_overseas_subscribe_error_need_restore_ok),
                cancelText = LangUtils.getString(R.string.sale_course_pack_overseas_subscribe_error_need_restore_cancel)
            )
            // A declined restore offer only ends the BottomSellView interrupt.
            if (!confirm) {
                fragment?.hideInterrupt(VideoInterruptScene.BottomSellView)
                return
            }
            Analytics.logEvent("/click/InternationPediaIntroSub/UnSubscribe/confirm",
                *viewModel.getFrogParams()
            )
            // Waits half a second between this dialog closing and the restore dialog opening.
            // tryRestore starts its own coroutine and returns at once, so BottomSellView ends
            // right away while the Restore interrupt it started continues.
            delay(500)
            tryRestore()
            fragment?.hideInterrupt(VideoInterruptScene.BottomSellView)
        } else {
            ZToast.showToast(defaultErrorMsg)
            viewModel.loadDetailInfo()
            fragment?.hideInterrupt(VideoInterruptScene.BottomSellView)
        }
    }

    /**
     * Reached from the restore button and from the existing-subscription path of subscribeFailed.
     * The Restore interrupt starts at once and ends on cancel or failure; on success the activity
     * finishes instead.
     */
    private fun tryRestore() {
        buildTag().log("tryRestore")
        fragment?.showInterrupt(VideoInterruptScene.Restore)
        lifecycleScope.launch {
            Analytics.logEvent("/expose/InternationPediaIntroSub/restore/enter",
                *viewModel.getFrogParams(),
                "channel" to "fusion"
            )
            val confirm = this@OverseaSaleCoursePackDetailActivity.showAlertDialog(
                null,
                LangUtils.getString(R.string.sale_course_pack_overseas_restore_dialog_tips),
                okText = LangUtils.getString(R.string.sale_course_pack_overseas_restore_dialog_ok),
                cancelText = LangUtils.getString(
                    R.string.sale_course_pack_overseas_restore_dialog_cancel)
            )
            if (!confirm) {
                buildTag().log("tryRestore canceled")
                fragment?.hideInterrupt(VideoInterruptScene.Restore)
                return@launch
            }
            Analytics.logEvent("/click/InternationPediaIntroSub/restore/confirm",
                *viewModel.getFrogParams(),
                "channel" to "fusion"
            )
            SlsClog.logToConan("pediaOversea/restore/start", "scene" to "saleCombo")
            // As with subscribing, a null billing service yields a null result, which falls into
            // the failure branch with a null exception and shows the default error toast.
            isProcessingPurchase = true
            val resultFlow =
                ZebraBillingHolder.service?.tryRestore_gIAlu_s(this@OverseaSaleCoursePackDetailActivity)
            isProcessingPurchase = false
            buildTag().log("tryRestore result: ${resultFlow?.isSuccess}")
            // On success the user is taken home with argument 0 and this screen finishes.
            if (resultFlow?.isSuccess == true) {
                val result = resultFlow.getOrNull()
                buildTag().log("tryRestore success， type:${result?.type}")
                SlsClog.logToConan("pediaOversea/restore/success", "scene" to "saleCombo")
                ZToast.showResToast(R.string.sale_course_pack_overseas_restore_success)
                CommonHelper.openHome(this@OverseaSaleCoursePackDetailActivity, 0)
                finish()
            } else {
                val exception = resultFlow?.exceptionOrNull()
                buildTag().logError(exception, "restoreFailed")
                val defaultErrorMsg =
                    LangUtils.getString(R.string.sale_course_pack_overseas_restore_error)
                fragment?.hideInterrupt(VideoInterruptScene.Restore)
                if (exception is RestoreError) {
                    buildTag().log("restoreFailed RestoreError. code:${exception.errorCode}, message:${exception.message}")
                    SlsClog.logToConan("pediaOversea/restore/fail", "scene" to "saleCombo", "code" to exception.errorCode, "message" to exception.message)
                    // Any of these four codes counts as having nothing to restore and gets the
                    // "not items" toast; other RestoreError codes, and non-RestoreError failures,
                    // get the default error text.
                    val noItem = exception.errorCode == RestoreError.NO_RESTORE_ITEM.errorCode
                        || exception.errorCode == SubscribeRestoreStatus.FAIL_CUR_USER_NON_TRIAL.status
                        || exception.errorCode == SubscribeRestoreStatus.FAIL_NON_RECOVER_ACCOUNT.status
                        || exception.errorCode == SubscribeRestoreStatus.FAIL_CONSISTENT_ACCOUNT.status
                    if (noItem) {
                        ZToast.showResToast(R.string.sale_course_pack_overseas_restore_not_items)
                    } else {
                        ZToast.showToast(defaultErrorMsg)
                    }
                } else {
                    ZToast.showToast(defaultErrorMsg)
                }
            }
        }
    }

    /**
     * Supplies the fixed tag string returned by bizTag.
     */
    class BizTag2 : TagProvider {
        override fun getTag(): String = "OverseaSalePackDetailActivity"
    }
}
