/*
 * Mutable holder for a video stream's size, frame rate, sample aspect ratio parts, rotation, bit
 * rate and alpha type.
 */
package com.vallenix.engine.playerv2;

import com.vallenix.engine.render.base.AlphaType;

/**
 * 播放器视频参数
 */
public class YLPlayerVideoParams {


    public AlphaType alphaType = AlphaType.NONE;
    public int width;
    public int height;
    public int fps;
    public int sarNum;
    public int sarDen;
    public int rotate;
    public long bitRate;
}
