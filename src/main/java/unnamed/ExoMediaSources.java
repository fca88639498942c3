package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;

import java.util.List;

/**
 * Contains helper methods for use with {@link MediaSource MediaSources}.
 */
public final class ExoMediaSources {

    @Deprecated
    public static MediaSource createMediaSource(
            MediaSourceFactory factory, Uri contentUri) {
        // Builds the MediaItem from the URI alone, so no other item properties are set.
        return factory.createMediaSource(MediaItem.fromUri(contentUri));
    }

    /**
     * Returns {@code factory} unchanged; the list is ignored.
     */
    @Deprecated
    public static MediaSourceFactory withTags(
            MediaSourceFactory factory, @Nullable List tags) {
        return factory;
    }
}
