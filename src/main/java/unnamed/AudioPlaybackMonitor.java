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
        setMediaUrl(audioUrl);
    }

    @Override
    public final void onPlayStopped(@Nullable Long l) {
        // In state 4 it reports the result, passing -1 when l is null, and moves to state 1. Any
        // other state is simply reset.
        if (this.playState == 4) {
            reportPlayResult(l != null ? l.longValue() : -1, 0, 0);
            this.playState = 1;
            return;
        }
        resetPlayState();
    }

    @Override
    public final boolean isAudio() {
        return this.audio;
    }

    @Override
    @NotNull
    public final String getTag() {
        return this.tag;
    }
}
