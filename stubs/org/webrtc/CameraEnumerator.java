// Stand-in for the engine's org.webrtc fork (not served by any registry): lists cameras and makes their
// capturers. Called members only.
package org.webrtc;

public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    boolean isBackFacing(String deviceName);

    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler, boolean captureToTexture);
}
