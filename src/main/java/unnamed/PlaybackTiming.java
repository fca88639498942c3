/*
 * Mutable holder for a playback span. startTime and endTime start at -1 and duration at 0 until
 * they are set.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class PlaybackTiming {
    public long duration;
    public long endTime;
    public long startTime;

    public PlaybackTiming() {
        this.startTime = -1;
        this.endTime = -1;
    }
}
