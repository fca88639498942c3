package com.vallenix.engine.sdk.api;

import org.webrtc.CameraVideoCapturer;

/**
 * Events of the camera the engine opened for the app: the capturer's camera events, which the
 * engine hands on as they come or through CameraEventWrapper.
 */
public interface CameraEventsHandler extends CameraVideoCapturer.CameraEventsHandler {
}
