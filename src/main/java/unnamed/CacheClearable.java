package unnamed;

/**
 * A store whose cached data can be dropped, as the cache-clearing screen does.
 */
public interface CacheClearable {
    void clearCache();
}
