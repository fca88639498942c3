/*
 * Declares the presenter and view pair for loading an episode's replay info: the presenter starts
 * a load, and the view reports failures by error type.
 */
package com.vallenix.zebra.live.module.replayloadepisode;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;

public interface EpisodeReplayInfoContract {
    interface IPresenter extends IBaseP<IView> {
        void loadEpisodeReplayInfo();
    }

    interface IView extends IBaseV {
        void showReplayInfoNotReadyDialog(LiveAndroid.ErrorType errorType);
    }
}
