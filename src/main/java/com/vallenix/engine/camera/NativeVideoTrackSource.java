package com.vallenix.engine.camera;

import android.opengl.Matrix;

import com.vallenix.engine.render.base.Frame;

import org.webrtc.YuvConverter;

/**
 * NativeVideoTrackSource owns one native capture track and feeds it camera frames, either as CPU
 * byte buffers or as GPU textures. The native track is created in the constructor and released by
 * destroy. After that the handle is 0, and frames that arrive later are silently dropped. Frame
 * delivery and destroy are synchronized on the same instance, so destroy cannot release the track
 * while a frame is being passed to native code.
 */
public class NativeVideoTrackSource {
    private long nativeCaptureTrack;
    /**
     * 4x4 column-major transform sent with every texture frame. It starts as identity and is
     * public, so callers may change it between frames.
     */
    public float[] hwEncodeMatrix;

    public NativeVideoTrackSource() {
        nativeCaptureTrack = 0;
        nativeCaptureTrack = create();
        hwEncodeMatrix = new float[16];
        Matrix.setIdentityM(hwEncodeMatrix, 0 /* offset */);
    }

    /**
     * Idempotent: repeated calls skip the native destroy because the handle is already 0.
     */
    public synchronized void destroy() {
        if (nativeCaptureTrack != 0) {
            destroy(nativeCaptureTrack);
        }
        nativeCaptureTrack = 0;
    }

    public long getNativeCaptureTrack() {
        return nativeCaptureTrack;
    }

    /**
     * The caller supplies the timestamp twice, once as timeStamp and once in nanoseconds, along
     * with a format code. All of these pass straight to native code without conversion.
     */
    public synchronized void onFrameCaptured(byte[] data, int width, int height,
                                                                long timeStamp, int rotation, long timestampNaNos, int format) {
        if (nativeCaptureTrack == 0) {
            return;
        }
        onCapturedFrame(nativeCaptureTrack, data, width, height, timeStamp, rotation, timestampNaNos, format);
    }

    /**
     * Hands native code the texture id together with the YuvConverter, so the texture can be
     * converted there rather than read back in Java.
     */
    public synchronized void onTextureFrameAvailable(YuvConverter yuvConverter, Frame frame) {
        if (nativeCaptureTrack == 0) return;
        nativeOnTextureFrame(nativeCaptureTrack, yuvConverter, frame.getWidth(), frame.getHeight(),
                frame.getTexId(), frame, hwEncodeMatrix);
    }

    private native long create();
    private native void destroy(long nativeCaptureTrack);
    private native int onCapturedFrame(long nativeCaptureTrack,  byte[] data, int width, int height,
                                                        long timeStamp, int rotation,
                                                        long timestampNaNos, int format);
    private native int nativeOnTextureFrame(long nativeCaptureTrack, YuvConverter yuvConverter,
                                                                long width, long height, int texId, Frame frame,
                                                                float[] matrix);

}
