/*
 * Pairs a treasure-box view with its presenter. The presenter exposes a coroutine scope, a
 * StateFlow with the box to show and a countdown text. It also opens a treasure task by its id.
 */
package com.vallenix.zebra.live.module.sale.treasure.box;

import com.vallenix.zebra.live.common.mvp.IBaseV;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface TreasureBoxContract {
    interface ITreasureBoxView extends IBaseV {

        @NotNull
        ITreasureBoxPresenter getPresenter();

        void setPresenter(@NotNull ITreasureBoxPresenter presenter);
    }

    interface ITreasureBoxPresenter {

        @NotNull
        CoroutineScope getCoroutineScope();

        @NotNull
        StateFlow<TreasureBoxVo> getShowTreasureBox();

        /**
         * Returned as a MutableStateFlow, so anyone holding the presenter can write the countdown
         * text as well as read it.
         */
        @NotNull
        MutableStateFlow<String> getCountDownDesc();

        void openTreasureTask(@NotNull String taskId);
    }
}
