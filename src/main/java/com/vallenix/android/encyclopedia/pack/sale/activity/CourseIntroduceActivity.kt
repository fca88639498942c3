/*
 * Shows a course pack's introduction page: a banner carousel, a list of introduction images and a
 * title bar that fades in as the app bar collapses. The view model is keyed by the "packId" intent
 * extra and emits SaleViewState values, which the observer in onCreate turns into loading, failed,
 * empty or content layouts. On LoadSuccess the banner, adapter, title and background color are
 * filled in, and the exposure helper is reset so each newly visible image is reported through
 * Analytics. ActivitySpeedTracker brackets the startup from the beginning of onCreate to onResume.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.bizencyclopedia.databinding.ActivityCourseIntroduceBinding
import com.vallenix.android.encyclopedia.data.UsePageScene
import com.vallenix.android.encyclopedia.pack.sale.view.banner.VideoInterruptScene
import com.vallenix.android.encyclopedia.pack.sale.viewmodel.CourseIntroduceViewModel
import com.vallenix.android.encyclopedia.pack.sale.viewmodel.SaleViewState
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.helper.RecyclerViewExposureHelper
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import com.vallenix.android.zebraenglish.util.ui.setTopMargin
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeInScope
import com.zebra.curry.resources.LangUtils
import com.zebra.lib.log.tags.ContainerTag
import unnamed.ActivitySpeedTracker
import unnamed.Analytics
import unnamed.CourseIntroduceViewModelFactory
import unnamed.DrawableResources3
import unnamed.SpaceItemDecoration
import unnamed.MediaListAdapter
import unnamed.ScreenUtils
import unnamed.StatusBarUtil
import unnamed.StringResourceIds11
import unnamed.ViewUtils2
import unnamed.Logger
import com.google.android.material.appbar.AppBarLayout

// 超级百科课程详情页。
@Route(path = "/encyclopedia/CourseIntroduceActivity")
class CourseIntroduceActivity : ZBBaseActivity() {

    /**
     * The factory reads "packId" when the view model is first created, and a missing extra becomes
     * 0L.
     */
    private val viewModel by viewModels<CourseIntroduceViewModel> {
        CourseIntroduceViewModelFactory(intent.getLongExtra("packId", 0L))
    }
    /**
     * Filled in onCreate before any layout offsets are computed, because the page draws under the
     * status bar.
     */
    private var statusBarHeight = 0

    private lateinit var binding: ActivityCourseIntroduceBinding

    /**
     * Lazy because the helper needs binding.imageRv, which exists only after inflation; first use
     * is on LoadSuccess.
     */
    private val exposureHelper by lazy {
        RecyclerViewExposureHelper(binding.imageRv) { newlyExposedPositions: List<Int> ->
            // 上报当前展示的图片。
            newlyExposedPositions.mapIndexedNotNull { index, position ->
                val item = viewModel.courseIntroduceUseCase.introduceState().value?.introductions?.elementAtOrNull(position)
                // Positions past the end of the list yield null and are dropped, so fewer events
                // than exposed positions may be sent.
                item
            }.forEachIndexed { index, item ->
                Analytics.track(
                    "/event/PedialistPageIntroduction/contentDetails",
                    "ranknum" to newlyExposedPositions.size,
                    "rank" to index,
                    "imageurl" to item.mediaUrl,
                    *viewModel.getExtraParams()
                )
            }
        }
    }

    /**
     * Handed to the banner as its interrupt-scene provider; here the AppBarLayout scene is fixed
     * at false.
     */
    private val sceneStates = mapOf(
        VideoInterruptScene.AppBarLayout to false
    )

    override val isFullScreen: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so the timing includes base-class setup; the matching
        // reportEnd is in onResume.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        binding = ActivityCourseIntroduceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        binding.loadingView.apply {

            setShowBackButton(true)
            // Retry from the failed view reloads the course info through the view model, which
            // emits a fresh state.
            setOnButtonClick {
                viewModel.loadCourseCourseInfo()
            }
            setOnBackButtonClick {
                onBackPressed()
            }
        }
        binding.bannerView.apply {

            // Height is 0.79733336 times the screen width, or times half the screen height on
            // special devices; a 1080 px width gives 861.12, truncated to 861 px.
            this@CourseIntroduceActivity.binding.bannerView.setLayoutHeight((0.79733336f * if (ProductConfigManager.isSpecialDevice()) {
                    (ScreenUtils.getScreenHeight() / 2)
                } else {
                    ScreenUtils.getScreenWidth()
                }).toInt()
            )
            // Passes the activity lifecycle and a provider for tracking params, so the banner can
            // read current extra params whenever it reports.
            init(
                supportFragmentManager,
                this@CourseIntroduceActivity.lifecycle,
                pageScene = UsePageScene.CourseIntroduce,
                isCompact = true,
                interruptSceneProvider = { sceneStates },
                trackParamsProvider = {
                    viewModel.getExtraParams()
                }
            )

        }
        binding.titleBackIv.setOnClickListener {
            finish()
        }
        binding.bannerBackIv.setOnClickListener {
            finish()
        }
        binding.imageRv.apply {

            layoutManager = LinearLayoutManager(this@CourseIntroduceActivity)
            addItemDecoration(SpaceItemDecoration())
        }
        binding.statusBarView.apply {

            // The placeholder view takes exactly the status bar height, so failed and empty views
            // sit below it.
            binding.statusBarView.setLayoutHeight(statusBarHeight)
        }
        binding.bannerBackIv.apply {
            // Pushes the banner back button 10 dp below the status bar.
            binding.bannerBackIv.setTopMargin(
                statusBarHeight + ViewUtils2.dpToPx(10)
            )
        }
        binding.titleBarCl.apply {
            // The title bar covers the status bar plus a 44 dp bar.
            binding.titleBarCl.setLayoutHeight(
                statusBarHeight + ViewUtils2.dpToPx(44)
            )
        }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            // As HeadOffsetListener does on the sale page: the title bar fades in as the bar
            // collapses, while the banner's back button fades out.
            val range = appBarLayout.totalScrollRange
            // The fraction runs from 0 when expanded to 1 when fully collapsed; with a range of
            // 300 and an offset of -150 it is 0.5, so both views are half visible. A zero range
            // yields 0 instead of dividing by zero.
            val fraction = if (range > 0) Math.abs(offset).toFloat() / range else 0f
            binding.titleBarCl.alpha = fraction
            binding.bannerBackIv.alpha = 1f - fraction
        })
        viewModel.state.observeInScope(lifecycleScope) { state ->
            when (state) {
                is SaleViewState.Loading -> {
                    binding.loadingView.showLoadingView()
                }

                is SaleViewState.Failed -> {
                    binding.loadingView.showFailedView()
                    binding.statusBarView.visible()
                }

                is SaleViewState.Idle -> {
                    // Idle reuses the failed view as an empty state: the refresh button is hidden
                    // and an empty message and image replace the failure content.
                    binding.loadingView.showFailedView()

                    binding.statusBarView.visible()
                    binding.loadingView.failedView.hideRefreshButton()
                    binding.loadingView.setEmptyMessage(LangUtils.formatString(StringResourceIds11.common_empty_data))
                    binding.loadingView.setEmptyImage(DrawableResources3.sale_pager_empty_icon)
                }

                is SaleViewState.LoadSuccess -> {
                    // Sent on each LoadSuccess emission, so a reload that succeeds reports the
                    // enter event again.
                    Analytics.track(
                        "/event/PedialistPageIntroduction/enter",
                        *viewModel.getExtraParams()
                    )
                    binding.loadingView.gone()
                    binding.statusBarView.gone()
                    // 此时课件详情数据加载完成。展示页面。
                    binding.bannerView.setData(state.courseIntroduceVo?.headCarousels ?: listOf())
                    binding.imageRv.adapter = MediaListAdapter(state.courseIntroduceVo?.introductions, false, true)

                    binding.titleTv.text = state.courseIntroduceVo?.packName
                    state.courseIntroduceVo?.bgColor?.let { color ->
                        try {
                            // 去掉 0x 前缀和空格后按十六进制解析颜色
                            val parsedColor = color.removePrefix("0x").trim().replace(" ", "").toLong(16).toInt()
                            binding.titleBarCl.setBackgroundColor(parsedColor)
                            binding.root.setBackgroundColor(parsedColor)
                        } catch (e: Throwable) {
                            Logger.Tagged("pedia_res_file_utils", ContainerTag.NativeContainer).e(e, "setBackgroundColor failed")
                            binding.bannerBackIv.setColorFilter(Color.BLACK)
                            binding.titleBackIv.setColorFilter(Color.BLACK)
                        }
                    }
                    // With no background color and content the view model judges empty, the icons
                    // are also tinted black.
                    if (state.courseIntroduceVo?.bgColor.isNullOrEmpty() && viewModel.isEmptyContent(state.courseIntroduceVo)) {
                        binding.bannerBackIv.setColorFilter(Color.BLACK)
                        binding.titleBackIv.setColorFilter(Color.BLACK)
                    }
                    // Clearing the remembered positions makes every visible image count as newly
                    // exposed for the new adapter, and the idle check reports them right away.
                    exposureHelper.lastExposedItems = emptyList()
                    exposureHelper.invokeExposureCheckIfIdleState()
                }
            }
        }
        // Registered after the observer so lifecycle callbacks in the view model reach a page that
        // already listens to its state.
        lifecycle.addObserver(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Closes the startup timing begun in onCreate; it runs on every resume, not only the
        // first.
        ActivitySpeedTracker.reportEnd(this)
    }
}
