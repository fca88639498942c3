/*
 * Static callback bodies for each AudioListener event: every method takes the listener and the
 * event value, ignores both, and returns without doing anything.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioListener;

public final class AudioListenerCalls {
    public static void onAudioSessionIdChanged(AudioListener audioListener, int i) {
    }

    public static void onAudioAttributesChanged(AudioListener audioListener, AudioAttributes audioAttributes) {
    }

    public static void onSkipSilenceEnabledChanged(AudioListener audioListener, boolean z) {
    }

    public static void onVolumeChanged(AudioListener audioListener, float f) {
    }
}
