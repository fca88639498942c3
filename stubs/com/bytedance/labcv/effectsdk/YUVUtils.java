// Stand-in for the labcv effect SDK (com.bytedance.labcv.effectsdk; not served by any registry): image
// conversion. NV21 to RGBA is done here in Java (nearest pixel when the sizes differ, optional
// horizontal mirror); other formats and rotations are not converted (-1). Called members only.
package com.bytedance.labcv.effectsdk;

public class YUVUtils {

    public static int YUV2RGBA(byte[] src, byte[] dst, int format, int width, int height, int dstWidth,
            int dstHeight, int rotation, boolean mirror) {
        if (format != BytedEffectConstants.PixlFormat.BEF_AI_PIX_FMT_NV21.getValue() || rotation != 0) {
            return -1;
        }
        int frameSize = width * height;
        for (int dy = 0; dy < dstHeight; dy++) {
            int y = dy * height / dstHeight;
            for (int dx = 0; dx < dstWidth; dx++) {
                int x = (mirror ? dstWidth - 1 - dx : dx) * width / dstWidth;
                int lum = (src[y * width + x] & 0xff) - 16;
                int uvIndex = frameSize + (y >> 1) * width + (x & ~1);
                int v = (src[uvIndex] & 0xff) - 128;
                int u = (src[uvIndex + 1] & 0xff) - 128;
                int c = 1192 * Math.max(lum, 0);
                int r = clamp((c + 1634 * v) >> 10);
                int g = clamp((c - 833 * v - 400 * u) >> 10);
                int b = clamp((c + 2066 * u) >> 10);
                int o = (dy * dstWidth + dx) * 4;
                dst[o] = (byte) r;
                dst[o + 1] = (byte) g;
                dst[o + 2] = (byte) b;
                dst[o + 3] = (byte) 0xff;
            }
        }
        return 0;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
