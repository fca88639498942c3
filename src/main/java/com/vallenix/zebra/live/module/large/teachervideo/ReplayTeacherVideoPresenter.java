/*
 * Replay-room presenter: it holds a replay controller that onReplayEngineCtrlReady can replace,
 * and supplies a callback adapter, built once, that sends keyframe and error events into the base
 * logic. Unlike the live version, it has no connect handler. Closing the teacher window closes,
 * rather than pauses, the teacher stream, and only when the keynote zone is not live.
 */
package com.vallenix.zebra.live.module.large.teachervideo;

import com.vallenix.zebra.live.engine.IReplayControllerCallback;
import com.vallenix.zebra.live.engine.IReplayEngineCtrl;
import com.vallenix.zebra.live.engine.IVideoCtrl;
import com.vallenix.zebra.live.engine.ReplayControlCallbackAdapter;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.room.engine.ReplayEngineCallbackSupplier;
import com.vallenix.zebra.live.room.engine.ReplayEngineCtrlClaimer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils3;

public class ReplayTeacherVideoPresenter extends BaseTeacherVideoPresenter
        implements ReplayEngineCallbackSupplier, ReplayEngineCtrlClaimer {

    private IReplayControllerCallback replayControllerCallback;
    /**
     * Starts with the object from AppUtils3.createProxy rather than null; onReplayEngineCtrlReady
     * replaces it with the engine's controller.
     */
    private IReplayEngineCtrl replayEngineCtrl = (IReplayEngineCtrl) AppUtils3.createProxy(IReplayEngineCtrl.class);
    private ICLogger logger = LiveClogFactory.createBaseLog("OralReplayTeacherVideoPresenter");

    /**
     * The null check only matters if onReplayEngineCtrlReady is given null, since the field starts
     * with a proxy.
     */
    private void closeTeacherPlayingVideo() {
        if (replayEngineCtrl != null) {
            replayEngineCtrl.closeVideo(currentTeacherId, getVideoTrackType());
        }
    }

    @Nullable
    @Override
    public IReplayControllerCallback getReplayEngineCallback() {
        return getReplayControllerCallback();
    }

    /**
     * Built on first request and reused, so every caller gets the same adapter instance.
     */
    private IReplayControllerCallback getReplayControllerCallback() {
        if (replayControllerCallback == null) {
            replayControllerCallback = new ReplayControlCallbackAdapter() {

                @Override
                public void onVideoKeyframeReceived(int senderId, int videoTrackType) {
                    ReplayTeacherVideoPresenter.this.onVideoKeyframeReceived(senderId, videoTrackType);
                }

                @Override
                public void onError(int error, int msg) {
                    ReplayTeacherVideoPresenter.this.onError(error, msg);
                }
            };
        }
        return replayControllerCallback;
    }

    /** 关闭老师视频小窗. */
    @Override
    public void closeTeacherZoneVideo() {
        // Flags are cleared first, then the view closes the window, told whether the keynote zone
        // is live.
        super.closeTeacherZoneVideo();
        getV().closeTeacherZoneVideoWindow(isKeynoteZoneLive());
        if (!isKeynoteZoneLive()) {
            /** 老师视频流关闭,小窗关闭且Engine层没打开MCU Keynote */
            closeTeacherPlayingVideo();
        }
    }

    @Override
    public IVideoCtrl getVideoCtrl() {
        return replayEngineCtrl;
    }

    @Override
    public void onReplayEngineCtrlReady(@NotNull IReplayEngineCtrl replayEngineCtrl) {
        this.replayEngineCtrl = replayEngineCtrl;
    }
}
