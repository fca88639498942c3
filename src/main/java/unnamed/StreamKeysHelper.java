/*
 * Ignores both arguments and returns an empty immutable list of stream keys for any media period.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

public final class StreamKeysHelper {
    public static List emptyStreamKeys(MediaPeriod mediaPeriod, List streamKeys) {
        return Collections.emptyList();
    }
}
