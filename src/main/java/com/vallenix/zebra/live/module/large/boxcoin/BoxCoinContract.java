/*
 * Pairs a coin-box presenter that reports the coin total and opens the center or right box with a
 * view that shows or hides those boxes.
 */
package com.vallenix.zebra.live.module.large.boxcoin;

import android.content.Context;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;

public interface BoxCoinContract {

    interface IPresenter extends IBaseP<IView> {

        int getCoinNumber();

        void openCenterBox();

        void openRightBox();
    }

    interface IView extends IBaseV {

        void setPresenter(IPresenter iPresenter);

        void showCenterBox(int number);

        void dismissCenterBox();

        void showRightBox();

        Context getContext();

    }
}
