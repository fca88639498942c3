/*
 * Shows the cards of one encyclopedia card set in a three-column grid, with a title bar, a loading
 * view, a tap-to-retry area and an optional bottom banner. The card set id, type, name and source
 * come from the fragment arguments. The screen's view model loads the data, and the state observer
 * set up in onViewCreated turns each state into view visibility and adapter items. Card taps go
 * through the view model and then to the host's listener. An activity-scoped refresh flow triggers
 * a re-fetch, and the time from resume to pause is reported as a duration event.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.bizencyclopedia.catalog.api.utils.PediaCardClogHelper
import com.vallenix.android.bizencyclopedia.handbook.adapter.PediaCardListAdapter
import com.vallenix.android.bizencyclopedia.handbook.adapter.PediaCardView
import com.vallenix.android.bizencyclopedia.handbook.vm.PageState
import com.vallenix.android.bizencyclopedia.handbook.vm.PediaCardListViewModel
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.ui.navibar.TitleBar
import com.vallenix.android.zebraenglish.util.ui.clickWithDebounce
import com.vallenix.android.zebraenglish.util.ui.setTopMargin
import com.vallenix.android.zebraenglish.util.ui.viewById
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeInScope
import com.zebra.android.ui.loading.LottieLoadingView
import com.zebra.lib.log.tags.BizTag
import unnamed.ActivityViewModel
import unnamed.DisplayUtils
import unnamed.GridSpacingItemDecoration3
import unnamed.Logger
import unnamed.PediaCardListViewModelFactory
import unnamed.PediaCardsetTracker
import unnamed.R
import unnamed.StatusBarUtil
import unnamed.appendParams
import unnamed.orZero
import com.zebra.lib.log.tag
import com.zebra.lib.log.tags.ContainerTag

class PediaCardListFragment : BaseFragment() {

    companion object {
        /**
         * Fallback for the title bar's top margin, 44dp converted to pixels, used only when no
         * context is available to measure the status bar.
         */
        private val DEFAULT_BAR_HEIGHT = DisplayUtils.dpToPx(44)
    }

    private val titleBar by viewById<TitleBar>(R.id.title_bar)
    private val recyclerView by viewById<RecyclerView>(R.id.rv_card_list)
    private val loadingView by viewById<LottieLoadingView>(R.id.loading_view)
    private val loadFailContainer by viewById<FrameLayout>(R.id.load_fail_container)
    private val spLeft by viewById<Space>(R.id.sp_left)
    private val spRight by viewById<Space>(R.id.sp_right)
    private val bottomBanner by viewById<ImageView>(R.id.iv_bottom_banner)

    /**
     * Set by the host. While it is null, card openings and preload requests are dropped, because
     * every use goes through a safe call.
     */
    var listener: PediaCardListActivity.CardOpenCallback? = null

    /**
     * Stamped with elapsedRealtime in onResume and subtracted in onPause, so each reported
     * duration covers one resumed span.
     */
    private var resumeTimeMillis = 0L

    /**
     * The card set type falls back to -1 only when the arguments bundle itself is null; a bundle
     * without the key gives getInt's default of 0.
     */
    private val viewModel by viewModels<PediaCardListViewModel> {
        // ViewModel 构造参数
        PediaCardListViewModelFactory(
            cardSetId = getCardSetId(),
            cardSetType = arguments?.getInt("card_set_type") ?: -1,
            source = sourceType,
            showCardId = -1L
        )
    }

    /**
     * Scoped to the host activity, so its refresh flow is shared with whatever else the activity
     * hosts.
     */
    val sharedViewModel by activityViewModels<ActivityViewModel>()

    private var adapter: PediaCardListAdapter? = null

    private val logger
        get() = Logger.Tagged("PediaCardList", tag(BizTag.Encyclopedia, ContainerTag.NativeContainer))

    private val sourceType: Int
        get() = arguments?.getInt("source").orZero()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pedia_card_list, container, false)
    }

    override fun onDestroy() {
        // Clears the card resource download state before the fragment goes away.
        viewModel.cardResourceDownload.reset()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Example: resumed at 10000 ms and paused at 25000 ms reports 15000 ms. The monotonic
        // clock keeps wall-clock changes out of the result.
        PediaCardsetTracker.reportDurationEvent(
            SystemClock.elapsedRealtime() - resumeTimeMillis,
            getCardSetId(),
            sourceType
        )
        viewModel.stopAudio()
    }

    override fun onResume() {
        super.onResume()
        resumeTimeMillis = SystemClock.elapsedRealtime()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title bar is pushed below the status bar, which suggests the layout draws under it.
        val statusBarHeight = context?.let { StatusBarUtil.getStatusBarHeight(it) }
            ?: DEFAULT_BAR_HEIGHT
        titleBar?.setTopMargin(statusBarHeight)

        titleBar?.setTitle(arguments?.getString("card_set_name") ?: "")
        titleBar?.dividerView?.isVisible = false

        // On devices flagged as special, the two spacer views are shown to add room at the sides
        // of the list.
        if (ProductConfigManager.isSpecialDevice()) {
            spLeft?.isVisible = true
            spRight?.isVisible = true
        }
        // The first lambda builds each cell view. The second forwards a tap to onCardClicked,
        // whose callback passes many values; only the card info, container URL, cover URL and
        // position are used here.
        adapter = PediaCardListAdapter(
            { PediaCardView(it.context) },
            { cardStatus, view ->
                viewModel.onCardClicked(cardStatus) { cardInfo, cardContainerUrl, coverUrl, _, _, _, _, _, position, _ ->
                    viewModel.stopAudio()
                    // Audio is stopped and the download state cleared before the detail opens, so
                    // the list's playback and downloads do not carry on behind it.
                    viewModel.cardResourceDownload.reset()
                    listener?.openCardDetail(cardInfo, cardContainerUrl, coverUrl, view, position)
                    PediaCardsetTracker.INSTANCE.reportEnterEvent(
                        cardInfo.id,
                        cardInfo.cardSetId,
                        coverUrl,
                        null,
                        viewModel.getCardStatus(cardInfo.unRead, cardInfo.light)
                    )
                }
            }
        )
        // The column count of 3 must match the 3 given to the spacing decoration below, or the
        // spacing would be computed for the wrong grid.
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        recyclerView?.addItemDecoration(
            GridSpacingItemDecoration3(3) {
                logger.debug("getBottomBannerHeight isVisible:${bottomBanner?.isVisible} height:${bottomBanner?.height}")
                if (bottomBanner?.isVisible == true) {
                    val nonNullInt = bottomBanner?.height.orZero()
                    if (nonNullInt > 0) {
                        return@GridSpacingItemDecoration3 nonNullInt
                    } else {
                        // Banner not measured yet: estimate its height from the list width
                        val h = (recyclerView?.width.orZero() * 0.256f).toInt()
                        if (h > 0) {
                            return@GridSpacingItemDecoration3 h
                        }
                    }
                }
                0
            }
        )
        recyclerView?.adapter = adapter

        viewModel.state.observeInScope(lifecycleScope) { state ->
            logger.logInfo("vm state changed, pageState: $state")
            // Both cached and network results render the same way, so a cache hit can show first
            // and a network result can replace it.
            when (state.pageState) {
                PageState.LOADED_CACHE,
                PageState.LOADED_NETWORK -> {
                    logger.logInfo("card list changed, card list size: ${state.cardStateList.size}")
                    loadingView?.isVisible = false
                    loadFailContainer?.isVisible = false
                    val cardUpdateGuideUrl = state.cardUpdateGuideUrl
                    // The banner and its exposure report depend only on whether the update guide
                    // URL is non-empty.
                    bottomBanner?.visibility = if (cardUpdateGuideUrl.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    if (!cardUpdateGuideUrl.isNullOrEmpty()) PediaCardsetTracker.reportExposeAdInListFooter(
                        getCardSetId(),
                        sourceType
                    )

                    // The click handler is set again on every loaded state, so it always captures
                    // the latest guide URL. A tap adds pagefrom=5 and routes to the result.
                    bottomBanner?.clickWithDebounce(onClick = {
                        PediaCardsetTracker.reportClickAdInListFooter(getCardSetId(), sourceType)
                        cardUpdateGuideUrl?.appendParams("pagefrom" to 5)
                            ?.let {
                                ZebraActivityRouter.route(it)
                            }
                    })

                    adapter?.items = state.cardStateList
                    // Each emission replaces the whole list and rebinds every cell.
                    adapter?.notifyDataSetChanged()
                }

                PageState.LOADING -> {
                    loadingView?.isVisible = true
                    loadFailContainer?.isVisible = false
                    bottomBanner?.isVisible = false
                }

                // A not-logged-in state shows the same retry area as a failure; tapping it calls
                // loadData again.
                PageState.FAILED, PageState.NOT_LOGIN -> {
                    loadingView?.isVisible = false
                    loadFailContainer?.isVisible = true
                    bottomBanner?.isVisible = false
                }
                else -> {}
            }
        }

        // Asks the host to show the preload only when a card list is loaded and it carries a Cocos
        // config, passing the list's oldDevice flag along.
        viewModel.preloadFlag.observeInScope(lifecycleScope) {
            viewModel.cardList?.also { cardListRsp ->
                cardListRsp.encyclopediaCardCocosConfig?.also { config ->
                    listener?.showPreload(config, cardListRsp.oldDevice)
                }
            }
        }

        // On each refresh signal from the activity, the popup data is fetched again and the view
        // model is re-attached to this fragment's lifecycle scope.
        sharedViewModel.refreshFlow.observeInScope(lifecycleScope) {
            viewModel.fetchEncyclopediaPop()
            viewModel.attach(lifecycleScope)
        }

        loadFailContainer?.clickWithDebounce(onClick = {
            viewModel.loadData()
        })
        // Starts loading every time the view is created, so a rebuilt view fetches again.
        viewModel.loadData()
        // The card set click is reported only when the caller explicitly sets reportCardSetClick
        // to true.
        if (arguments?.getBoolean("reportCardSetClick") == true) {
            viewModel.reportCardSetClick(getCardSetId(), arguments?.getInt("card_set_type") ?: -1)
        }
        // The apply block writes the "enter" log line right after the enter-page report, whatever
        // that call returns.
        PediaCardsetTracker.reportEnterListPage(getCardSetId(), sourceType).apply {
            PediaCardClogHelper.clog().i("Catalog/CardsList/Enter")
        }
    }


    /**
     * Falls back to -1 only when the arguments are null; a bundle without the key gives getLong's
     * default of 0.
     */
    private fun getCardSetId() = arguments?.getLong("card_set_id") ?: -1L
}
