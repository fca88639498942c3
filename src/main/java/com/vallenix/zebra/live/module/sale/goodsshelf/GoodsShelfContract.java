/*
 * Defines the pair of interfaces that the goods shelf view and its presenter are coded against.
 * The view takes the goods count, shelf visibility, the animation trigger, and a popup built from
 * a GoodsInfo with its timeout and callback. The presenter supplies the coroutine scope for its
 * work and the action that opens the full goods list.
 */
package com.vallenix.zebra.live.module.sale.goodsshelf;

import com.vallenix.zebra.live.common.mvp.IBaseV;
import com.vallenix.zebra.live.module.sale.goodsshelf.ui.GoodsInfo;
import com.vallenix.zebra.live.module.sale.goodsshelf.ui.GoodsPricePresentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GoodsShelfContract {

    interface IGoodsShelfView extends IBaseV {

        void setGoodsCount(int goodsCount);

        void showBoomAnim();

        void showGoodsShelfView(boolean visible);

        /**
         * The view holds its presenter as a nullable reference, so callers must handle the case
         * where none has been set.
         */
        @Nullable
        GoodsShelfContract.IGoodsShelfPresenter getPresenter();

        void setPresenter(@Nullable GoodsShelfContract.IGoodsShelfPresenter iGoodsShelfPresenter);

        /**
         * disappearAfterMs is a millisecond duration, and fly is a no-argument callback handed to
         * the implementation together with the goods info.
         */
        void showPopupGoodsInfo(@NotNull GoodsInfo goodsInfo, long disappearAfterMs, @NotNull Function0<Unit> fly);

        void updatePopupGoodsPrice(@NotNull GoodsPricePresentation goodsPricePresentation);
    }

    interface IGoodsShelfPresenter {
        void gotoViewAllGoods();

        /**
         * Work launched for the shelf is expected to run in this scope, which the presenter owns.
         */
        @NotNull
        CoroutineScope getCoroutineScope();
    }
}
