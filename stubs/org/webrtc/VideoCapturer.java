// Stand-in for the engine's org.webrtc fork (not served by any registry): a frame capturer and the
// observer it reports to. Called members only.
package org.webrtc;

import android.content.Context;

public interface VideoCapturer {
    interface CapturerObserver {
        void onCapturerStarted(boolean success);

        void onCapturerStopped();

        void onByteBufferFrameCaptured(byte[] data, int width, int height, long timestamp, int rotation, long frameTime);

        void onFrameCaptured(Object frame);
    }

    void initialize(SurfaceTextureHelperInterface surfaceTextureHelper, Context context, CapturerObserver observer);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();
}
