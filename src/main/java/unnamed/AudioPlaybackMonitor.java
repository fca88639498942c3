package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An audio variant of the video monitor. It reports isAudio() true by default.
 */
public final class AudioPlaybackMonitor extends VideoPlayMonitor implements AudioMonitor {
    @NotNull
    public String tag = "AudioMonitorImpl";
    public boolean audio = true;

    public AudioPlaybackMonitor(int i, int i2, @NotNull String pageName, int i3, boolean z) {
        super(i, i2, pageName, i3, z, null);
        Intrinsics.checkNotNullParameter(pageName, "pageName");
    }

    @Override
    public final void setAudioUrl(@NotNull String audioUrl) {
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        updateVideoUrl(audioUrl);
    }

    @Override
    public final void onDuration(long l) {
        // In state 4 (not yet playing) the known duration is reported as the first frame and the
        // state moves to 1; in any other state it ends the pause or buffering interval.
        if (this.playerState == 4) {
            onVideoSizeKnown(l, 0, 0);
            this.playerState = 1;
            return;
        }
        reportStateChange();
    }

    @Override
    public final boolean isAudio() {
        return this.audio;
    }

    @Override
    @NotNull
    public final String getLogTag() {
        return this.tag;
    }
}
