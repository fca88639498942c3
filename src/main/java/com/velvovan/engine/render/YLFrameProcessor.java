/*
 * Frame post-processing callback whose default onFrameCaptured handler ignores every frame.
 */
package com.velvovan.engine.render;

import com.velvovan.engine.api.YLVideoFrame;

/*
 * 视频的后处理，帧处理回调接口
 */
public class YLFrameProcessor {
    public void onFrameCaptured(YLVideoFrame videoFrame) {}
}
