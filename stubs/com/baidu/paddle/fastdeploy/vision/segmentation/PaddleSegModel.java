// Stand-in for Paddle FastDeploy (com.baidu.paddle.fastdeploy, not served by any registry; its native inference
// library is not here), as a plain stand-in: the segmentation model. With no inference library it
// never initialises (init answers false) and predicts nothing (null), so the caller keeps its model off.
package com.baidu.paddle.fastdeploy.vision.segmentation;

import android.graphics.Bitmap;

import com.baidu.paddle.fastdeploy.RuntimeOption;
import com.baidu.paddle.fastdeploy.vision.SegmentationResult;

public class PaddleSegModel {
    public boolean init(String modelFile, String paramsFile, String configFile, RuntimeOption option) {
        return false;
    }

    public boolean initialized() {
        return false;
    }

    public SegmentationResult predict(Bitmap bitmap) {
        return null;
    }

    public boolean release() {
        return true;
    }
}
