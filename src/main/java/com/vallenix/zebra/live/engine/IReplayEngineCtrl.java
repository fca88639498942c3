/*
 * Replay control: engine setup, reconnect and stop, playback progress, play, pause, toggle, seek
 * and speed, listener registration and a duration statistics hook, on top of video and mic
 * control.
 */
package com.vallenix.zebra.live.engine;

public interface IReplayEngineCtrl extends IVideoCtrl, IMicCtrl {
    //---- 引擎相关 ----
    void init(Ticket ticket);

    void reconnect();

    void stop();


    //---- 视频相关 ----

    long getPlayProgress();
    void togglePlay();

    void play();

    void pause();

    boolean isPlaying();

    void seek(long time);

    void setPlaySpeed(float speed);

    //---- 监听事件相关 ----
    @Override
    int getSpeechOutputLevel(int cameraId);

    void addCallBack(IReplayControllerCallback callback);

    void removeCallBack(IReplayControllerCallback callback);

    // 统计相关 ----
    void setReplayDurationFrog(BaseReplayController.IReplayDurationFrog replayDurationFrog);
}
