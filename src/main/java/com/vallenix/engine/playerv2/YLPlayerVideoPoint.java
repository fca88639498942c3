/*
 * Mutable seek target: a segment index and position, plus flags to pause on arrival and to use
 * video.
 */
package com.vallenix.engine.playerv2;

public class YLPlayerVideoPoint {
    /**
     * 在播放的第几个片段
     */
    public int segmentIndex = 0;
    /**
     * 播放位置
     */
    public long pos = 0;
    /**
     * 自动暂停，到达播放点之后自动暂停
     */
    public boolean autoPause = true;
    /**
     * 是否使用视频流
     */
    public boolean useVideo = true;
}
