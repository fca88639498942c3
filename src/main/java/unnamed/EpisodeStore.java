package unnamed;

/**
 * What BaseSubjectService.getEpisodeStore() returns. The cache-clearing screen (CacheManager)
 * drops its cached episode data.
 */
public interface EpisodeStore {
    void clearCache();
}
