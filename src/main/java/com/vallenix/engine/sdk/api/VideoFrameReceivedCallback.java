/*
 * Single-method listener whose callback carries a frame's width and height as ints.
 */
package com.vallenix.engine.sdk.api;

/**
 * 实时监听视频接收帧大小
 **/
public interface VideoFrameReceivedCallback {
    void onVideoFrameReceived (int width, int height);
}
