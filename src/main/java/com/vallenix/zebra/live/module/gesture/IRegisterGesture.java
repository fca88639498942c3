/*
 * Callbacks that a gesture source invokes: gesture start, single and double taps, touch-down with
 * the current rate saved in an OldRate, scroll progress for volume, brightness and seek, and the
 * final chosen speed.
 */
package com.vallenix.zebra.live.module.gesture;

import org.jetbrains.annotations.NotNull;

public interface IRegisterGesture {

    void onGestureStart();

    void onDoubleTap();

    void onSingleTap();

    /**
     * 记录当前视频速度
     */
    void onDown(@NotNull GesturePresenter.OldRate videoSpeed);

    void onVolumeProgress(int currentScrollBarValue);

    void onBrightnessProgress(float currentScrollBarValue);

    void onVideoSpeedProgress(boolean fast, long scrollTime, long videoTotalTime);

    /**
     * 倍速完成回调
     */
    void onVideoSpeedResult(float videoSpeed);
}
