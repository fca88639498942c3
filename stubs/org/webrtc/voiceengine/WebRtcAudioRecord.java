// Stand-in for the engine's org.webrtc fork (not served by any registry): the session id of the audio
// record it made. This stand-in makes no audio record, so there is no session (0). Called members only.
package org.webrtc.voiceengine;

public final class WebRtcAudioRecord {
    private static int audioSessionId;

    public static int getAudioSessionId() {
        return audioSessionId;
    }
}
