package unnamed;

/**
 * What BaseSubjectService.getEpisodeStore() returns. Written from its callers: the cache-clearing
 * screen (CacheManager) drops its cached episode data.
 */
public interface EpisodeStore {
    void clearCache();
}
