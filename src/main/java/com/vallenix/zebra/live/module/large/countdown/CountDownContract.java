/*
 * Defines the countdown view (target time, dismissal, visibility) and a presenter contract with no
 * methods beyond the base.
 */
package com.vallenix.zebra.live.module.large.countdown;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;

public interface CountDownContract {

    interface IView extends IBaseV {
        void setTargetTime(long targetTime);

        void dismissView();

        boolean isShown();
    }

    interface IPresenter extends IBaseP<IView> {

    }
}
