/*
 * Supplies a non-null list of string keys for an episode, which may be null.
 */
package unnamed;

import com.vallenix.android.zebraenglish.episode.data.Episode;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EpisodeKeysProvider {
    @NotNull
    List<String> getEpisodeKeys(@Nullable Episode episode);
}
