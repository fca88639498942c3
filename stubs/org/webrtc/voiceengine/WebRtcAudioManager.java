// Stand-in for the engine's org.webrtc fork (not served by any registry): the process-wide audio device
// latency mode (0 is the default mode). Called members only.
package org.webrtc.voiceengine;

public final class WebRtcAudioManager {
    private static final int DEFAULT_LATENCY_MODE = 0;
    private static int audioDeviceLatencyMode = DEFAULT_LATENCY_MODE;

    public static int getDefaultLatencyMode() {
        return DEFAULT_LATENCY_MODE;
    }

    public static synchronized void setAudioDeviceLatencyMode(int latencyMode) {
        audioDeviceLatencyMode = latencyMode;
    }
}
