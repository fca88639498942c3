/*
 * Live-room presenter that receives its engine controller through onLiveEngineCtrlReady and
 * supplies a callback adapter, built once, that sends keyframe and error events into the base
 * logic. On connect it refreshes both the keynote and the teacher zones. Closing the teacher
 * window pauses the teacher stream only when the keynote zone is not live.
 */
package com.vallenix.zebra.live.module.large.teachervideo;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.engine.ILiveControllerCallback;
import com.vallenix.zebra.live.engine.ILiveEngineCtrl;
import com.vallenix.zebra.live.engine.IVideoCtrl;
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter;
import com.vallenix.zebra.live.module.general.teachervideo.LargeTeacherVideoContract;
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier;
import com.vallenix.zebra.live.room.engine.LiveEngineCtrlClaimer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveTeacherVideoPresenter extends BaseTeacherVideoPresenter
        implements LiveEngineCallbackSupplier, LiveEngineCtrlClaimer {

    private ILiveControllerCallback liveControllerCallback;
    /**
     * Null until onLiveEngineCtrlReady runs; getVideoCtrl returns this field directly, and
     * closeTeacherPlayingVideo skips the pause while it is null.
     */
    private ILiveEngineCtrl liveEngineCtrl;

    @Override
    public void attach(@NonNull LargeTeacherVideoContract.IView iView) {
        super.attach(iView);
    }

    /** 关闭老师视频小窗. */
    @Override
    public void closeTeacherZoneVideo() {
        super.closeTeacherZoneVideo();
        getV().closeTeacherZoneVideoWindow(isKeynoteZoneLive());
        if (!isKeynoteZoneLive()) {
            /** 老师视频流关闭,小窗关闭且Engine层没打开MCU Keynote */
            closeTeacherPlayingVideo();
        }
    }

    /**
     * Pauses rather than closes the stream, using the same teacher id and track type that the
     * connector opened.
     */
    private void closeTeacherPlayingVideo() {
        if (liveEngineCtrl != null) {
            liveEngineCtrl.pauseVideo(currentTeacherId, getVideoTrackType());
        }
    }

    @Nullable
    @Override
    public ILiveControllerCallback getLiveEngineCallback() {
        return getLiveControllerCallback();
    }

    /**
     * Built on first request and reused, so every caller gets the same adapter instance.
     */
    private ILiveControllerCallback getLiveControllerCallback() {
        if (liveControllerCallback == null) {
            liveControllerCallback = new LiveControlCallbackAdapter() {

                @Override
                public void onVideoKeyframeReceived(int senderId, int videoTrackType) {
                    LiveTeacherVideoPresenter.this.onVideoKeyframeReceived(senderId, videoTrackType);
                }

                @Override
                public void onError(int error, int msg) {
                    LiveTeacherVideoPresenter.this.onError(error, msg);
                }

                // The keynote status is updated first so that the teacher zone refresh reads the
                // current keynote flag.
                @Override
                public void onConnected() {
                    updateKeynoteZoneVideoStatus();
                    updateTeacherZoneVideoStatus();
                }
            };
        }
        return liveControllerCallback;
    }

    @Override
    public IVideoCtrl getVideoCtrl() {
        return this.liveEngineCtrl;
    }

    @Override
    public void onLiveEngineCtrlReady(@NotNull ILiveEngineCtrl liveEngineCtrl) {
        this.liveEngineCtrl = liveEngineCtrl;
    }
}
