/*
 * Wraps a native thumbnail extractor behind a long handle. Init opens a video and stores the
 * handle. SeekTo and GetThumbnails forward to native code only while the handle is non-zero, and
 * return -1 otherwise. Release frees the handle and resets it to zero, so a later Init can open a
 * video again.
 */
package com.velvovan.engine.api;

import com.vallenix.engine.common.Logger;

public class YLVideoThumbnailTool {
    private long nativeHandle;

    /**
     * A second Init while a handle is held returns 0 and ignores the new path; call Release first
     * to switch videos.
     */
    public int Init(String videoPath) {
        if (this.nativeHandle != 0L) {
            return 0;
        } else {
            this.nativeHandle = this.nativeInit(videoPath);
            if (this.nativeHandle == 0L) {
                Logger.e("YLVideoThumbnailTool", "nativeInit() return failed !");
                return -1;
            } else {
                return 0;
            }
        }
    }

    public int Release() {
        if (this.nativeHandle != 0L) {
            this.nativeRelease(this.nativeHandle);
            // Zeroing the handle makes a repeated Release a no-op and makes later calls fail fast
            // with -1.
            this.nativeHandle = 0L;
        }

        return 0;
    }

    public int SeekTo(int positionMs) {
        if (this.nativeHandle == 0L) {
            Logger.e("YLVideoThumbnailTool", "SeekTo() failed, nativeHandle is 0 !");
            return -1;
        } else {
            return this.nativeSeekTo(this.nativeHandle, positionMs);
        }
    }

    public int GetThumbnails(ThumbnailsConfig config, ThumbnailsCallback callback) {
        if (this.nativeHandle == 0L) {
            Logger.e("YLVideoThumbnailTool", "GetThumbnails() failed, nativeHandle is 0 !");
            return -1;
        } else {
            return this.nativeGetThumbnails(this.nativeHandle, config, callback);
        }
    }

    private native long nativeInit(String videoPath);

    private native void nativeRelease(long handle);

    private native int nativeSeekTo(long handle, int positionMs);

    private native int nativeGetThumbnails(long handle, ThumbnailsConfig config, ThumbnailsCallback callback);

    public interface ThumbnailsCallback {
        void onThumbnailReady(byte[] data, int width, int height, int index, long timestampMs);
    }

    /**
     * Defaults are 160x120 images spanning 10000 ms in 1000 ms steps; the public fields are passed
     * as they are to native code.
     */
    public static class ThumbnailsConfig {
        public int width = 160;
        public int height = 120;
        public int durationMs = 10000;
        public int intervalMs = 1000;

        public ThumbnailsConfig() {
        }
    }
}
