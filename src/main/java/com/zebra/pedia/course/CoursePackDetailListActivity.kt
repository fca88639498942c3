/*
 * Shows a course pack's detail page: a collapsing header with cover, medal, share and gift
 * entries, a RecyclerView of course cards, VIP reminder and renewal cards and recommended packs,
 * and a stack of web app overlays on top. The view model's pack detail flow drives both the list
 * rows and the header. doRefresh reloads it on resume when no web app is open, after purchases
 * reported through the JavaScript bridge, and on retry or explore clicks. Several collectors are
 * relaunched on every successful refresh, so each keeps its Job and cancels the previous one
 * first. System back passes through web apps, the medal popup, the back-link view and a trial
 * retention dialog before the page finishes, while the nested adapter runs one looping video
 * player per recommend holder and pauses or resumes it with attachment and the activity lifecycle.
 */
package com.zebra.pedia.course

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.vallenix.android.bizencyclopedia.catalog.api.utils.resourceCacheStorage
import com.vallenix.android.bizencyclopedia.databinding.ActivityCourseListBinding
import com.vallenix.android.bizencyclopedia.databinding.CourseVipRemindBinding
import com.vallenix.android.bizencyclopedia.databinding.CourseVipRenewalCardBinding
import com.vallenix.android.bizencyclopedia.databinding.ItemRecyclerCourseListBinding
import com.vallenix.android.bizencyclopedia.databinding.ItemRecyclerCourseRecommendBinding
import com.vallenix.android.encyclopedia.data.ActivityPop
import com.vallenix.android.encyclopedia.data.EffectOuterInfo
import com.vallenix.android.encyclopedia.data.SaleCourseArgs
import com.vallenix.android.encyclopedia.dialog.CourseRenewalDialog
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.helper.RecyclerViewExposureHelper
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.storage.getZipDirForZipInFlatResource
import com.vallenix.android.zebraenglish.storage.isResourceExists
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.vallenix.android.zebraenglish.util.image.loadFile
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.vallenix.android.zebraenglish.util.ui.setTopMargin
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.android.zebraenglish.webapp.WebAppManager
import com.vallenix.android.zebraenglish.zdownload.ZDownloadWrapper
import com.vallenix.engine.playerv2.DisplayConfig
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.ProductFlavorUtils
import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.pedia.course.data.CourseCard
import com.zebra.pedia.course.data.PackDetailComeFrom
import com.zebra.pedia.course.data.RecommendVO
import com.zebra.pedia.course.data.VipLevel
import com.zebra.pedia.course.utils.AnimUtil
import com.zebra.pedia.course.utils.CoursePackDetailClogHelper
import com.zebra.pedia.course.view.showSentenceGuide
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.projection.ProjectionServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import org.jetbrains.anko.imageResource
import org.json.JSONObject
import unnamed.ActivitySpeedTracker
import unnamed.BizTagProvider
import unnamed.CourseItemDecoration
import unnamed.CourseLauncher
import unnamed.CourseListAppBarOffsetListener
import unnamed.CoursePackDetailListViewModelFactory
import unnamed.DownloadResult3
import unnamed.DrawableResources3
import unnamed.Analytics
import unnamed.NetworkUtils
import unnamed.OfflineVideoRepository
import unnamed.VideoPlayer
import com.zebra.service.mediaplayer.core.state.State
import unnamed.R
import unnamed.RouterUtils
import unnamed.StatusBarUtil
import unnamed.StringUtils
import unnamed.TagProvider
import unnamed.WebAppStackHost
import unnamed.WebViewBridge
import unnamed.WebAppHost
import unnamed.appendParams
import unnamed.applyShadowFull
import unnamed.bind
import unnamed.dpValue
import unnamed.KvStorage
import unnamed.ProfileHelper
import java.io.File

@Route(path = "/encyclopedia/CoursePackDetailListActivity")
open class CoursePackDetailListActivity : ZBBaseActivity(), WebAppStackHost, BizTagProvider {

    /**
     * Inflated on first access; onCreate sets its root as the content view before any other setup,
     * so every later view lookup goes through this one binding.
     */
    val binding by lazy { ActivityCourseListBinding.inflate(LayoutInflater.from(this)) }
    /**
     * Created lazily from the launching intent's extras; a missing packId becomes 0, a missing
     * isTrial becomes false, and missing strings stay null.
     */
    internal val viewModel by viewModels<CoursePackDetailListViewModel> {
        // packId, isTrial, trialFrom, keyFrom, recommendId; 0xE0 builds the three default use cases.
        CoursePackDetailListViewModelFactory(
            intent.getLongExtra("packId", 0),
            intent.getBooleanExtra(
                "isTrial",
                false
            ),
            intent.getStringExtra("trialFrom"),
            intent.getStringExtra("keyFrom"),
            intent.getStringExtra("recommendId"),
            null, null, null, 0xE0
        )
    }

    internal val clickTracker: OfflineVideoRepository = OfflineVideoRepository()

    /**
     * Built when the activity object is constructed, against the web app container id; the enter,
     * exit and close callbacks set here run for every web app this page opens.
     */
    override val webAppStack = WebAppServiceApi.createWebAppStack(this, R.id.webappContainer)
        .apply {
            setOnWebAppEnter {
                BizTagProvider.buildTag(this@CoursePackDetailListActivity).info("onWebAppEnter")
                // Hides the back-link view while a web app covers the page; onPause hides it as
                // well.
                binding.huaweiBackView.hide()
            }
            setOnWebAppExit {
                // After a web app closes, the next page is warmed up: with no recommend URL and a
                // watchable pack, the pack's quote URL is preloaded, with HD params when it
                // carries the marker; otherwise the recommend page is preloaded.
                if (viewModel.getRecommendJumpUrl().isEmpty() && viewModel.canWatch()) {
                    // With an argument, this call resolves to the stack's own preloadWebApp; the
                    // activity's private overload takes no argument and is called explicitly in
                    // the else branch.
                    preloadWebApp(viewModel.packDetail.value?.quoteJumpUrl?.appendHdParams())
                } else {
                    this@CoursePackDetailListActivity.preloadWebApp()
                }
            }
            setOnCloseWebApp {
                BizTagProvider.buildTag(this@CoursePackDetailListActivity).info("onCloseWebApp")
            }
        }


    /**
     * Source passed to refreshAsync; onActivityResult sets PEDIA_COURSE after the trial cover page
     * returns OK, and onPause resets it to PEDIA_OTHER, so the value lasts for one resume-to-pause
     * cycle.
     */
    private var comeFrom = PackDetailComeFrom.PEDIA_OTHER

    override val isFullScreen: Boolean get() = true
    override val isStatusBarLight: Boolean get() = true

    /**
     * Lazy so the click lambdas it captures, declared further down, are already initialised when
     * initRecycler first builds the adapter in onCreate.
     */
    private val adapter by lazy {
        CourseAdapter(viewModel, onCardClick, onRecommendClick, onRemindClick)
    }

    private val exposureHelper by lazy {
        RecyclerViewExposureHelper(binding.recyclerView, itemCheckListener = { position: Int ->
            adapter.differ.currentList.getOrNull(position) is CourseListRow.RecommendRow
        })
    }

    internal var hasExited = false

    private var hasReturnedFromTrial = false


    private var itemAnimator: RecyclerView.ItemAnimator? = null

    /**
     * Each of these holds the current collector of a flow that is relaunched on refresh; the
     * owning method cancels the old Job before starting a new one so collectors do not pile up.
     */
    private var headerJob: Job? = null
    private var offlineDownloadJob: Job? = null
    private var backgroundColorJob: Job? = null
    /**
     * One shared instance, so initHeaderView can remove and re-add the same listener on every
     * refresh without registering it twice.
     */
    private val appBarOffsetListener by lazy {
        CourseListAppBarOffsetListener(binding, this@CoursePackDetailListActivity)
    }
    //region 各种 Listener

    private val onHeaderIntroduceClick: () -> Unit = {

        Analytics.track("/click/PedialistPage/introduction", "packageid" to viewModel.packId)

        viewModel.packDetail.value?.packIntroJumpUrl?.let { url ->
            var handled = false
            // Only special devices may use the web stack here: a blank URL, or one that no
            // registered route validates, is opened as a web app; every other case goes to the
            // router.
            if (ProductConfigManager.isSpecialDevice()) {
                // 路由无法识别的链接在 WebApp 中打开
                val routable = !StringUtils.isBlank(url) &&
                        ZebraActivityRouter.routeRegistry.routes.any { it.urlValidator.isValid(url) }
                if (!routable) {
                    webAppStack.loadWebApp(url)
                    handled = true
                }
            }
            if (!handled) {
                ZebraActivityRouter.routeUrl(url)
            }
        }
    }

    private val onCardClick: (CourseCard) -> Unit = { courseCard ->
        lifecycleScope.launchWhenResumed {
            showLockDialog(courseCard)
        }
    }

    /**
     * Reports the recommend exposure in a coroutine, tracks the click with isrectrial 2 for trial
     * packs and 1 otherwise, then either opens the trial cover page or launches the pack normally.
     */
    private val onRecommendClick: (RecommendVO) -> Unit = { recommendVO ->
        lifecycleScope.launch { viewModel.postRecommendExpose(recommendVO.packId, recommendVO.recommendId) }
        Analytics.track(
            "/click/PedialistPage/recommendpack",
            "packageid" to viewModel.packId,
            "istrial" to 1,
            "keyfrom" to recommendVO.keyfrom,
            "recpackageid" to recommendVO.packId,
            "isrectrial" to if (recommendVO.trial) 2 else 1,
            "hitdefault" to if (recommendVO.hitdefault) 1 else 0
        )
        if (recommendVO.trial) {
            // Trial recommends open the cover page with VIP abilities copied from the current
            // pack's user info; missing user info makes isVip false and leaves the 4K and English
            // switches null.
            val args = PediaCourseArgs(
                packId = recommendVO.packId,
                courseId = recommendVO.courseId,
                coverVideoFirstFrameUrl = recommendVO.openingAnimationImageUrl.orEmpty(),
                coverVideoUrl = recommendVO.openingAnimationUrl.orEmpty(),
                isTrial = true,
                trialFrom = recommendVO.trialFrom,
                keyFrom = recommendVO.keyfrom,
                isVip = viewModel.packDetail.value?.userPediaVipInfo?.normalVip == true,
                canWatch4K = viewModel.packDetail.value?.userPediaVipInfo?.canWatch4k,
                canSwitchEnglish = viewModel.packDetail.value?.userPediaVipInfo?.canSwitchEnglish,
                offlineVideo = false,
                sliceIndex = recommendVO.sliceIndex,
                isRecommend = true,
                saleCourseArgs = SaleCourseArgs(
                    packId = recommendVO.packId,
                    alert = false,
                    keyFrom = recommendVO.keyfrom
                ),
                vipGuideInfo = recommendVO.vipGuideInfo,
                supportEnglish = recommendVO.supportEnglish
            )
            // Request code 1001 is matched in onActivityResult, which marks the next refresh as
            // coming from a course.
            RouterUtils.buildRoute("/encyclopedia/PediaCourseCoverActivity").apply {
                withParcelable("pediaCourseArgs", args)
            }.startForResult(this, 1001)
        } else {
            // Non-trial recommends go to CourseLauncher with trial set to false and the
            // recommend's own trial source, key and recommend id.
            CourseLauncher.launch(
                this,
                recommendVO.packId,
                false,
                recommendVO.trialFrom,
                recommendVO.keyfrom,
                recommendVO.recommendId,
                true
            )
        }
    }

    private val onRemindClick: () -> Unit = {
        openRecommendWebApp()
    }

    internal val onExploreClick: (String?) -> Unit = onExploreClick@{ url ->
        val packDetailDO = viewModel.packDetail.value ?: return@onExploreClick
        Analytics.track(
            "/click/PedialistPage/cardsetList",
            13938,
            "packageid" to viewModel.packId,
        )
        // Three outcomes: outside the internal environment, a non-empty card update guide URL
        // wins; in an internal build of the pre flavor the page refreshes instead of navigating;
        // every remaining case routes the URL the caller passed.
        if (ProductConfigManager.isInternalEnv().not() && packDetailDO.cardUpdateGuideUrl.isNullOrEmpty().not()) {
            ZebraActivityRouter.routeUrl(packDetailDO.cardUpdateGuideUrl)
        } else if (ProductConfigManager.isInternalEnv() && ProductFlavorUtils.isPreFlavor()) {
            lifecycleScope.launch {
                doRefresh(comeFrom)
            }
        } else {
            ZebraActivityRouter.routeUrl(url)
        }
    }

    //endregion

    // 预加载推荐页
    private fun preloadWebApp() {
        // Skipped when the product config disables web app preloading; the recommend URL gets HD
        // params when it carries the marker, matching what openRecommendWebApp and
        // closeCurrentWebApp use.
        if (!ProductConfigManager.isWebAppPreloadDisabled()) {
            webAppStack.preloadWebApp(viewModel.getRecommendJumpUrl().appendHdParams())
        }
    }

    // 链接包含 translucentBlockRatio 时追加 HD 参数
    internal fun String.appendHdParams(): String =
        if (contains("translucentBlockRatio")) {
            // Adds hdHorizontalSpaceRatio 33 and hdTranslucentBlockRatio 5 to URLs with the
            // marker; any other string is returned unchanged.
            appendParams(
                "hdHorizontalSpaceRatio" to 33f,
                "hdTranslucentBlockRatio" to 5f
            )
        } else {
            this
        }

    internal fun openRecommendWebApp() {
        val topFragment = webAppStack.fragmentList.lastOrNull()
        // Loads the recommend page only when the top web app's URL differs from the recommend URL,
        // which keeps repeated taps on the reminder card from stacking another copy.
        if (topFragment?.url != viewModel.getRecommendJumpUrl()) {
            webAppStack.loadWebApp(viewModel.getRecommendJumpUrl().appendHdParams())
        }
    }

    /**
     * False while pack detail or its VIP info is still missing.
     */
    internal fun canDownload(): Boolean =
        viewModel.packDetail.value?.userPediaVipInfo?.canDownload == true

    internal fun getVipStatus(): Int {
        // Maps the displayed VIP level to a status code: VIP gives 1, trial VIP gives 2, any other
        // level gives 4; missing VIP info is read as level 0 before matching.
        val vipLevel = viewModel.packDetail.value?.userPediaVipInfo?.vipDisplayInfo?.vipLevel ?: 0
        return when (vipLevel) {
            VipLevel.VIP.value -> 1
            VipLevel.TRIAL_VIP.value -> 2
            else -> 4
        }
    }

    internal fun doRefresh(
        comeFrom: PackDetailComeFrom,
    ): Job = lifecycleScope.launch {

        if (binding.loadingView.visibility == View.VISIBLE) {
            binding.loadingView.showLoadingView()
        }


        // Suspends until the view model reports whether the reload worked; the pack detail flow it
        // updates is what the list and header collectors react to.
        val success = viewModel.refreshAsync(comeFrom)
        if (success) {
            viewModel.packDetail.value?.let {
                // cardInAnyCourse true shows a one-button notice; null or false shows nothing.
                if (it.cardInAnyCourse == true) {
                    showCourseUnityDialog()
                }

                // A pop flagged close2ToolBox points the user at the toolbox; its two callbacks
                // open the medal popup for this pack and close the recommend web app.
                viewModel.packDetail.value?.pop?.let { popItem ->
                    if (popItem.close2ToolBox) {
                        binding.courseToolsView.showSentenceGuide(
                            this@CoursePackDetailListActivity,
                            binding.viewSentenceWrap,
                            binding.ivSentenceGuide,
                            popItem,
                            { binding.themeMedalView.showPop(this@CoursePackDetailListActivity, viewModel.packId, popItem) },
                            { closeCurrentWebApp() }
                        )
                    }
                }
            }

            // The list is revealed only on success, so a first failed load never shows an empty
            // list behind the failed view.
            binding.listContainer.visible()
            binding.loadingView.gone()
            // Repeated refreshes usually pass the same info; handleShareAndGift returns early when
            // it equals the last one applied.
            handleShareAndGift(viewModel.packDetail.value?.effectOuterInfo)

            // 请求成功后再初始化 header view
            initHeaderView()
            // Warms up the recommend page after each successful load.
            preloadWebApp()
        } else {
            if (binding.loadingView.visibility == View.VISIBLE) {
                binding.loadingView.showFailedView()
            } else {
                // Picks the server error text while a network is connected and the no-network text
                // otherwise.
                ZToast.showResToast(
                    if (NetworkUtils.isConnected()) R.string.server_failed else R.string.zebra_common_network_not_available
                )
            }
        }
    }

    /**
     * Registered in onCreate and removed in onDestroy; each WebView it is asked to serve gets a
     * fresh WebBridge bound to this activity.
     */
    private val jsInterfaceSupplier = object : WebViewBridge {
        override fun inject(webView: WebView, activity: FragmentActivity?, host: WebAppHost): Any = WebBridge()
    }

    /**
     * Looked up once and reused for every top margin and status bar height set on the header.
     */
    private val statusBarHeight by lazy {
        StatusBarUtil.getStatusBarHeight(activity)
    }

    /**
     * Last share and gift info applied to the header; an equal value on the next refresh skips
     * rebinding, tracking and the cooldown checks.
     */
    private var lastEffectInfo: EffectOuterInfo? = null

    /**
     * Shows the top share and gift entries and decides which icons animate. Each animation has its
     * own cooldown stored per user under a separate key: 30 seconds outside the online
     * environment, the commented monthly span online. A key never written reads as 0, so its first
     * check passes.
     */
    private fun handleShareAndGift(effectOuterInfo: EffectOuterInfo?) {
        val dataBinding = binding
        if (effectOuterInfo == null) {
            // No info hides the whole top container.
            dataBinding.clTopContainer.gone()
        } else {
            if (lastEffectInfo == effectOuterInfo) return
            lastEffectInfo = effectOuterInfo

            dataBinding.clTopContainer.visible()

            if (effectOuterInfo.showGiftCardEntrance) {
                // With a gift entrance, a due gift animation takes priority: when it plays, the
                // share icon is shown still and no share animation is tried this time.
                var haveSuccess = false
                if (effectOuterInfo.showGiftCardEffect) {
                    val nowTimeMillis = System.currentTimeMillis()
                    val storage = ProfileHelper.loadUserProfile(
                        AccountServiceApi, KvStorage,
                        "share_gift_anim_show_store"
                    )
                    val lastedGiftAnimShowTime = storage.get("key_gift_anim_show_time", 0L)
                    val isOnlineEnv = ProductConfigManager.getInstance().isOnlineEnv
                    val judgeLastedGiftAnimShowTimeStatus = if (isOnlineEnv) {
                        //月度 30 * 24 * 60 * 60 * 1000L
                        nowTimeMillis - lastedGiftAnimShowTime > 2592000000L
                    } else {
                        // Example outside the online environment: gift shown at second 100; a
                        // refresh at second 120 gives 20000 ms, not above 30000, so no animation;
                        // at second 131 it plays and stores the new time.
                        nowTimeMillis - lastedGiftAnimShowTime > 30000L
                    }

                    if (judgeLastedGiftAnimShowTimeStatus) {
                        //可以播放
                        val newNowTimeMillis = System.currentTimeMillis()
                        // Stored before the animation starts, so the next cooldown counts from
                        // this display.
                        storage.put("key_gift_anim_show_time", newNowTimeMillis)
                        AnimUtil.showShareOrGiftAnim(dataBinding.ivGiftAnim, dataBinding.ivGift)
                        haveSuccess = true
                        dataBinding.ivWechat.gone()
                        dataBinding.ivShare.visible()
                    }
                }

                // Gift entrance without a played gift animation: the gift shows as a still icon
                // and the share icon gets its own cooldown check.
                if (!haveSuccess) {
                    dataBinding.ivGiftAnim.gone()
                    dataBinding.ivGift.visible()
                    val nowTimeMillis = System.currentTimeMillis()
                    val storage = ProfileHelper.loadUserProfile(
                        AccountServiceApi, KvStorage,
                        "share_gift_anim_show_store"
                    )
                    val lastedShareAnimShowTime = storage.get("key_share_anim_show_time", 0L)
                    val isOnlineEnv = ProductConfigManager.getInstance().isOnlineEnv
                    val judgeLastedShareAnimShowTimeStatus = if (isOnlineEnv) {
                        //月度 30 * 24 * 60 * 60 * 1000L
                        nowTimeMillis - lastedShareAnimShowTime > 2592000000L
                    } else {
                        nowTimeMillis - lastedShareAnimShowTime > 30000L
                    }
                    if (judgeLastedShareAnimShowTimeStatus) {
                        //可以播放
                        val newNowTimeMillis = System.currentTimeMillis()
                        storage.put("key_share_anim_show_time", newNowTimeMillis)
                        AnimUtil.showShareOrGiftAnim(dataBinding.ivWechat, dataBinding.ivShare)
                    } else {
                        // Share cooldown still running: the share icon is shown without animation.
                        dataBinding.ivWechat.gone()
                        dataBinding.ivShare.visible()
                    }
                }
            } else {
                // No gift entrance hides both gift views; only the share cooldown applies.
                dataBinding.ivGiftAnim.gone()
                dataBinding.ivGift.gone()
                val nowTimeMillis = System.currentTimeMillis()
                val storage = ProfileHelper.loadUserProfile(
                    AccountServiceApi, KvStorage,
                    "share_gift_anim_show_store"
                )
                val lastedShareAnimShowTime = storage.get("key_share_anim_show_time", 0L)
                val isOnlineEnv = ProductConfigManager.getInstance().isOnlineEnv
                val judgeLastedShareAnimShowTimeStatus = if (isOnlineEnv) {
                    //月度 30 * 24 * 60 * 60 * 1000L
                    nowTimeMillis - lastedShareAnimShowTime > 2592000000L
                } else {
                    nowTimeMillis - lastedShareAnimShowTime > 30000L
                }
                if (judgeLastedShareAnimShowTimeStatus) {
                    //可以播放
                    val newNowTimeMillis = System.currentTimeMillis()
                    storage.put("key_share_anim_show_time", newNowTimeMillis)
                    AnimUtil.showShareOrGiftAnim(dataBinding.ivWechat, dataBinding.ivShare)
                } else {
                    dataBinding.ivWechat.gone()
                    dataBinding.ivShare.visible()
                }
            }

            // The share entry is reported as exposed each time new info is applied; its click
            // opens the share URL as a web app with fullyTransparent set.
            Analytics.track("/event/PedialistPage/ShareButton/enter")
            dataBinding.ivShare.bind {
                Analytics.track("/click/PedialistPage/ShareButton")
                val shareUrl = effectOuterInfo.shareUrl.appendParams("fullyTransparent" to "true")
                webAppStack.loadWebApp(shareUrl)
            }

            val isVipUser = viewModel.packDetail.value?.userPediaVipInfo?.normalVip == true
            // Status code for the send button: 2 for non-VIP users, including missing VIP info, 1
            // for VIP users with the gift effect, 3 for other VIP users; the same code goes to the
            // click handler.
            val sendClickShareInfo = when {
                isVipUser.not() -> 2
                effectOuterInfo.showGiftCardEffect -> 1
                else -> 3
            }
            Analytics.track(
                "/event/PedialistPage/SendButton/enter",
                "userstatus" to sendClickShareInfo,
                "buttontype" to 1
            )
            dataBinding.ivGift.bind(HandleShareAndGiftClick(sendClickShareInfo, this, effectOuterInfo))
        }
    }

    /**
     * Sets the header background, colour and medal from the current pack detail; initHeaderView
     * calls it on every successful refresh.
     */
    private fun initBackground() {
        val rootView = binding.root
        // The old colour collector is cancelled first so only one collector writes colours to the
        // root view.
        backgroundColorJob?.cancel()
        backgroundColorJob = viewModel.backgroundColor.filterNotNull()
            .onEach { color ->
                InitBackgroundColor(rootView, this)(color)
            }.launchIn(lifecycleScope)

        val dataBinding = binding
        // Special devices load the HD head image; other devices load the mobile image and force a
        // 375:250 ratio, so a view 375 px wide gets an image area 250 px tall.
        if (ProductConfigManager.isSpecialDevice()) {
            ImageLoadUtils.loadUrl(dataBinding.topBackground, viewModel.packDetail.value?.hdHeadImageUrl.orEmpty())
        } else {
            ImageLoadUtils.loadUrl(dataBinding.topBackground, viewModel.packDetail.value?.mobileHeadImageUrl.orEmpty())
            ConstraintSet().run {
                clone(dataBinding.topBackgroundWrap)
                setDimensionRatio(R.id.topBackground, "375:250")
                applyTo(dataBinding.topBackgroundWrap)
            }
        }

        //展示奖章
        val themeMedalInfo = viewModel.packDetail.value?.themeMedalInfo
        // Without medal info the medal hall is hidden and the plain background shown.
        if (themeMedalInfo == null) {
            dataBinding.flTMedalHall.gone()
            dataBinding.topBackground.visible()
        } else {
            ImageLoadUtils.loadUrl(dataBinding.ivMedal, themeMedalInfo.packDetailPageIconUrl)
            // showImmediately true shows the medal hall and removes the background; false or null
            // keeps the hall INVISIBLE, still holding its layout space, and shows the background.
            dataBinding.flTMedalHall.visibility =
                if (themeMedalInfo.showImmediately == true) View.VISIBLE else View.INVISIBLE
            dataBinding.topBackground.visibility =
                if (themeMedalInfo.showImmediately != true) View.VISIBLE else View.GONE
            // Starts the medal Lottie from frame 0 only when an icon URL exists and no run is in
            // progress, so a refresh does not restart an animation already playing.
            if (!themeMedalInfo.packDetailPageIconUrl.isNullOrEmpty() && !dataBinding.themeModelLottieView.isAnimating) {
                binding.themeModelLottieView.let {
                    it.imageAssetsFolder = "lottie/pageThemeMedal/images"
                    it.setAnimation("lottie/pageThemeMedal/data.json")
                }
                dataBinding.themeModelLottieView.progress = 0f
                dataBinding.themeModelLottieView.playAnimation()
            }

            Analytics.track(
                "/expose/PedialistPage/medal",
                "packageid" to viewModel.packId,
                "medalid" to themeMedalInfo.medalId,
                "medalname" to themeMedalInfo.medalName,
                "medaltype" to themeMedalInfo.medalType
            )
            dataBinding.flTMedalHall.bind(InitBackgroundMedalClick(themeMedalInfo))
        }
    }

    /**
     * Binds the static header parts and starts one collector on pack detail; onCreate calls it and
     * so does every successful refresh, so each step is written to be repeated.
     */
    private fun initHeaderView(): Job {

        val dataBinding = binding
        initBackground()

        dataBinding.clTopContainer.setTopMargin(statusBarHeight)

        if (!ProductConfigManager.isSpecialDevice()) {
            // Remove then add keeps exactly one registration of the shared listener; these views
            // are nullable in the binding, so they may be absent from some layouts.
            dataBinding.appBarLayout?.removeOnOffsetChangedListener(appBarOffsetListener)
            dataBinding.appBarLayout?.addOnOffsetChangedListener(appBarOffsetListener)

            dataBinding.expandTitleBar?.setTopMargin(statusBarHeight)
            dataBinding.collapseTitleTv?.text = viewModel.packDetail.value?.name

            dataBinding.expandBtnBack?.bind {
                onBackClick()
            }
        }

        dataBinding.collapseBtnBack.bind {
            onBackClick()
        }

        dataBinding.collapseStatusBar.setLayoutHeight(statusBarHeight)

        // Cancels the previous collector before launching a new one; the returned Job is also
        // stored in headerJob.
        headerJob?.cancel()
        // On each pack detail emission, null included, the offline download collector is restarted
        // and the course card and toolbox are rebound.
        return viewModel.packDetail.onEach { packDetail ->
            initOfflineDownload()
            binding.courseCard.setData(packDetail, onHeaderIntroduceClick)

            binding.courseToolsView.setData(
                packDetail?.toolBoxItems,
                packDetail?.toolBoxImageUrl,
                viewModel.packId,
                ToolBoxItemClickHandler(this)
            )
        }.launchIn(lifecycleScope).also { headerJob = it }
    }

    private fun initOfflineDownload() {
        // Restarts the download state collector; while the user may download, every emission
        // redraws the whole list, alongside the per-card refresh set up in initRecycler.
        offlineDownloadJob?.cancel()
        offlineDownloadJob = viewModel.offlineVideoUseCase.getDownloadStatesFlow().onEach {
            if (canDownload()) {
                adapter.notifyDataSetChanged()
            }
        }.launchIn(lifecycleScope)
    }

    private fun showCourseUnityDialog() {
        lifecycleScope.launch {
            showAlertDialog(
                message = LangUtils.getString(R.string.course_unity_remind_dialog_content),
                okText = LangUtils.getString(R.string.course_unity_remind_dialog_positive)
            )
        }
    }

    private fun downloadImageFile(pop: ActivityPop) {
        // Shows the renewal dialog for a common pop on the main dispatcher, running at once when
        // already on the main thread.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            showCourseRenewalDialog(pop)
        }
    }

    private suspend fun downloadLottieZipFile(url: String): File? {
        val targetPath = getLottieCachePath(url)
        val task = ZDownloadWrapper.zebraDownloadMulti(
            CoroutineScope(SupervisorJob()),
            listOf(url),
            { targetPath }
        )
        val result = task.await()
        if (result is DownloadResult3.PendingResult) {
            val file = File(getLottieCachePath(url))
            if (file.isDirectory) {
                for (child in file.walk()) {
                    if (child.isFile && child.name == "data.json") {
                        return child
                    }
                }
                BizTagProvider.buildTag(this@CoursePackDetailListActivity)
                    .warn("data.json not found in extracted directory: $file")
                return null
            }
            if (file.isFile) {
                return file
            }
            BizTagProvider.buildTag(this@CoursePackDetailListActivity)
                .warn("Downloaded file not found: $file")
        } else {
            BizTagProvider.buildTag(this@CoursePackDetailListActivity)
                .warn("zebraDownloadMulti 下载失败: ${result.error?.message}")
        }
        return null
    }

    private fun getLottieCachePath(url: String): String =
        getZipDirForZipInFlatResource(url, resourceCacheStorage().cacheDir)?.absolutePath.orEmpty()

    private fun showCourseRenewalDialog(pop: ActivityPop) {
        // The tag lookup keeps to one renewal dialog: a new one is shown only when none is found
        // or the found fragment is not added. Its callback closes the recommend web app.
        val fragment = supportFragmentManager.findFragmentByTag("CourseRenewalDialog")
        if (fragment == null || !fragment.isAdded) {
            val dialog = CourseRenewalDialog.newInstance(pop) {
                closeCurrentWebApp()
            }
            dialog.show(supportFragmentManager, "CourseRenewalDialog")
        }
    }

    private fun closeCurrentWebApp() {
        // Closes the first stacked web app whose URL equals the recommend URL with HD params;
        // nothing happens when none matches.
        webAppStack.fragmentList.firstOrNull {
            it.url == viewModel.getRecommendJumpUrl().appendHdParams()
        }?.let {
            webAppStack.closeWebApp(it)
        }
    }

    internal fun onBackClick() {
        // On-screen back button: only the trial retention check applies here, unlike the longer
        // chain in onBackPressed.
        if (viewModel.isTrial && !viewModel.skipRetainDialog) {
            lifecycleScope.launch {
                showTrialReturnDialog()
            }
        } else {
            finish()
        }
    }

    /**
     * 课程锁定弹窗
     */
    private suspend fun showLockDialog(courseCard: CourseCard) {
        // Non-trial packs just show the card's own message and button text and return.
        if (viewModel.isTrial.not()) {
            showAlertDialog(
                message = courseCard.clickToastDesc,
                okText = courseCard.clickToastButtonText,
                cancelText = ""
            )
            return
        }

        Analytics.track(
            "/expose/PedialistPageUnlockPop/enter",
            18488,
            "packageid" to viewModel.packId,
            "courseid" to courseCard.courseId,
            "trialfrom" to viewModel.entranceId
        )
        // Suspends until the user answers; true means the buy button.
        val shouldBuy = showAlertDialog(
            message = courseCard.clickToastDesc,
            okText = LangUtils.getString(R.string.trial_lesson_lock_dialog_positive),
            cancelText = LangUtils.getString(R.string.trial_lesson_lock_dialog_negative),
        )

        if (shouldBuy) {
            Analytics.track(
                "/click/PedialistPageUnlockPop/buy",
                18489,
                "packageid" to viewModel.packId,
                "courseid" to courseCard.courseId,
                "trialfrom" to viewModel.entranceId
            )
            // Without a locked-card URL a buy answer only records the click; the web_keyfrom value
            // appended depends on whether the build runs in the internal environment.
            viewModel.packDetail.value?.lockedCourseCardJumpUrl?.let {
                val webKeyfrom = if (ProductConfigManager.isInternalEnv()) "bkapp-xinke-shiting-package_list" else "app-xinke-shiting-package_list"
                val url = it.appendParams("web_keyfrom" to webKeyfrom)
                ZebraActivityRouter.routeUrl(url)
            }
        } else {
            Analytics.track(
                "/click/PedialistPageUnlockPop/quit",
                18490,
                "packageid" to viewModel.packId,
                "courseid" to courseCard.courseId,
                "trialfrom" to viewModel.entranceId
            )
        }

    }

    /**
     * 显示试用留存对话框
     */
    private suspend fun showTrialReturnDialog() {

        Analytics.track(
            "/expose/PedialistPageTrialReturnPop/enter",
            18491,
            "packageid" to viewModel.packId,
            "trialfrom" to viewModel.entranceId
        )
        // Confirming keeps the user on this page; declining finishes the activity.
        val shouldRefresh = showAlertDialog(
            message = LangUtils.getString(R.string.trial_lesson_retain_dialog_msg),
            okText = LangUtils.getString(R.string.trial_lesson_retain_dialog_positive),
            cancelText = LangUtils.getString(R.string.trial_lesson_retain_dialog_negative),
        )
        if (shouldRefresh) {
            Analytics.track(
                "/click/PedialistPageTrialReturnPop/continue",
                18492,
                "packageid" to viewModel.packId,
                "trialfrom" to viewModel.entranceId
            )
        } else {
            Analytics.track(
                "/click/PedialistPageTrialReturnPop/quit",
                18493,
                "packageid" to viewModel.packId,
                "trialfrom" to viewModel.entranceId
            )
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request 1001 with RESULT_OK sets PEDIA_COURSE; onResume, which runs after this
        // callback, then refreshes with that source.
        if (1001 == requestCode && resultCode == Activity.RESULT_OK) {
            comeFrom = PackDetailComeFrom.PEDIA_COURSE
        }
    }

    override fun onBackPressed() {
        //将返回事件传给web
        if (webAppStack.onBackPressed()) {
            return
        }

        //关闭奖章弹窗
        if (binding.themeMedalView.binding.rootContainer.visibility != View.GONE) {
            binding.themeMedalView.run {
                val pop = currentPop
                // A visible popup with no current pop still counts as handled, so back does
                // nothing further.
                if (pop != null) {
                    dismiss(pop, true)
                }
            }
            return
        }

        //华为返回按钮状态
        if (binding.huaweiBackView.goBack()) {
            return
        }

        //返回事件弹出留存弹框
        if (viewModel.isTrial && !viewModel.skipRetainDialog) {
            lifecycleScope.launch {
                showTrialReturnDialog()
            }
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Marked before super.onCreate so setup time is included; onResume reports the end.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initRecycler()

        // initLoading reads the pack detail already held by the view model, so a cached value
        // shows content at once instead of the spinner.
        initLoading()

        initHeaderView()

        // 华为返回按钮
        binding.huaweiBackView.setData(
            this,
            intent.getStringExtra("backurl"),
            intent.getStringExtra("btn_name")
        )

        // The offline download entry shows while the pack offers offline download
        viewModel.offlineVideoUseCase.getOfflineDownloadEnabledFlow().onEach {
            OfflineDownloadVisibilityHandler(this)(it)
        }.launchIn(lifecycleScope)

        //初始化POP数据
        initCommonPopDialog()
        initGiftPopBottomSheet()

        // The view model observes this activity's lifecycle from here on.
        lifecycle.addObserver(viewModel)


        // JS回调处理
        WebAppServiceApi.addJavascriptInterfaceSupplier(jsInterfaceSupplier)

        // istrial uses 2 for trial and 1 otherwise, the same coding as the recommend click.
        Analytics.track(
            "/expose/PedialistPage/enter",
            17403,
            "packageid" to viewModel.packId,
            "istrial" to if (viewModel.isTrial) 2 else 1,
            "keyfrom" to viewModel.recommendKey,
            "trialfrom" to viewModel.entranceId
        )

        CoursePackDetailClogHelper.pediaClog
            .extra("packId", viewModel.packId.toString())
            .extra("isTrial", if (viewModel.isTrial) "1" else "0")
            .i("Course/Pack/Enter")
    }

    private fun initRecycler() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(CourseItemDecoration())

        // Every pack detail emission is turned into rows by the view model and diffed off the main
        // thread by AsyncListDiffer.
        viewModel.packDetail.onEach { packDetail ->
            adapter.differ.submitList(viewModel.buildCourseRows(packDetail))
        }.launchIn(lifecycleScope)

        // 记录上一次与本次的下载状态，只刷新状态有变化的课程卡片
        viewModel.getDownloadStatesFlow().scan(
            emptyMap<CourseKey, CourseDownloadState>() to emptyMap<CourseKey, CourseDownloadState>()
        ) { acc, value ->
            acc.second to value
        }.onEach { (oldStates, newStates) ->
            adapter.differ.currentList.forEachIndexed { index, row ->
                if (row is CourseListRow.CourseCardRow) {
                    // Example: card A goes from no state to Done while card B keeps its state;
                    // only A's index is notified. The first emission is compared with the empty
                    // seed, so every card that already has a state is redrawn once.
                    val key = CourseKey(viewModel.packId, row.card.courseId)
                    if (oldStates[key] != newStates[key]) {
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun initLoading() {
        binding.loadingView.apply {
            setTopMargin(StatusBarUtil.getStatusBarHeight(this@CoursePackDetailListActivity))
            setShowBackButton(true)
            setOnButtonClick(LoadingRefreshClick(this@CoursePackDetailListActivity))
            setOnBackButtonClick(LoadingBackClick(this@CoursePackDetailListActivity))
            // No cached pack detail: show the spinner and hide the list and top bar until
            // doRefresh succeeds; otherwise show the cached content and hide the loading view.
            if (viewModel.packDetail.value == null) {
                showLoadingView()
                binding.listContainer.gone()
                binding.clTopContainer.gone()
            } else {
                binding.listContainer.visible()
                handleShareAndGift(viewModel.packDetail.value?.effectOuterInfo)
                gone()
            }
        }
    }

    private fun initCommonPopDialog() {
        // Common pops and renewal pops both end in the renewal dialog; medal pops open the medal
        // view for this pack.
        viewModel.popUseCase.commonPopFlow.onEach { pop ->
            downloadImageFile(pop)
        }.launchIn(lifecycleScope)
        viewModel.popUseCase.renewalPopFlow.onEach { pop ->
            showCourseRenewalDialog(pop)
        }.launchIn(lifecycleScope)
        viewModel.popUseCase.medalPopFlow.onEach { pop ->
            binding.themeMedalView.showPop(this, viewModel.packId, pop)
        }.launchIn(lifecycleScope)
    }

    private fun initGiftPopBottomSheet() {
        // Each gift URL emitted opens as a web app.
        viewModel.popUseCase.giftPopFlow.onEach { url ->
            webAppStack.loadWebApp(url)
        }.launchIn(lifecycleScope)
    }


    override fun onDestroy() {
        // Undoes the JavaScript registration from onCreate, closes projection, stops the medal
        // Lottie and releases players held by recommend holders currently attached as children.
        WebAppServiceApi.removeJavascriptInterfaceSupplier(jsInterfaceSupplier)

        ProjectionServiceApi.getProjectionManager().closeProjection()
        // 停止lottie动画
        binding.themeModelLottieView.cancelAnimation()

        // 遍历RecyclerView
        binding.recyclerView.run {
            for (index in 0 until childCount) {
                when (val viewHolder = getChildViewHolder(getChildAt(index))) {
                    is RecommendViewHolder -> {
                        viewHolder.releasePlayer()
                    }
                }
            }
        }

        super.onDestroy()
    }

    /**
     * A new tag object is created on each read.
     */
    override val bizTag: TagProvider get() = CoursePackDetailListTag()
    override fun onPause() {
        // Hides the back-link view, resets the refresh source and pauses videos of attached
        // recommend rows.
        super.onPause()
        binding.huaweiBackView.hide()
        comeFrom = PackDetailComeFrom.PEDIA_OTHER
        binding.recyclerView.run {
            for (index in 0 until childCount) {
                when (val viewHolder = getChildViewHolder(getChildAt(index))) {
                    is RecommendViewHolder -> {
                        viewHolder.pauseVideo()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only when no web app is open, so closing an overlay does not reload; any
        // resume with an empty stack does, including the first start.
        if (webAppStack.isEmpty()) {
            doRefresh(comeFrom)
        }
        binding.recyclerView.run {
            for (index in 0 until childCount) {
                when (val viewHolder = getChildViewHolder(getChildAt(index))) {
                    is RecommendViewHolder -> {
                        viewHolder.resumeVideo()
                    }
                }
            }
        }
        // Reported on every resume; the start mark is set only in onCreate.
        ActivitySpeedTracker.reportEnd(this)
    }

    private class CoursePackDetailListTag : TagProvider {
        override fun getTag(): String = "CoursePackDetailList"
    }

    /**
     * Rows come only from differ.currentList; callers submit new lists through differ, and
     * position lookups read that same list.
     */
    class CourseAdapter(
        val viewModel: CoursePackDetailListViewModel,
        val onCardClick: (CourseCard) -> Unit,
        val onRecommendClick: (RecommendVO) -> Unit,
        val onReminderClick: () -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        companion object {
            private const val VIEW_TYPE_CARD = 0
            const val VIEW_TYPE_REMINDER = 1
            const val VIEW_TYPE_RECOMMEND = 2
            const val VIEW_TYPE_RENEWAL_CARD = 3
        }

        /**
         * Computes diffs on a background thread and dispatches the resulting updates to this
         * adapter.
         */
        val differ = AsyncListDiffer(this, ItemDiffCallback())

        override fun getItemViewType(position: Int): Int = when (differ.currentList[position]) {
            is CourseListRow.CourseCardRow -> VIEW_TYPE_CARD
            is CourseListRow.RecommendRow -> VIEW_TYPE_RECOMMEND
            is CourseListRow.VipReminderRow -> VIEW_TYPE_REMINDER
            is CourseListRow.VipRenewalCardRow -> VIEW_TYPE_RENEWAL_CARD
        }


        /**
         * VIEW_TYPE_CARD and any unknown type fall to the else branch and create a course card
         * holder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
            VIEW_TYPE_REMINDER -> VipReminderHolder(
                CourseVipRemindBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), onClick = { onReminderClick() }, packId = viewModel.packId
            )
            VIEW_TYPE_RECOMMEND -> RecommendViewHolder(
                ItemRecyclerCourseRecommendBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), onClick = onRecommendClick
            )
            VIEW_TYPE_RENEWAL_CARD -> VipRenewalCardHolder(
                binding = CourseVipRenewalCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                packId = viewModel.packId
            )
            else -> CardViewHolder(
                ItemRecyclerCourseListBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), onClick = onCardClick
            )
        }

        override fun getItemCount(): Int = differ.currentList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each branch casts the holder with as?, so a holder of the wrong type leaves the row
            // unbound instead of throwing.
            when (val item = differ.currentList[position]) {
                is CourseListRow.CourseCardRow -> {
                    (holder as? CardViewHolder)?.let { cardHolder ->
                        cardHolder.binding.run {
                            val card = item.card

                            tvTitle.text = card.name

                            // A locally cached copy of the image is preferred; otherwise the URL
                            // loads with a placeholder.
                            if (isResourceExists(card.imageUrl)) {
                                ivImage.loadFile(getNormalResourceFile(card.imageUrl))
                            } else {
                                ImageLoadUtils.loadUrl(
                                    ivImage,
                                    card.imageUrl,
                                    DrawableResources3.ic_course_detail_card_placeholder
                                )
                            }
                            // 上次学到这里标签
                            ivLastVisitTag.visibility = if (card.lastSeenHere == true) View.VISIBLE else View.GONE

                            // Reads the current download state directly, so a rebind triggered by
                            // the state diff in initRecycler sees the new value.
                            val downloadState = viewModel.getDownloadStatesFlow().value[CourseKey(
                                viewModel.packId,
                                card.courseId
                            )]
                            val isDownloadDone = downloadState is CourseDownloadState.Done

                            // Right tag precedence: the trial tag at 72 dp for unlocked cards in a
                            // trial pack, else the download-done tag at 60 dp, else hidden.
                            if (viewModel.isTrial && card.locked.not()) {
                                ivRightTag.visibility = View.VISIBLE
                                ivRightTag.setLayoutWidth(72.dpValue)
                                ivRightTag.imageResource = DrawableResources3.ic_home_learn_trial_tag
                            } else if (isDownloadDone) {
                                ivRightTag.visibility = View.VISIBLE
                                ivRightTag.setLayoutWidth(60.dpValue)
                                ivRightTag.imageResource = DrawableResources3.ic_course_list_card_download_finish
                            } else {
                                ivRightTag.visibility = View.GONE
                            }

                            ivIcon.run {
                                // Locked wins over finished: a card that is both shows the lock
                                // icon.
                                visibility = when {
                                    card.locked -> {
                                        setImageResource(DrawableResources3.ic_course_detail_card_locked)
                                        View.VISIBLE
                                    }

                                    card.finished -> {
                                        setImageResource(DrawableResources3.ic_course_list_card_finish)
                                        View.VISIBLE
                                    }

                                    else -> {
                                        View.GONE
                                    }
                                }
                            }
                            root.bind(CardViewHolderOnBindClick(cardHolder, card))
                        }
                    }
                }

                is CourseListRow.VipRenewalCardRow -> {
                    (holder as? VipRenewalCardHolder)?.let { renewalHolder ->
                        renewalHolder.binding.run {
                            val vo = item.vo
                            tvTitle.text = vo.title
                            tvButtonText.text = vo.buttonText
                            // Tracked once per holder; the flag lives on the holder, not on the
                            // row.
                            if (renewalHolder.hasExposed.not()) {
                                renewalHolder.hasExposed = true

                                Analytics.track(
                                    "/expose/PediaExpiredMemberCard/show",
                                    52185,
                                    "packageid" to renewalHolder.packId
                                )
                            }
                            root.bind(VipRenewalClickAction(renewalHolder, vo))
                        }
                    }
                }

                is CourseListRow.VipReminderRow -> {
                    (holder as? VipReminderHolder)?.let { reminderHolder ->
                        reminderHolder.binding.run {
                            val remindDayNum = item.remindDayNum
                            val isTrial = item.isTrial
                            // Exposure is tracked when this holder first shows a day count or when
                            // the count changes: 3 then 2 tracks twice, a rebind at 2 does not.
                            if (reminderHolder.remindedDay == null || reminderHolder.remindedDay != remindDayNum) {
                                reminderHolder.remindedDay = remindDayNum
                                Analytics.track(
                                    "/expose/PedialistPage/duecontinue",
                                    "packageid" to reminderHolder.packId,
                                    "dueday" to remindDayNum
                                )
                            }

                            when (remindDayNum) {
                                // 0 days uses the today wording with fixed texts; any other value
                                // shows the number itself, so 5 puts 5 in textNum.
                                0L -> {
                                    textPart1.text =
                                        LangUtils.getString(if (isTrial) R.string.course_trial_vip_remind_part1_today else R.string.course_member_vip_remind_part1_today)
                                    textNum.text = LangUtils.getString(R.string.course_member_vip_remind_part_text_today)
                                    textPart2.text = LangUtils.getString(R.string.course_member_vip_remind_part2_today)
                                }

                                else -> {
                                    textPart1.text =
                                        LangUtils.getString(if (isTrial) R.string.course_trial_vip_remind_part1 else R.string.course_member_vip_remind_part1)
                                    textPart2.text = LangUtils.getString(R.string.course_member_vip_remind_part2)
                                    textNum.text = remindDayNum.toString()
                                }
                            }

                            root.bind(VipReminderClickAction(reminderHolder, remindDayNum))
                        }
                    }
                }

                is CourseListRow.RecommendRow -> {
                    (holder as? RecommendViewHolder)?.let { recommendHolder ->
                        recommendHolder.binding.run {
                            val recommendVO = item.vo
                            tvRecommendTitle.text = recommendVO.title
                            when (recommendVO.trial) {
                                true -> tvTrial.visible()
                                else -> tvTrial.gone()
                            }

                            tvRecommendCardTitle.text = recommendVO.cardTitle

                            val cardSubTitleIconUrl = recommendVO.iconBeforeSubTitle
                            if (cardSubTitleIconUrl.isNullOrEmpty().not()) {
                                val context = root.context
                                // 14 dp in pixels, 42 px at density 3.0; in this branch the
                                // subtitle text is not set here, and the loaded bitmap goes to
                                // RecommendCoverTarget with that size and this binding.
                                val pxSize = (14 * context.resources.displayMetrics.density).toInt()
                                Glide.with(context).asBitmap().load(recommendVO.iconBeforeSubTitle)
                                    .into(RecommendCoverTarget(recommendVO, context, pxSize, this))
                            } else {
                                tvCardSubTitle.text = recommendVO.cardSubTitle
                            }


                            // With a recommend video, the cover image loads first and the holder's
                            // player is created once and reused across binds.
                            if (recommendVO.packDetailRecommendVideo.isNullOrEmpty().not()) {
                                ImageLoadUtils.loadUrl(ivImage, recommendVO.packImageUrl, DrawableResources3.ic_course_detail_card_placeholder)
                                if (recommendHolder.player == null) {
                                    BizTagProvider.buildTag(recommendHolder).info("initPlayer")
                                    val playerBuilder = MediaPlayerServiceApi.createZBYLPlayerBuilder()
                                    val displayConfig = DisplayConfig()
                                    displayConfig.scaleType = 1
                                    playerBuilder.setDisplayConfig(displayConfig)
                                    val videoPlayer = playerBuilder.createPlayer(root.context)
                                    videoView.setup(videoPlayer)
                                    videoPlayer.setLooping(true)
                                    recommendHolder.player = videoPlayer
                                    videoPlayer.setEventListener(PlayerErrorListener(recommendHolder))
                                    videoPlayer.addStateObserver(PlayerReadyObserver(videoPlayer, recommendHolder, videoPlayer))
                                }
                                // 当需要向 player 更换视频源时
                                if (recommendVO.packDetailRecommendVideo != recommendHolder.player?.scope?.getCurrentUrl()) {
                                    // A new source resets isVideoPrepared, fades the cover fully
                                    // in, stops the player and sets the URL with autoplay off.
                                    recommendHolder.isVideoPrepared = false
                                    recommendHolder.setImageAlpha(1f)

                                    recommendHolder.player?.stop()
                                    recommendHolder.player?.setUrl(recommendVO.packDetailRecommendVideo.orEmpty())
                                    recommendHolder.player?.setAutoPlay(false)
                                } else if (recommendHolder.player?.isPlaying() != true) {
                                    // Same source but not playing: a prepared video keeps the
                                    // cover fully shown; an unprepared one fades the cover out and
                                    // asks the player to resume.
                                    if (recommendHolder.isVideoPrepared) {
                                        recommendHolder.setImageAlpha(1f)
                                    } else {
                                        recommendHolder.setImageAlpha(0f)
                                        recommendHolder.resumeVideo()
                                    }
                                }
                            } else {
                                // No video: the player is released, its flags reset and the static
                                // cover shown.
                                recommendHolder.releasePlayer()
                                recommendHolder.isVideoPrepared = false
                                recommendHolder.pauseVideo()
                                recommendHolder.setImageAlpha(1f)
                                ImageLoadUtils.loadUrl(ivImage, recommendVO.packImageUrl, DrawableResources3.ic_course_detail_card_placeholder)
                            }

                            recommendCardContainer.bind(RecommendClickAction(recommendHolder, recommendVO))
                        }

                    }
                }

            }
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            // Videos follow window attachment: a row scrolling in resumes its player.
            when (holder) {
                is RecommendViewHolder -> {
                    holder.resumeVideo()
                }
                else -> {}
            }

        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            // A row scrolling out pauses its player.
            when (holder) {
                is RecommendViewHolder -> {
                    holder.pauseVideo()
                }
                else -> {}
            }
        }

        private class ItemDiffCallback : DiffUtil.ItemCallback<CourseListRow>() {
            /**
             * Cards match by courseId and recommends by recommendId; reminder and renewal rows
             * match any row of the same type, so new data for them is a content change rather than
             * a remove and insert.
             */
            override fun areItemsTheSame(
                oldItem: CourseListRow,
                newItem: CourseListRow
            ): Boolean = when (oldItem) {
                is CourseListRow.CourseCardRow -> when (newItem) {
                    is CourseListRow.CourseCardRow -> oldItem.card.courseId == newItem.card.courseId
                    else -> false
                }
                is CourseListRow.RecommendRow -> when (newItem) {
                    is CourseListRow.RecommendRow -> {
                        oldItem.vo.recommendId == newItem.vo.recommendId
                    }

                    else -> false
                }

                is CourseListRow.VipReminderRow -> newItem is CourseListRow.VipReminderRow
                is CourseListRow.VipRenewalCardRow -> newItem is CourseListRow.VipRenewalCardRow
            }

            /**
             * Uses the rows' own equals to decide whether a matched row must be rebound.
             */
            override fun areContentsTheSame(
                oldItem: CourseListRow,
                newItem: CourseListRow
            ): Boolean = oldItem == newItem
        }
    }

    class VipReminderHolder(
        val binding: CourseVipRemindBinding,
        val onClick: () -> Unit,
        val packId: Long
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Last day count tracked for this holder; null until the first bind.
         */
        var remindedDay: Long? = null
    }

    class VipRenewalCardHolder(
        val binding: CourseVipRenewalCardBinding,
        val packId: Long
    ) : RecyclerView.ViewHolder(binding.root) {
        var hasExposed = false
    }

    class RecommendViewHolder(
        val binding: ItemRecyclerCourseRecommendBinding,
        val onClick: (RecommendVO) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root), BizTagProvider {
        /**
         * Created on the first bind with a video and set back to null by releasePlayer.
         */
        var player: VideoPlayer? = null
        var isVideoPrepared = false
        override val bizTag: TagProvider get() = RecommendTag()


        fun setImageAlpha(alpha: Float) {
            // Animates the cover image from its current alpha to the target over 250 ms; 0 hides
            // the cover, 1 shows it fully.
            ObjectAnimator.ofFloat(binding.ivImage, "alpha", alpha).setDuration(250).start()
        }

        /**
         * 暂停视频播放
         */
        fun pauseVideo() {
            // Pauses only when a source is set and the state is not already PAUSE, so the repeated
            // calls from onPause and detach do no extra work.
            if (player?.scope?.hasDataSource() == true && player?.state?.value != State.PAUSE) {
                BizTagProvider.buildTag(this@RecommendViewHolder).info("pauseVideo,player state=${player?.state?.value},player mediaPlayer=${player?.scope?.getCurrentUrl()}")
                player?.pause()
            }
        }

        /**
         * 继续播放时，重新执行播放条件的判断
         */
        fun resumeVideo() {
            // Resumes only with a source set and the player not playing; with no player both
            // checks fail and nothing happens.
            if (player?.scope?.hasDataSource() == true && player?.isPlaying() != true) {
                BizTagProvider.buildTag(this@RecommendViewHolder).info("resumeVideo")
                player?.resume()
            }
        }

        fun releasePlayer() {
            BizTagProvider.buildTag(this@RecommendViewHolder).info("releasePlayer")
            // Release errors are caught and logged so teardown in onDestroy or a rebind carries
            // on.
            runCatching {
                binding.videoView.setLooping(false)
                player?.release()
                player = null
            }.onFailure {
                BizTagProvider.buildTag(this@RecommendViewHolder).error(it, "releasePlayer failed")
            }
        }

        private class RecommendTag : TagProvider {
            override fun getTag(): String = "RecommendTag"
        }
    }

    class CardViewHolder(
        val binding: ItemRecyclerCourseListBinding,
        val onClick: (CourseCard) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The shadow is applied once when the holder is created, not on each bind.
            binding.ivImage.applyShadowFull(12)
        }
    }

    /**
     * Methods marked for JavaScript are called on a WebView background thread, so the purchase
     * callbacks move to the UI thread before refreshing.
     */
    inner class WebBridge {
        @JavascriptInterface
        fun getNativeValue(value: String?): String {
            // Logs the value the page sent.
            BizTagProvider.buildTag(this@CoursePackDetailListActivity).info(value.toString())
            return ""
        }

        @JavascriptInterface
        fun pediaPurchaseSuccess(data: JSONObject?, onReturn: (JSONObject) -> Unit) {
            // A reported pack purchase reloads the page with the current refresh source.
            runOnUiThread {
                doRefresh(comeFrom)
            }
        }

        @JavascriptInterface
        fun pediaVIPPurchaseSuccess(data: JSONObject?, onReturn: (JSONObject) -> Unit) {
            // A reported VIP purchase reloads the page the same way.
            runOnUiThread {
                doRefresh(comeFrom)
            }
        }
    }
}
