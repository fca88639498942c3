/*
 * CacheManager that stores nothing: getFile always returns null and clearFile never invokes its
 * callback.
 */
package unnamed;

import java.io.File;

public class NullCacheFileProvider implements CacheManager {
    @Override
    public File getFile(CacheKey key) { return null;}
    @Override
    public void clearFile(CacheKey key, CacheManager.Callback callback) {}
}
