/*
 * Maps a video view delegate to a Flow of FeatureState values, and separately offers a release
 * call that takes no arguments.
 */
package unnamed;

import com.zebra.video.player.FeatureState;
import com.zebra.video.player.videoview.VideoViewDelegate;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface FeatureStateSource {
    @NotNull
    Flow<FeatureState> featureStates(@NotNull VideoViewDelegate videoViewDelegate);

    void release();
}
