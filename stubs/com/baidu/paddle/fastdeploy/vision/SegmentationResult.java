// Stand-in for Paddle FastDeploy (com.baidu.paddle.fastdeploy, not served by any registry; its native inference
// library is not here), as a plain stand-in: a segmentation result (label per pixel and the map's shape).
// The stand-in model never produces one.
package com.baidu.paddle.fastdeploy.vision;

public class SegmentationResult {
    public byte[] mLabelMap;
    public long[] mShape;
}
