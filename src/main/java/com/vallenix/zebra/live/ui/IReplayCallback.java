/*
 * Receives seeks, as a long or a float, and drag updates.
 */
package com.vallenix.zebra.live.ui;

public interface IReplayCallback {
    void onSeek(long seek);

    void onSeek(float progress);

    void onDrag(float total, float target);
}
