/*
 * Abstracts an audio player. Callers give it a source string and a cover URL, register one event
 * listener, set two playback flags, start a recording with a RecordType and an optional Boolean
 * callback, and query or release it.
 */
package unnamed;

import com.zebra.service.mediaplayer.zbplayer.RecordType;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MediaPlayerController {

    public static final class Defaults {
        /**
         * This is the Kotlin default-argument bridge. Each set bit of the mask i forces false: bit
         * 1 for z and bit 2 for z2. For example, i = 3 passes (false, false) whatever values came
         * in, and i = 0 passes them through.
         */
        public static void setPlaybackFlags$default(MediaPlayerController mediaPlayerController, boolean z, boolean z2, int i, Object obj) {
            if ((i & 1) != 0) {
                z = false;
            }
            if ((i & 2) != 0) {
                z2 = false;
            }
            mediaPlayerController.setPlaybackFlags(z, z2);
        }
    }

    boolean isPlaying();

    void release();

    void setCoverUrl(@Nullable String coverUrl);

    void setPlaybackFlags(boolean z, boolean z2);

    void setPlayerListener(@NotNull AudioEventListener audioEventListener);

    void setSource(@NotNull String str);

    void startRecording(@NotNull String str, @NotNull RecordType recordType, @Nullable Function1<? super Boolean, kotlin.Unit> function1);
}
