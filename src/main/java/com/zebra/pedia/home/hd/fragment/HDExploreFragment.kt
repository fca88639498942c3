/*
 * Builds the HD explore screen: it inflates the view binding, sizes the status bar spacer and
 * title bar, and hosts two Compose views, the card list and the empty view, which share one
 * HomeExploreViewModel. Flows from the view model decide which of the two views is visible,
 * whether pull-to-refresh is enabled, and when the refresh animation ends. A pull gesture calls
 * refresh(true), and a later IDLE loading state that failed during a pull shows a toast. Every
 * collector runs in the view lifecycle scope, so it stops when the view is destroyed. The view
 * model is attached as a lifecycle observer only after all of this is set up.
 */
package com.zebra.pedia.home.hd.fragment

import unnamed.TagProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.vallenix.android.bizencyclopedia.handbook.router.PediaHandbookPageRouter
import com.vallenix.android.zebraenglish.home.hd.R
import com.vallenix.android.zebraenglish.home.hd.databinding.FragmentHdExploreBinding
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.ui.ZToast
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.pedia.home.explore.ExploreTabPageState
import com.zebra.pedia.home.explore.HomeExploreViewModel
import com.zebra.pedia.home.explore.data.CardSetTag
import com.zebra.pedia.home.mission.LoadingState

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

import unnamed.Analytics
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.ExploreContainer
import unnamed.ExploreViewModelFactory
import unnamed.NetworkUtils
import unnamed.StatusBarUtil
import unnamed.PediaTitleBarUtils.updatePediaHDTitleBarHeight

class HDExploreFragment : BaseFragment(), BizTagProvider {

    /**
     * The getter builds a new HDExploreBizTag on each access, and its tag is always "HDExplore".
     */
    override val bizTag: TagProvider get() = HDExploreBizTag()

    private lateinit var binding: FragmentHdExploreBinding
    /**
     * Scoped to this fragment and built by ExploreViewModelFactory, so both Compose views and all
     * the collectors below see the same instance.
     */
    private val viewModel by viewModels<HomeExploreViewModel>(factoryProducer = {
        ExploreViewModelFactory()
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHdExploreBinding.inflate(inflater, container, false)

        binding.statusBarHolder.setLayoutHeight(StatusBarUtil.getStatusBarHeight(activity))
        // The title bar's left view is cast to CheckedTextView, and the cast throws if the layout
        // puts another view type there.
        updatePediaHDTitleBarHeight(binding.titleBar)
        (binding.titleBar.leftView as CheckedTextView).setOnClickListener {
            activity?.finish()
        }

        binding.exploreView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive the inflated binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Tags are compared against CardSetTag ordinals. NONE, NEW and STAR open the list
                // activity, LOCKED opens the promotion dialog, and any other value only logs a
                // warning. In every case clickCardSet runs afterwards, and reordering the enum
                // would change this routing.
                ExploreContainer(
                    viewModel = viewModel,
                    cardClick = { index, cardSet ->
                        if (cardSet.tag == CardSetTag.NONE.ordinal ||
                            cardSet.tag == CardSetTag.NEW.ordinal ||
                            cardSet.tag == CardSetTag.STAR.ordinal
                        ) {
                            // A NEW card is passed on as a fresh user and also selects the tab at
                            // the clicked index, for example index 2 selects tab 2.
                            val isFreshUser = cardSet.tag == CardSetTag.NEW.ordinal
                            PediaHandbookPageRouter.instance.startEncyclopediaListActivity(
                                context,
                                cardSet.id,
                                cardSet.cardSetType,
                                cardSet.name ?: "",
                                1,
                                isFreshUser
                            )
                            if (isFreshUser) {
                                viewModel.exploreListUseCase.selectTab(index)
                            }
                        } else if (cardSet.tag == CardSetTag.LOCKED.ordinal) {
                            // show promotion dialog
                            viewModel.showExplorePromotionDialog(cardSet)
                        } else {
                            logTree.w("shouldn't be here.${cardSet.id}, ${cardSet.tag}")
                        }

                        viewModel.clickCardSet(cardSet)
                    },
                    onExposure = { cardSet ->
                        viewModel.exposeCardSet(cardSet)
                    },
                    isHD = true
                )
            }
        }
        binding.emptyView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The context comes from the composition, so login starts from this Compose view's
                // context.
                val context = androidx.compose.ui.platform.LocalContext.current
                HDExploreEmptyView(viewModel) {
                    BizAccountServiceApi.getAuthLoginHelper()
                        .startLogin(context, phase = 3)
                    Analytics.reportEventWithDuration("/click/ExtensiveStudying/loginButton", 17414L)
                }
            }
        }

        // For EXPLORE_LIST the refresh layout shows and the empty view hides. Any other state does
        // the reverse, so exactly one of them is visible.
        viewModel.explorePageState.onEach {
            binding.refreshLayout.isVisible = it == ExploreTabPageState.EXPLORE_LIST
            binding.emptyView.isVisible = it != ExploreTabPageState.EXPLORE_LIST
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.refreshHeader.setAnimStyle(ZebraSmartRefreshHeader.Style.COLORFUL)
        // Load-more is turned off, so pull-to-refresh is the only gesture that reloads.
        binding.refreshLayout.setEnableLoadMore(false)
        viewModel.enableRefreshState.onEach {
            binding.refreshLayout.setEnableRefresh(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh(true) }
        // mapNotNull drops every state except IDLE. The toast appears only when an IDLE state has
        // failed and has pullRefresh set. It shows server_failed if the network is available and
        // the no-network text if not. finishRefresh(true) runs on every IDLE state, whether it
        // succeeded or failed.
        viewModel.loadingStateFlow
            .mapNotNull { it as? LoadingState.IDLE }
            .onEach {
                if (!it.isSuccess && it.pullRefresh) {
                    ZToast.showResToast(if (NetworkUtils.isAvailable()) R.string.server_failed else R.string.zebra_common_network_not_available)
                }
                binding.refreshLayout.finishRefresh(true)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Registered on the view lifecycle rather than the fragment's, so the view model gets the
        // events of each view instance.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        return binding.root
    }


    class HDExploreBizTag : TagProvider {
        override fun getTag(): String = "HDExplore"
    }
}
