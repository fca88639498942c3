/*
 * Pairs the gesture feedback view, which shows brightness, volume and seek-time progress, with a
 * presenter that is bound to that view type through IBaseP.
 */
package com.vallenix.zebra.live.module.gesture;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;

public final class GestureContract {

    public interface View extends IBaseV {
        void showBrightnessProgress(int currentScrollBarValue);

        void showVideoSpeedProgress(long currentProgress, long maxProgressOrLiveTime);

        void showVolumeProgress(int progress);
    }

    public interface Presenter extends IBaseP<View> {

    }
}
