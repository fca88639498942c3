/*
 * Callback contract for video frames: the receiver names the color format it wants through
 * wantColorFormat, then gets frames whose planes, strides and colorFormat describe the pixel
 * layout.
 */
package com.vallenix.engine.sdk.api;

import java.nio.ByteBuffer;

public interface VideoFrameCallback {

    static final long FOURCC_Any = 0x00000000L;
    static final long FOURCC_I420 = 0x30323449L;
    static final long FOURCC_ABGR = 0x52474241L;
    static final long FOURCC_ARGB = 0x42475241L;

    public static class VideoFrame {
        public int width;
        public int height;
        public ByteBuffer plane[];
        public int stride[];
        /*
         * Java video frame colorFormat.
         * Usually use FOURCC, check by FOURCC_xxx
         */
        public long colorFormat;
    }

    long wantColorFormat();

    void onVideoFrame(VideoFrame frame);
}
