package unnamed;

import com.vallenix.android.zebraenglish.episode.data.Episode;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Gives the resource urls an episode needs downloaded.
 */
public interface EpisodeUtil {
    @NotNull
    List<String> getDownloadUrls(@Nullable Episode episode);
}
