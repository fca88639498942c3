/*
 * Receives track events: init, TrackBean added or removed, progress as three ints, stop, pause and
 * size changes.
 */
package unnamed;

import com.oplus.nearx.track.internal.record.TrackBean;

import org.jetbrains.annotations.NotNull;

public interface TrackEventListener {

    void onInit();

    void onTrackAdded(@NotNull TrackBean trackBean);

    void onProgress(int first, int second, int third);

    void onTrackRemoved(@NotNull TrackBean trackBean);

    void onStop();

    void onPause();

    void onSizeChanged(int w, int h);
}
