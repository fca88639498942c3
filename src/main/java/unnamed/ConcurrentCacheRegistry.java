/*
 * Holds one process-wide concurrent map from string keys to CacheKey values, shared through the
 * static field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ConcurrentCacheRegistry {
public static final ConcurrentMap<String,CacheKey> registry = new ConcurrentHashMap<>();
}
