/*
 * Shows the cards of one card set, either as a five-column grid or as a ViewPager2 carousel, with
 * both views rendered from PediaCardListViewModel's state flow. Fragment arguments configure the
 * view model factory. onViewCreated wires the views, collects the view model and activity flows,
 * and then starts loading. A card tap goes through cardClicked into the view model, whose callback
 * opens the card through RelatedCardsFactory. Lifecycle callbacks pair EventBus registration with
 * unregistration and onResume with onPause to log how long the page stayed in the foreground.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.bizencyclopedia.catalog.api.utils.PediaCardClogHelper
import com.vallenix.android.bizencyclopedia.handbook.adapter.PediaCardListAdapter
import com.vallenix.android.bizencyclopedia.handbook.vm.PediaCardListViewModel
import com.vallenix.android.zebraenglish.util.ui.clickWithDebounce
import com.vallenix.android.zebraenglish.util.ui.viewById
import com.bramenia.android.frog.Frog
import com.bramenia.android.frog.model.FrogData
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeInScope
import com.zebra.android.ui.loading.LottieLoadingView
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.service.account.AccountServiceApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityViewModel
import unnamed.CarouselPageChangeCallback
import unnamed.PediaCardsetTracker
import unnamed.Logger
import unnamed.LongHolder
import unnamed.PediaCardCarouselView
import unnamed.PediaCardListViewModelFactory
import unnamed.RelatedCardsFactory
import unnamed.dpToPx
import unnamed.R
import unnamed.getUserId
import unnamed.CardState
import com.vallenix.android.bizencyclopedia.handbook.vm.PageState
import com.bumptech.glide.Glide as ImageLoader
import java.util.LinkedHashMap

class PediaCatalogCardListFragment : BaseFragment() {

    /**
     * Read from the arguments with a default of 0. It is passed to the view model factory, to both
     * Frog events and to openCard.
     */
    private val source: Int by argumentOf("source", 0)

    /**
     * Defaults to -1 when the argument is missing. It keys the view model, the tracking maps and
     * the card set click report.
     */
    private val cardSetId: Long by argumentOf("card_set_id", -1L)

    private val cardSetType: Int by argumentOf("card_set_type", -1)

    private val cardId: Long by argumentOf("card_id", -1L)

    /**
     * When true, onViewCreated reports the card set click on each view creation.
     */
    private val reportCardSetClick: Boolean by argumentOf("reportCardSetClick", false)

    private val openDetail: Boolean by argumentOf("openDetail", false)

    private val backIv by viewById<ImageView>(R.id.iv_back)

    private val titleTv by viewById<TextView>(R.id.tv_title)

    private val backgroundIv by viewById<ImageView>(R.id.bgIv)

    private val cardListRv by viewById<RecyclerView>(R.id.rv_card_list)
    /**
     * Created in onViewCreated, so it is null before the view exists and the safe calls on it do
     * nothing.
     */
    private var cardListAdapter: PediaCardListAdapter? = null

    private val cardCarouselVp by viewById<ViewPager2>(R.id.vp_card_carousel)
    /**
     * Stays null if the ViewPager2 is not found in the layout, and then submitList calls are
     * skipped.
     */
    private var carouselHelper: PediaCardCarouselView? = null

    /**
     * Span count of the grid, so one row holds five cards.
     */
    private val columnCount = 5

    private val loadingView by viewById<LottieLoadingView>(R.id.loading_view)
    private val loadFailContainer by viewById<FrameLayout>(R.id.load_fail_container)
    private val loginContainer by viewById<FrameLayout>(R.id.loginContainer)
    private val loginTv by viewById<TextView>(R.id.tvLogin)
    private val noNetworkIv by viewById<ImageView>(R.id.ivNoNetwork)

    /**
     * Created lazily with the argument values, so the arguments must be set before the first
     * access.
     */
    private val cardListViewModel by viewModels<PediaCardListViewModel> {
        PediaCardListViewModelFactory(cardSetId, cardSetType, source, cardId)
    }
    private val activityViewModel by activityViewModels<ActivityViewModel>()

    private var isFirstLoad: Boolean = false
    /**
     * Taken from elapsedRealtime on each resume, so clock changes don't affect it. For example, a
     * resume at 10000 ms and a pause at 25500 ms logs a duration of "15500".
     */
    private var resumeTimeMillis: Long = 0L
    /**
     * Separates the first resume, which follows onViewCreated's own loadData, from later returns
     * to the page.
     */
    private var hasResumed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onUpdateCardUnread receives LongHolder events. The registration is undone in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    private fun createPageLogConfig(): Logger.Tree {
        val tag = com.zebra.lib.log.tag(BizTag.Encyclopedia, ContainerTag.NativeContainer)
        val pageName = "PediaCatalogCardList"
        return Logger.Tagged(pageName, tag)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pedia_catalog_card_list, container, false)
    }

    override fun onDestroy() {
        // Clears the card resource download state before teardown. The same reset also runs before
        // each card is opened.
        cardListViewModel.cardResourceDownload.reset()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        val duration = SystemClock.elapsedRealtime() - resumeTimeMillis
        val userId: Int? = AccountServiceApi.getUserId()
        val map = LinkedHashMap<String, String>()
        // The userid key is left out when no user id is available. LinkedHashMap keeps the keys in
        // insertion order.
        if (userId != null) {
            map["userid"] = userId.toString()
        }
        map["source"] = source.toString()
        map["cardsetid"] = cardSetId.toString()
        map["duration"] = duration.toString()
        val data = FrogData(
            PediaCardsetTracker.appId,
            PediaCardsetTracker.sessionId,
            "/time/PediaCardsetList/duration",
            13931L,
            map
        )
        data.currentPage = "PediaCardsetList"
        data.eventAction = "time"
        data.eventName = "duration"
        Frog.log(data)
        // Stops any playing card audio whenever the page leaves the foreground.
        cardListViewModel.stopAudio()
    }

    override fun onResume() {
        super.onResume()
        resumeTimeMillis = SystemClock.elapsedRealtime()
        // Runs only on later resumes. It refetches the pop content and reattaches the view model
        // to the fragment's lifecycleScope, not the view's.
        if (hasResumed) {
            // 再次回到页面时刷新
            cardListViewModel.fetchEncyclopediaPop()
            cardListViewModel.attach(lifecycleScope)
        }
        hasResumed = true
    }

    /**
     * Delivered on the main thread, and the value is passed straight to updateCardUnread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCardUnread(event: LongHolder) {
        cardListViewModel.updateCardUnread(event.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets a provisional title that is replaced by state.cardSetName once data loads.
        titleTv?.text = arguments?.getString("card_set_name") ?: ""
        backIv?.setOnClickListener {
            activity?.onBackPressed()
        }

        cardListRv?.let {
            // Sets 27dp on both sides and keeps the existing top and bottom padding.
            val horizontalPadding = 27.dpToPx()
            it.setPadding(
                horizontalPadding,
                it.paddingTop,
                horizontalPadding,
                it.paddingBottom
            )
        }
        // Only the position is forwarded, and the adapter's second callback argument is ignored.
        cardListAdapter = PediaCardListAdapter { position, _ -> cardClicked(position) }
        cardListRv?.apply {
            layoutManager = GridLayoutManager(this@PediaCatalogCardListFragment.context, columnCount)
            adapter = cardListAdapter
        }

        cardCarouselVp?.let {
            carouselHelper = PediaCardCarouselView(requireContext(), it).apply {
                setupAdapter(CarouselPageSelector(this@PediaCatalogCardListFragment))

                pageChangeCallback = CarouselPageChangeCallback(this@PediaCatalogCardListFragment)
            }
        }

        cardListViewModel.run {
            // Collecting in the view's lifecycle scope stops updates once the view is destroyed.
            // The loading, failure and login overlays are each visible only in their own page
            // state.
            this.state.observeInScope(viewLifecycleOwner.lifecycleScope) { state ->
                loadingView?.isVisible = state.pageState == PageState.LOADING
                loadFailContainer?.isVisible = state.pageState == PageState.FAILED
                loginContainer?.isVisible = state.pageState == PageState.NOT_LOGIN
                // Only cached or network results replace the list, so the grid and the carousel
                // always get the same list. Other states leave the last shown cards as they are.
                if (state.pageState == PageState.LOADED_CACHE || state.pageState == PageState.LOADED_NETWORK) {
                    titleTv?.text = state.cardSetName
                    cardListAdapter?.items = state.cardStateList
                    // A full refresh is used because the whole item list is swapped rather than
                    // diffed.
                    cardListAdapter?.notifyDataSetChanged()
                    carouselHelper?.submitList(state.cardStateList)
                }
            }
            this.cardListBackgroundUseCase.bgInfoFlow.observeInScope(viewLifecycleOwner.lifecycleScope) { bg ->
                if (bg != null && backgroundIv != null) {
                    ImageLoader.with(requireContext()).load(bg.bgImageUrl).into(backgroundIv!!)
                }
            }
            // Each emitted pop opens a new dialog, and nothing here deduplicates them.
            this.encyclopediaPops.observeInScope(viewLifecycleOwner.lifecycleScope) {
                EncyclopediaPopDialog(
                    this@PediaCatalogCardListFragment.requireContext(),
                    R.style.pedia_theme_dialog,
                    it,
                    false
                ).show()
            }
        }

        // Only CardVoiceCloseEvent is handled, and every other activity event is ignored.
        activityViewModel.events.observeInScope(viewLifecycleOwner.lifecycleScope) {
            when (it) {
                is ActivityViewModel.Event.CardVoiceCloseEvent -> cardListViewModel.onVoiceClose()
                else -> {}
            }
        }

        cardListViewModel.cardClickFlow.observeInScope(viewLifecycleOwner.lifecycleScope) {
            when (it) {
                is CardsClickHandleEvent -> {
                    // 展开时由 ViewPager 定位当前卡片, 折叠时由 RecyclerView 定位
                    val viewpagerVisible = it.isFold.not()
                    // isFold false means the carousel is shown, so the position selects that page
                    // directly.
                    if (viewpagerVisible) {
                        cardCarouselVp?.currentItem = it.position
                    } else {
                        cardListRv?.apply {
                            val rvMgr = layoutManager as? GridLayoutManager
                            if (rvMgr != null) {
                                val firstVisible = rvMgr.findFirstVisibleItemPosition()
                                val lastVisible = rvMgr.findLastVisibleItemPosition()
                                // The grid scrolls only when the target is off screen. For
                                // example, with items 0 to 14 visible, position 20 scrolls and
                                // position 8 does not.
                                if (it.position < firstVisible || it.position > lastVisible) {
                                    scrollToPosition(it.position)
                                }
                            }
                        }
                    }

                    // 切换布局样式
                    cardListRv?.isVisible = !viewpagerVisible
                    // Exactly one of the two views stays visible, and positioning happens before
                    // the switch.
                    cardCarouselVp?.isVisible = viewpagerVisible
                }
                else -> {}
            }
        }

        noNetworkIv?.setImageResource(R.drawable.ic_pedia_no_network)
        // Retries the load after a failure, with debounced taps to avoid duplicate requests.
        loadFailContainer?.clickWithDebounce(onClick = {
            cardListViewModel.loadData()
        })
        // Opens the account auth page so a NOT_LOGIN user can sign in. The resume refresh then
        // runs when the user returns.
        loginTv?.clickWithDebounce(onClick = {
            BizAccountServiceApi.authLoginHelper.openAuthPage(requireContext(), 7)
        })

        // Called after every collector is attached, so the states emitted during loading reach the
        // UI.
        cardListViewModel.loadData()

        if (reportCardSetClick) {
            cardListViewModel.reportCardSetClick(cardSetId, cardSetType)
        }

        // The enter event carries the same keys as the duration event in onPause except duration.
        val userId: Int? = AccountServiceApi.getUserId()
        val map = LinkedHashMap<String, String>()
        if (userId != null) {
            map["userid"] = userId.toString()
        }
        map["source"] = source.toString()
        map["cardsetid"] = cardSetId.toString()
        val data = FrogData(
            PediaCardsetTracker.appId,
            PediaCardsetTracker.sessionId,
            "/event/PediaCardsetList/enter",
            13929L,
            map
        )
        data.currentPage = "PediaCardsetList"
        data.eventAction = "event"
        data.eventName = "enter"
        Frog.log(data)
        PediaCardClogHelper.clog().i("Catalog/CardsList/Enter")
    }

    fun cardClicked(position: Int) {
        // The callback is invoked by the view model for the tapped position. Unused callback
        // values are ignored with underscores.
        cardListViewModel.onCardClicked(position) { cardVO, _, isLocked, pdf, mp3, mp3Resource, lockCardMaskedBgImageUrl, enableSearch, _, pageFrom ->
            cardListViewModel.stopAudio()
            // Built from the view model's current card list, so that list must be loaded before a
            // tap can open related cards.
            val relatedCardsParam = RelatedCardsFactory.buildParam(cardListViewModel.cardList, cardVO.id)
            cardListViewModel.cardResourceDownload.reset()
            // Special devices get the HD masked background URL. This value and the callback's
            // lockCardMaskedBgImageUrl are both passed to openCard.
            val maskedBgImgUrl = if (ProductConfigManager.isSpecialDevice()) cardListViewModel.cardList?.hdLockCardMaskedBgImageUrl else cardListViewModel.cardList?.lockCardMaskedBgImageUrl
            RelatedCardsFactory.openCard(
                cardVO,
                relatedCardsParam,
                pdf,
                mp3,
                maskedBgImgUrl,
                isLocked,
                mp3Resource,
                lockCardMaskedBgImageUrl,
                enableSearch,
                source,
                cardListViewModel.cardList?.encyCardSetType ?: 0,
                pageFrom
            )
        }
    }
}
