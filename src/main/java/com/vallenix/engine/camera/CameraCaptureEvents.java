/*
 * CameraCaptureEvents implements WebRTC's camera event callbacks and forwards each one, plus
 * per-frame metadata, to native code. The native side tells instances apart by the handle passed
 * at construction, which is sent with every call except the freeze report.
 */
package com.vallenix.engine.camera;

import com.vallenix.engine.render.base.Frame;

import org.webrtc.CameraVideoCapturer;

public class CameraCaptureEvents implements CameraVideoCapturer.CameraEventsHandler {

    /**
     * Opaque native handle, passed back unchanged on each native call.
     */
    private long m_handle;

    public CameraCaptureEvents(long handle) {
        m_handle = handle;
    }

    @Override
    public void onCameraClosed() {
        nativeOnClosed(m_handle);
    }

    @Override
    public void onCameraDisconnected() {
        nativeOnDisconnected(m_handle);
    }

    @Override
    public void onCameraError(String s) {
        nativeOnError(m_handle, s);
    }

    @Override
    public void onCameraFreezed(String s) {
        nativeOnFreezed(s);
    }

    @Override
    public void onCameraOpening(String s) {

    }

    @Override
    public void onFirstFrameAvailable() {
        // The first delivered frame is what signals an opened camera to native code, not
        // onCameraOpening.
        nativeOnOpened(m_handle);
    }

    /**
     * Sends only frame metadata, never pixel data, and converts the timestamp from nanoseconds to
     * milliseconds by integer division, so 2_500_000_999 ns becomes 2500 ms.
     */
    public void onFrame(Frame frame) {
        nativeOnFrame(m_handle, frame.getWidth(), frame.getHeight(), frame.timeStampNs / 1000000, frame.getRotation());
    }

    private native void nativeOnClosed(long handle);
    private native void nativeOnDisconnected(long handle);
    private native void nativeOnError(long handle, String error_msg);
    private native void nativeOnFreezed(String freeze_msg);
    private native void nativeOnOpened(long handle);
    private native void nativeOnFrame(long handle, int width, int height, long timestampMs, int rotation);
}
