/*
 * Full control surface of a live controller. It inherits video, microphone, audio recording and TV
 * video control. It adds engine setup from a Ticket, connection state, beautify and capture-device
 * settings, local preview rendering, user data signalling, clock sync and listener registration.
 */
package com.vallenix.zebra.live.engine;

import android.view.View;

import com.vallenix.engine.sdk.api.CameraEventsHandler;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.speaking.AudioRecorder;
import com.vallenix.zebra.live.room.AVTrackInfoProvider;

import java.io.IOException;

public interface ILiveEngineCtrl extends IVideoCtrl, IMicCtrl, AudioRecorder, ISaleTvVideoCtrl {
    // ---- 引擎相关 ----

    void init(Ticket ticket);

    void stop();

    boolean isConnected();

    void enableBeautify(boolean enable, double smooth, double whiten);


    // ---- 视频相关 ----

    int setCaptureDevice(boolean useFrontCamera);

    int startRenderLocalVideo(int trackId, View view, CameraEventsHandler cameraEventsHandler);

    int stopRenderLocalVideo(int trackId);

    // ---- 音频相关 ----

    void startAudio();

    void pauseAudio();

    // ---- 信令相关 ----

    boolean sendUserData(IUserData msg) throws IOException;

    void syncClock();

    // ---- 其他相关 ----

    void pauseVideo(int type, int trackId);

    // ---- 外部引用模块相关 ----

    void addAVTrackInfoProvider(AVTrackInfoProvider provider);

    /**
     * Registered listeners receive the ILiveControllerCallback events; removeCallBack with the
     * same instance detaches one.
     */
    void addCallBack(ILiveControllerCallback callback);

    void removeCallBack(ILiveControllerCallback callback);
}
