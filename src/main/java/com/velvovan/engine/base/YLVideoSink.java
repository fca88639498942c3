package com.velvovan.engine.base;

import com.velvovan.engine.api.YLVideoFrame;

/**
 * Receives the engine's video frames.
 */
public interface YLVideoSink {
    void onFrame(YLVideoFrame videoFrame);
}
