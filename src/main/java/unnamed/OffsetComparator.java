/*
 * Orders VideoThumbnail objects by their offsets, compared through my.g. Each argument is cast, so
 * any other type throws ClassCastException.
 */
package unnamed;

import com.vallenix.android.zebraenglish.episode.data.VideoThumbnail;

import java.util.Comparator;

public final class OffsetComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return my.g(((VideoThumbnail) first).getOffset(), ((VideoThumbnail) second).getOffset());
    }
}
