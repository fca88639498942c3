// Stand-in for the engine's org.webrtc fork (not served by any registry): the process-wide content type
// and usage given to the audio tracks made afterwards. Called members only.
package org.webrtc.voiceengine;

public final class WebRtcAudioTrack {
    private static int audioTrackContentType;
    private static int audioTrackUsageAttribute;

    public static synchronized void setAudioTrackContentType(int contentType) {
        audioTrackContentType = contentType;
    }

    public static synchronized void setAudioTrackUsageAttribute(int usageAttribute) {
        audioTrackUsageAttribute = usageAttribute;
    }
}
