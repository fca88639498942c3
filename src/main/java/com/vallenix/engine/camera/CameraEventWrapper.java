/*
 * CameraEventWrapper adapts WebRTC's CameraVideoCapturer event interface to the SDK's own
 * CameraEventsHandler. Each callback is passed through to the wrapped handler on the same thread
 * with its message string unchanged. The handler is not checked for null, so a null handler fails
 * on the first event.
 */
package com.vallenix.engine.camera;

import com.vallenix.engine.sdk.api.CameraEventsHandler;

import org.webrtc.CameraVideoCapturer;

public class CameraEventWrapper implements CameraVideoCapturer.CameraEventsHandler {

    private CameraEventsHandler handler;

    public CameraEventWrapper(CameraEventsHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCameraClosed() {
        handler.onCameraClosed();
    }

    @Override
    public void onCameraDisconnected() {
        handler.onCameraClosed();
    }

    @Override
    public void onCameraError(String s) {
        handler.onCameraError(s);
    }

    @Override
    public void onCameraFreezed(String s) {
        handler.onCameraFreezed(s);
    }

    @Override
    public void onCameraOpening(String s) {
        handler.onCameraOpening(s);
    }

    @Override
    public void onFirstFrameAvailable() {
        handler.onFirstFrameAvailable();
    }
}
