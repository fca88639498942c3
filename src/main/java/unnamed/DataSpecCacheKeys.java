/*
 * Derives a cache key from a DataSpec: its explicit key when set, otherwise the URI string, so
 * keyless specs with equal URIs share one key.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

public final class DataSpecCacheKeys {
    static {
        CacheKeyFactory factory = CacheKeyFactory.DEFAULT;
    }

    public static String getCacheKey(DataSpec dataSpec) {
        return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
    }
}
