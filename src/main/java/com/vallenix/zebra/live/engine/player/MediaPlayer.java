/*
 * Abstracts a view-bound media player: a caller sets a PlayerCallback, prepares a URL into a View,
 * drives playback with start, pause and seekTo, and reads duration and position in milliseconds.
 */
package com.vallenix.zebra.live.engine.player;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface MediaPlayer {
    void setCallback(@NotNull PlayerCallback callback);

    void prepare(@NotNull String url, @NotNull View view);

    void start();

    void pause();

    void seekTo(long progress);

    void destroy();

    long getDurationMs();


    long getPositionMs();

    interface PlayerCallback {
        void onPrepared();
        default void onSeekComplete() {}
        void onError(int what, int extra);
        void onCompletion();
        void onInfo(int what, int extra);
    }
}
