/*
 * Live-room variant of the play-video presenter. It gives the live engine a callback that forwards
 * errors and keyframe arrivals into the shared presenter logic. Once the engine controller is
 * ready, that controller is used to open and close the teacher's video.
 */
package com.vallenix.zebra.live.module.playvideo;

import com.vallenix.zebra.live.engine.ILiveControllerCallback;
import com.vallenix.zebra.live.engine.ILiveEngineCtrl;
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter;
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier;
import com.vallenix.zebra.live.room.engine.LiveEngineCtrlClaimer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LivePlayVideoPresenter extends PlayVideoPresenter implements LiveEngineCallbackSupplier, LiveEngineCtrlClaimer {

    @Nullable
    private ILiveControllerCallback liveControllerCallback;

    @NotNull
    private ILiveControllerCallback getLiveControllerCallback() {
        // The callback is created lazily once and then reused, so the engine always receives the
        // same instance.
        if (liveControllerCallback == null) {
            liveControllerCallback = new LiveControlCallbackAdapter() {
                @Override
                public void onError(int code, int lp) {
                    LivePlayVideoPresenter.this.onError();
                }

                @Override
                public void onVideoKeyframeReceived(int classId, int videoTrackType) {
                    LivePlayVideoPresenter.this.onVideoKeyframeReceived(classId, videoTrackType);
                }
            };
        }
        return liveControllerCallback;
    }

    @Nullable
    @Override
    public ILiveControllerCallback getLiveEngineCallback() {
        return getLiveControllerCallback();
    }

    @Override
    public void onLiveEngineCtrlReady(@NotNull ILiveEngineCtrl ctrl) {
        // Replaces the controller the base class creates through AppUtils3.createProxy, so later
        // open and close calls reach the live engine.
        super.setVideoCtrl(ctrl);
    }
}
