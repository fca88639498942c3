/*
 * Thin wrapper over a native pixel reader created for a fixed width and height, with the platform
 * SDK level passed to the native side. Every method passes the stored handle, so release() must be
 * the last call.
 */
package com.vallenix.engine.record;

import android.os.Build;

import java.nio.ByteBuffer;

public class GLPixelReader {
    private long mNativeHandle;

    public GLPixelReader(int width, int height) {
        mNativeHandle = createReadPixel(width, height, Build.VERSION.SDK_INT);
    }

    public ByteBuffer readPixel() {
        return readPixel(mNativeHandle);
    }

    public void bind() {
        bind(mNativeHandle);
    }

    public void unbind() {
        unBind(mNativeHandle);
    }

    public void release() {
        destroyReadPixel(mNativeHandle);
    }

    private static native long createReadPixel(int width, int height, int sdkVersion);

    private static native void destroyReadPixel(long renderHandle);

    private static native ByteBuffer readPixel(long renderHandle);

    private static native void bind(long renderHandle);

    private static native void unBind(long renderHandle);
}
