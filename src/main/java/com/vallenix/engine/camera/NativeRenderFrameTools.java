/*
 * NativeRenderFrameTools converts raw camera data of a given format, size and rotation into an
 * I420 frame in native code. The result is delivered through OnExternalRenderFrame as separate Y,
 * U and V planes, each with its own stride, plus a timestamp.
 */
package com.vallenix.engine.camera;

import java.nio.ByteBuffer;

public class NativeRenderFrameTools {

    public interface OnExternalRenderFrame {
        void onFrame(int width, int height, int rotation,  ByteBuffer dataY, ByteBuffer dataU, ByteBuffer dataV,
                        int strideY, int strideU, int strideV, long pts);
    }

    public static native int CreateI420ExternalRenderFrame(byte[]data, int length, int rotation, int width, int height, int format, OnExternalRenderFrame onExternalRenderFrame);
}
