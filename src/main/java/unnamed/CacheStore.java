/*
 * Contract for a keyed store that exposes a concurrent string map, its key, and a clear operation.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public interface CacheStore {
    @NotNull
    ConcurrentHashMap<String, String> getCache();

    @NotNull
    String getKey();

    void clear();
}
