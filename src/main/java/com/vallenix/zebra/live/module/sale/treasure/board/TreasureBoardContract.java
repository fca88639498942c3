/*
 * Pairs a treasure-board view with its presenter. The view stores and returns its presenter. The
 * presenter exposes a coroutine scope and a StateFlow with the board to show, and takes callbacks
 * when a board is closed, finishes scrolling or times out.
 */
package com.vallenix.zebra.live.module.sale.treasure.board;

import com.vallenix.zebra.live.common.mvp.IBaseV;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface TreasureBoardContract {
    interface ITreasureBoardView extends IBaseV {

        @NotNull
        ITreasureBoardPresenter getPresenter();

        void setPresenter(@NotNull ITreasureBoardPresenter presenter);
    }

    interface ITreasureBoardPresenter {

        @NotNull
        CoroutineScope getCoroutineScope();

        @NotNull
        StateFlow<TreasureBoardVo> getShowTreasureBoard();

        /**
         * onCloseBoard and onScrollEnd take the id of the board they refer to, so the presenter
         * can tell which board the event belongs to.
         */
        void onCloseBoard(@NotNull String boardId);

        void onScrollEnd(@NotNull String boardId);

        void onTimeout();
    }
}
