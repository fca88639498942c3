package unnamed;

import androidx.lifecycle.LiveData;

import com.zebra.video.player.features.quality.Quality;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Player contract covering state queries, lifecycle calls, a status flow and quality selection.
 */
public interface FeaturesManager3 extends FeatureStateSource {

    @NotNull
    Flow<String> getStatusFlow();

    boolean isPlaying();
    boolean isReady();
    boolean isBuffering();

    void prepare();
    void pause();
    void release();

    void setListener(@NotNull TimeCallback callback);

    @NotNull
    List<Quality> getQualities();

    /**
     * Returns a String, while getQualities returns Quality objects.
     */
    @NotNull
    String getCurrentQuality();

    @NotNull
    LiveData<Quality> getQualityOptions();

}
