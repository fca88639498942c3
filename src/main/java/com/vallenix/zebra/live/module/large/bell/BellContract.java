/*
 * Pairs a bell presenter that can dismiss the playing bell with a view that shows a start time or
 * hides it.
 */
package com.vallenix.zebra.live.module.large.bell;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;

public interface BellContract {

    interface IPresenter extends IBaseP<IView> {

        void dismissPlayingBell();
    }

    interface IView extends IBaseV {

        void showPlayingBell(long time);

        void dismissPlayingBell();
    }
}
