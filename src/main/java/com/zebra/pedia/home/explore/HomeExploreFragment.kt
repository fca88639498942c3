/*
 * Builds the home explore tab: a Compose explore list inside a pull-to-refresh layout under an app
 * bar and toolbar, plus a Compose empty view. Card and game clicks first pass a login check, then
 * go by card tag to the handbook list page or a promotion dialog, or to the game entry. Every card
 * click that passes the login check is also reported to the view model. View-model flows are
 * collected on the view lifecycle scope to toggle pull-to-refresh, end the refresh animation, show
 * error toasts and switch between the list and the empty view. The empty view is set up only once
 * the toolbar has been laid out.
 */
package com.zebra.pedia.home.explore

import unnamed.TagProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.bizencyclopedia.handbook.router.PediaHandbookPageRouter
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.home.databinding.FragmentHomeExploreBinding
import com.zebra.android.ui.ZToast
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader
import com.zebra.pedia.home.explore.data.CardSetTag
import com.zebra.pedia.home.explore.ui.ExploreEmptyView
import com.zebra.pedia.home.frame.fragment.HomeBaseTabFragment
import com.zebra.pedia.home.mission.LoadingState
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import unnamed.AppBarOffsetListener2
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.ExploreContainer
import unnamed.ExploreLayoutListener
import unnamed.ExploreViewModelFactory
import unnamed.NetworkUtils
import unnamed.R

class HomeExploreFragment : HomeBaseTabFragment(), BizTagProvider {

    /**
     * Assigned in onCreateView, and read by initEmptyView and every flow collector, so none of
     * them may run before it is set.
     */
    private lateinit var binding: FragmentHomeExploreBinding

    /**
     * Scoped to the fragment rather than its view, so it outlives view recreation, while the
     * collectors below are tied to each view.
     */
    val viewModel by viewModels<HomeExploreViewModel> {
        ExploreViewModelFactory()
    }

    /**
     * Each read returns a new HomeExploreBizTag instance.
     */
    override val bizTag: TagProvider
        get() = HomeExploreBizTag()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeExploreBinding.inflate(inflater, container, false)
        binding.run {
            exploreView.run {
                // Disposes the composition when the view tree's lifecycle is destroyed, following
                // the view lifecycle rather than the fragment's.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ExploreContainer(viewModel = viewModel, cardClick = { index, cardSet ->
                        if (!AccountServiceApi.userLogic.isLoggedIn()) {
                            // A logged-out user gets the login prompt and the click is dropped, so
                            // neither the routing nor clickCardSet runs.
                            viewModel.showLogin()
                            return@ExploreContainer
                        }
                        if (cardSet.tag == CardSetTag.NONE.ordinal ||
                            cardSet.tag == CardSetTag.NEW.ordinal ||
                            cardSet.tag == CardSetTag.STAR.ordinal
                        ) {
                            // Only NEW cards open as unread; a STAR card, for example, opens with
                            // isUnread false and selects no tab.
                            val isUnread = cardSet.tag == CardSetTag.NEW.ordinal
                            // A null name is passed as an empty string.
                            PediaHandbookPageRouter.instance.startEncyclopediaListActivity(context, cardSet.id, cardSet.cardSetType, cardSet.name ?: "", 1, isUnread)
                            if (isUnread) {
                                // Passes on the index that the container gave for the clicked
                                // card.
                                viewModel.exploreListUseCase.selectTab(index)
                            }
                        } else if (cardSet.tag == CardSetTag.LOCKED.ordinal) {
                            // LOCKED cards get a promotion dialog instead of the list page.
                            viewModel.showExplorePromotionDialog(cardSet)
                        } else {
                            // Any other tag only logs a warning, yet still falls through to
                            // clickCardSet.
                            logTree.w("shouldn't be here.${cardSet.id}, ${cardSet.tag}")
                        }
                        viewModel.clickCardSet(cardSet)
                    }, onExposure = { cardSet ->
                        viewModel.exposeCardSet(cardSet)
                    }, onClickGame = { flowtime ->
                        if (!AccountServiceApi.userLogic.isLoggedIn()) {
                            // Same login check as card clicks, so the game entry runs only for
                            // logged-in users.
                            viewModel.showLogin()
                            return@ExploreContainer
                        }
                        viewModel.gameControlUseCase.onClickGameEntry(flowtime, requireActivity())
                    })
                }
            }
            appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener2(binding, this@HomeExploreFragment))

            binding.toolBar.run {
                val lp = layoutParams
                // Grows the height by statusBarHeight, so a 56px toolbar with a 24px status bar
                // becomes 80px; reassigning layoutParams makes the view request a new layout.
                lp.height += statusBarHeight
                layoutParams = lp
            }

            exploreTitleTv.run {
                val lp = layoutParams
                // The title view grows by the same amount so it stays in line with the taller
                // toolbar.
                lp.height += statusBarHeight
                layoutParams = lp
            }

            binding.exploreTitleTv.text = resources.getString(R.string.home_tab_explore)

            // Set up the empty view once the toolbar has been laid out
            if (ViewCompat.isLaidOut(toolBar) && !toolBar.isLayoutRequested) {
                initEmptyView()
            } else {
                // Otherwise the empty view is not set up here, and a layout listener that receives
                // this fragment is registered instead.
                toolBar.addOnLayoutChangeListener(ExploreLayoutListener(this@HomeExploreFragment))
            }

            refreshHeader.animStyle = ZebraSmartRefreshHeader.Style.COLORFUL
            // Only pull-to-refresh is used; load-more stays off.
            refreshLayout.setEnableLoadMore(false)
            // Whether pull-to-refresh is enabled follows the view model's flag for as long as the
            // view lifecycle lasts.
            viewModel.enableRefreshState.onEach {
                binding.refreshLayout.setEnableRefresh(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            refreshLayout.setOnRefreshListener { viewModel.refresh(true) }

            // 出现网络错误弹吐司
            viewModel.loadingStateFlow.mapNotNull { it as? LoadingState.IDLE }.onEach {
                if (!it.isSuccess) {
                    if (it.pullRefresh) {
                        // A failed pull refresh shows server_failed when the network is connected,
                        // or network-not-available when it is not; failures from other loads show
                        // no toast.
                        ZToast.showResToast(if (NetworkUtils.isNetworkConnected()) R.string.server_failed else R.string.zebra_common_network_not_available)
                    }
                }
                // Runs on every IDLE state, success or failure, so the header never stays
                // spinning.
                binding.refreshLayout.finishRefresh(true)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            // Lets the view model react to the view's lifecycle events.
            viewLifecycleOwner.lifecycle.addObserver(viewModel)
        }
        return binding.root
    }

    /**
     * Needs binding to be set, and starts a collector on viewLifecycleOwner, so it only runs while
     * a view exists.
     */
    fun initEmptyView() {
        binding.emptyView.run {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ExploreEmptyView(viewModel = viewModel)
            }
        }
        viewModel.explorePageState.onEach {
            // The list shows for EXPLORE_LIST or LOGIN and the empty view for INITIAL or FAILED;
            // any other state hides both.
            binding.refreshLayout.visibility = if (it == ExploreTabPageState.EXPLORE_LIST || it == ExploreTabPageState.LOGIN) View.VISIBLE else View.GONE
            binding.emptyView.visibility = if (it == ExploreTabPageState.INITIAL || it == ExploreTabPageState.FAILED) View.VISIBLE else View.GONE
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
