/*
 * Renders each card-set state on the fragment's views. It switches among the loading, failed and
 * not-logged-in panels and the loaded content. A loaded state, from cache or from the network,
 * picks one of two layouts from the view model's album type. One is a carousel pager that gets a
 * new adapter each time; the other is a grid list whose padding, spacing decoration and click
 * handler depend on the card set type. The fragment's initialScrollDone flag carries over between
 * calls so that the target card is applied once, and a network result can also open that card's
 * detail once the fragment is resumed.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.util.TypedValue
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.bizencyclopedia.handbook.adapter.PediaCardCarouselAdapter
import com.vallenix.android.bizencyclopedia.handbook.model.CatalogAlbumType
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardSetType
import com.vallenix.android.bizencyclopedia.handbook.vm.PageState
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.biz.account.BizAccountServiceApi
import unnamed.CardSetState
import unnamed.DrawableResources10
import unnamed.GridSpacingItemDecoration
import unnamed.GridSpacingItemDecoration2
import unnamed.ViewUtils2

private fun PediaCatalogCardListFragment.initViewModel1(state: CardSetState) {
    logger().info("vm state changed, pageState: $state")
    when (state.pageState) {
        PageState.LOADING -> {
            // Only one of the three status panels is visible at a time, and loading leaves the
            // card containers as they were.
            loadingView()?.visibility = View.VISIBLE
            failedView()?.visibility = View.GONE
            notLoginView()?.visibility = View.GONE
        }

        PageState.LOADED_CACHE, PageState.LOADED_NETWORK -> {
            logger().info("card list changed, card list size: ${state.cardStateList.size}")
            backButton.value?.setImageResource(DrawableResources10.ic_pedia_card_list_back)
            titleTextView()?.text = state.cardSetName
            loadingView()?.visibility = View.GONE
            failedView()?.visibility = View.GONE
            notLoginView()?.visibility = View.GONE
            //是否是大图模式
            val isCarouselType =
                viewModel.cardList?.albumType == com.vallenix.android.bizencyclopedia.handbook.model.CatalogAlbumType.BIG.type
            // 大图模式下使用更小的标题字号
            titleTextView()?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if (isCarouselType) 16f else 18f,
            )
            titleTextView()?.visible()
            // Carousel and grid never show together, because each branch hides the other
            // container.
            if (isCarouselType) {
                cardRecyclerView()?.visibility = View.GONE
                carouselViewPager.value?.visible()

                // The target card id is passed only until the first scroll is done; after that the
                // carousel receives null.
                val targetId = if (!initialScrollDone) targetCardId() else null
                // Each loaded state replaces the carousel adapter with a new one, which takes over
                // the previous adapter's cards before it is attached to the pager.
                carouselHelper?.let { helper ->
                    val newAdapter = PediaCardCarouselAdapter(
                        PediaCardCarouselViewUpdateCardViewTypeNewAdapter1,
                        PediaCatalogCardListFragmentUpdateCarouselView1(this),
                    )
                    // 沿用已有 adapter 的卡片数据
                    helper.carouselAdapter?.let { oldAdapter ->
                        newAdapter.cards = oldAdapter.cards
                        newAdapter.notifyDataSetChanged()
                    }
                    // 先设置数据再赋给 ViewPager2
                    helper.carouselAdapter = newAdapter
                    helper.viewPager.adapter = newAdapter
                    // With zero or one card the pager starts at 0. Otherwise it starts at the
                    // largest multiple of the real count not above Int.MAX_VALUE / 2: with 5
                    // cards, 1073741823 minus 1073741823 % 5 (which is 3) gives 1073741820. The
                    // count comes from the carried-over cards, before submitCards runs below.
                    helper.viewPager.setCurrentItem(
                        if (newAdapter.realItemCount() <= 1) 0
                        else Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % newAdapter.realItemCount(),
                        false,
                    )
                }
                carouselHelper?.submitCards(state.cardStateList, targetId)
                // The flag is set only when a target existed, so a state without a target leaves
                // later states free to apply one.
                if (targetId != null) initialScrollDone = true

            } else {
                cardRecyclerView()?.visibility = View.VISIBLE
                carouselViewPager.value?.gone()

                val isCulturalCardType =
                    state.encyCardSetType == EncyclopediaCardSetType.LITERATURE.type

                if (isCulturalCardType) {
                    // 人文卡牌目录页左右内边距调整为 47dp
                    cardRecyclerView()?.run {
                        // Only the horizontal padding changes, and top and bottom keep their
                        // current values.
                        setPadding(
                            ViewUtils2.dpToPx(47f),
                            paddingTop,
                            ViewUtils2.dpToPx(47f),
                            paddingBottom,
                        )
                    }
                }
                // The click handler is rebuilt on every loaded state so it follows the current
                // card set type.
                cardListAdapter?.onCardClick = PediaCatalogCardListFragmentUpdateRecyclerView1(isCulturalCardType)
                cardRecyclerView()?.let { recyclerView ->
                    while (recyclerView.itemDecorationCount > 0) {
                        recyclerView.removeItemDecorationAt(0)
                    }
                    if (isCulturalCardType) {
                        logger().info("PediaCardList RecyclerView Culture card list")
                        recyclerView.addItemDecoration(GridSpacingItemDecoration2(spanCount))
                    } else {
                        logger().info("PediaCardList RecyclerView Nature card list")
                        recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount))
                    }
                }

                cardListAdapter?.cards = state.cardStateList
                cardListAdapter?.notifyDataSetChanged()
                // The flag is set before the lookup, so if the target id is missing from the list,
                // no later state tries again.
                if (!initialScrollDone) {
                    initialScrollDone = true
                    // indexOfFirst gives -1 when no card matches, and the range check below
                    // rejects it.
                    val targetIndex = state.cardStateList.indexOfFirst { targetCardId() == it.cardId }
                    if (targetIndex >= 0 && targetIndex < state.cardStateList.size) {
                        if (viewModel.cardList?.albumType != CatalogAlbumType.BIG.type) {
                            cardRecyclerView()?.scrollToPosition(targetIndex)
                        } else {
                            carouselHelper?.initialized = false
                            carouselHelper?.submitCards(state.cardStateList, targetCardId())
                        }
                    }
                }
            }
            // Only a network result can open the detail page, and only when openDetailEnabled
            // holds true. launchWhenResumed defers the call until the fragment is resumed and
            // suspends it while it is not.
            if (state.pageState == PageState.LOADED_NETWORK && openDetailEnabled.value as Boolean) {
                val targetIndex = state.cardStateList.indexOfFirst { targetCardId() == it.cardId }
                if (targetIndex >= 0) {
                    lifecycleScope.launchWhenResumed {
                        openDetailIfNeed(targetIndex)
                    }
                }
            }
        }

        PageState.FAILED -> {
            loadingView()?.visibility = View.GONE
            failedView()?.visibility = View.VISIBLE
            notLoginView()?.visibility = View.GONE
        }

        PageState.NOT_LOGIN -> {
            loadingView()?.visibility = View.GONE
            notLoginView()?.visibility = View.VISIBLE
            failedView()?.visibility = View.GONE
            // Besides showing the not-logged-in panel, this state opens the login page right away.
            BizAccountServiceApi.authLoginHelper.launchAuthPage(requireContext(), 7)
        }

        else -> {}
    }
}
