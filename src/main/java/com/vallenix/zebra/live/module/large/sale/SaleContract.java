/*
 * Defines the presenter and view pair for the sales shelf. The view forwards user actions (an item
 * becoming visible, a buy tap, a popup card tap, a shopping-bag tap) to the presenter it was bound
 * to. The presenter drives the view's bag, shelf and popup display and supplies commodity lists.
 */
package com.vallenix.zebra.live.module.large.sale;

import com.vallenix.zebra.live.common.data.course.GoodsInfo;
import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SaleContract {
    interface SalePresenter extends IBaseP<SaleView> {
        @NotNull
        CoroutineScope getCoroutineScope();

        void onCommodityBecomeVisibleInShelf(@NotNull GoodsInfo commodity);

        void onClickShelfCommodityGoBuy(@NotNull GoodsInfo commodity);

        void onClickPopupCommodityCard(@NotNull GoodsInfo commodity);

        void onClickShoppingBag();
    }

    interface SaleView extends IBaseV {
        /**
         * Accepts null, which lets a view be unbound from its presenter.
         */
        void bindPresenter(@Nullable SalePresenter presenter);

        void showShoppingBag();

        void hideShoppingBag();

        void showShelf();

        void updateCommodities(@NotNull List<GoodsInfo> commodities);

        void showPopupCommodity(@NotNull GoodsInfo commodity);

        void hidePopupCommodity();
    }
}
