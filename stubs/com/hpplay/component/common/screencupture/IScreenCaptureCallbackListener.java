// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): what the screen capture reports: start and stop, encoded video and audio data, information and screenshots.
package com.hpplay.component.common.screencupture;

import java.nio.ByteBuffer;

public interface IScreenCaptureCallbackListener {
    void onStart(int code);

    void onStop(int code);

    void onVideoDataCallback(ByteBuffer data, int width, int height, int type, long timeUs);

    void onAudioDataCallback(byte[] data, int offset, int size, int type);

    void onInfo(int code, String info);

    void onScreenshot(int code);
}
