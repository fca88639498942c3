/*
 * Shared LRU cache of parsed Lottie compositions keyed by string and reached through INSTANCE.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LottieCompositionCache2 {
    public static final LottieCompositionCache2 INSTANCE = new LottieCompositionCache2();
    /**
     * sizeOf is not overridden, so each entry counts as 1 and the limit is 10485760 entries, not
     * bytes.
     */
    public final LruCache<String, LottieComposition> cache = new LruCache<>(10485760);

    @VisibleForTesting
    public LottieCompositionCache2() {
    }

    public void put(@Nullable String cacheKey, LottieComposition composition) {
        // A null key means the composition is simply not cached. No error is raised.
        if (cacheKey == null) {
            return;
        }
        cache.put(cacheKey, composition);
    }

}
