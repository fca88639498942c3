/*
 * Holds one shared LRU cache of Lottie compositions keyed by string, reached through the static
 * instance.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class LottieCompositionCache {
    public static final LottieCompositionCache instance = new LottieCompositionCache();
    public final LruCache<String, LottieComposition> cache;

    @VisibleForTesting
    public LottieCompositionCache() {
        // The capacity of 20 counts entries, since this LruCache keeps the default size of one per
        // entry.
        this.cache = new LruCache<>(20);
    }
}
