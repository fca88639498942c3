/*
 * Pairs a Context with a name as a DiskLruCacheFactory.CacheDirectoryGetter.
 */
package unnamed;

import android.content.Context;

public class ContextNameHolder implements DiskLruCacheFactory.CacheDirectoryGetter {
    public final Context context;
    public final String name;

    public ContextNameHolder(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
