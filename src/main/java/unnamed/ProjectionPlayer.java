/*
 * Describes a projection player. It exposes play state, discovered devices, searching and
 * connection status as LiveData for observers. Callers can change play state, searching and mute
 * through setters. It also offers synchronous status checks and a way to disconnect.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.vallenix.android.projection.ProjectionPlayState;

import org.jetbrains.annotations.NotNull;

public interface ProjectionPlayer extends FeatureStateSource {
    @NotNull
    LiveData<ProjectionPlayState> getPlayState();

    @NotNull
    LiveData<LongPair> getDeviceList();

    @NotNull
    LiveData<Boolean> getSearchingState();

    void setPlayState(@NotNull ProjectionPlayState projectionPlayState);

    void setSearching(boolean searching);

    @NotNull
    LiveData<Boolean> getConnectedState();

    boolean isConnected();

    boolean isPlaying();

    boolean isProjecting();

    void disconnect();

    void setMuted(boolean muted);
}
