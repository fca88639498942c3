/*
 * Holds a frame detection interval in milliseconds and an accuracy setting.
 */
package com.vallenix.engine.sdk.api;

public class FrameDetectorConfig {
    //帧的检测间隔和检测准确率
    private int detectIntervalMs;
    private int accuracy;
}
