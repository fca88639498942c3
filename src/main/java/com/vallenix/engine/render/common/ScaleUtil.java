package com.vallenix.engine.render.common;

/**
 * Scale factors that place a frame on a view through the MVP matrix; the quad covers the whole view
 * at scale 1. Scale types: 0 stretches to the view, 1 fits the whole frame in the view keeping its
 * aspect ratio, 2 fills the view keeping the aspect ratio (the frame is cropped), 3 keeps the
 * frame's own pixel size. The frame stays centred.
 */
public class ScaleUtil {

    /**
     * Returns {scaleX, scaleY}.
     */
    public static float[] getScaleRatio(int scaleType, int viewWidth, int viewHeight, int frameWidth, int frameHeight) {
        float[] ratio = getScaleRatio(scaleType, viewWidth, viewHeight, frameWidth, frameHeight, 1, 1);
        return new float[]{ratio[0], ratio[1]};
    }

    /**
     * Returns {scaleX, scaleY, translateX, translateY}; the sample aspect ratio sarNum / sarDen
     * widens or narrows the frame.
     */
    public static float[] getScaleRatio(int scaleType, int viewWidth, int viewHeight, int frameWidth, int frameHeight,
                                        int sarNum, int sarDen) {
        float[] ratio = {1f, 1f, 0f, 0f};
        if (viewWidth <= 0 || viewHeight <= 0 || frameWidth <= 0 || frameHeight <= 0) {
            return ratio;
        }
        float displayWidth = (sarNum > 0 && sarDen > 0) ? frameWidth * (float) sarNum / sarDen : frameWidth;
        float frameAspect = displayWidth / frameHeight;
        float viewAspect = (float) viewWidth / viewHeight;
        switch (scaleType) {
            case 1:
                if (frameAspect > viewAspect) {
                    ratio[1] = viewAspect / frameAspect;
                } else {
                    ratio[0] = frameAspect / viewAspect;
                }
                break;
            case 2:
                if (frameAspect > viewAspect) {
                    ratio[0] = frameAspect / viewAspect;
                } else {
                    ratio[1] = viewAspect / frameAspect;
                }
                break;
            case 3:
                ratio[0] = displayWidth / viewWidth;
                ratio[1] = (float) frameHeight / viewHeight;
                break;
            default:
                break;
        }
        return ratio;
    }
}
