/*
 * Defines the view and presenter pair for the coin counter. The view takes an initial total,
 * animated or plain updates, a speed setting and animation cancel, and exposes its Context for the
 * presenter.
 */
package com.vallenix.zebra.live.module.large.coin;

import android.content.Context;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;

public interface CoinContract {
    interface IView extends IBaseV {
        void initCoinNumber(int number);

        /**
         * addNumber is the increment and totalNumber is the new running total to show.
         */
        void updateCoinNumber(int addNumber, int totalNumber);

        void updateCoinNumberWithoutAnimation(int number);

        void setPlaySpeed(float speed);

        void cancelCoinAnimation();
        Context getContext();
    }

    interface IPresenter extends IBaseP<IView> {

    }
}
