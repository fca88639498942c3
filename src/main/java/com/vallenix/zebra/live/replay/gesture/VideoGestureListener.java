/*
 * Declares seven gesture callbacks that each take a MotionEvent; the volume, brightness and
 * onVideoSpeedGesture callbacks also take a second event and float distance and percent values.
 */
package com.vallenix.zebra.live.replay.gesture;

import android.view.MotionEvent;

import org.jetbrains.annotations.NotNull;

public interface VideoGestureListener {
    void onDown(@NotNull MotionEvent e);

    void onSingleTapGesture(@NotNull MotionEvent e);

    void onDoubleTapGesture(@NotNull MotionEvent e);

    void onVolumeGesture(@NotNull MotionEvent e, @NotNull MotionEvent e1, float distance, float percent);

    void onBrightnessGesture(@NotNull MotionEvent e, @NotNull MotionEvent e1, float distance, float percent);

    void onVideoSpeedGesture(@NotNull MotionEvent e, @NotNull MotionEvent e1, float distance, float percent);

    void onVideoSpeed(@NotNull MotionEvent e);
}
