/*
 * Replay variant of the play-video presenter. It gives the replay engine a callback that forwards
 * errors and keyframe arrivals into the shared presenter logic. Once the replay controller is
 * ready, it becomes the controller used to open and close the teacher's video.
 */
package com.vallenix.zebra.live.module.playvideo;

import com.vallenix.zebra.live.engine.IReplayControllerCallback;
import com.vallenix.zebra.live.engine.IReplayEngineCtrl;
import com.vallenix.zebra.live.engine.ReplayControlCallbackAdapter;
import com.vallenix.zebra.live.room.engine.ReplayEngineCallbackSupplier;
import com.vallenix.zebra.live.room.engine.ReplayEngineCtrlClaimer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ReplayPlayVideoPresenter extends PlayVideoPresenter implements ReplayEngineCallbackSupplier, ReplayEngineCtrlClaimer {

    @Nullable
    private IReplayControllerCallback replayControllerCallback;

    @NotNull
    private IReplayControllerCallback getReplayControllerCallback() {
        // The callback is built lazily once and reused, so every request from the replay engine
        // returns the same instance.
        if (replayControllerCallback == null) {
            replayControllerCallback = new ReplayControlCallbackAdapter() {
                @Override
                public void onError(int code, int lp) {
                    ReplayPlayVideoPresenter.this.onError();
                }

                @Override
                public void onVideoKeyframeReceived(int classId, int videoTrackType) {
                    ReplayPlayVideoPresenter.this.onVideoKeyframeReceived(classId, videoTrackType);
                }
            };
        }
        return replayControllerCallback;
    }

    @Nullable
    @Override
    public IReplayControllerCallback getReplayEngineCallback() {
        return getReplayControllerCallback();
    }

    @Override
    public void onReplayEngineCtrlReady(@NotNull IReplayEngineCtrl ctrl) {
        // Replaces the base class's proxy controller, so later open and close calls reach the
        // replay engine.
        super.setVideoCtrl(ctrl);
    }
}
