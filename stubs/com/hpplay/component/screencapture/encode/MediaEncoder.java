// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the video encoder threads' contract (VideoEncoder, VideoCallbackEncoder).
package com.hpplay.component.screencapture.encode;

public interface MediaEncoder {
    void start();

    void markStopped();

    void pauseEncode();

    void resumeEncode();

    void release(OnReleaseCompletionListener listener);
}
