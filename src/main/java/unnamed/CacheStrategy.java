package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public abstract class CacheStrategy {
    /**
     * Returns {@code true} if data from the given {@link com.bumptech.glide.load.DataSource} should be
     * written to cache.
     */
    public abstract boolean cachesData(DataSource dataSource);

    /**
     * Returns {@code true} if the resource should be written to cache.
     *
     * @param isDataKey           whether the key represents the source data
     * @param dataSource          The source that produced the data loaded.
     * @param encodeStrategy      the {@link com.bumptech.glide.load.EncodeStrategy} of the resource
     */
    public abstract boolean cachesResource(
            boolean isDataKey, DataSource dataSource, EncodeStrategy encodeStrategy);

    /**
     * Returns {@code true} if cached data can be decoded.
     */
    public abstract boolean decodesCachedData();

    /**
     * Returns {@code true} if cached resources can be decoded.
     */
    public abstract boolean decodesCachedResource();

    public static final CacheStrategy NONE = new CacheStrategy() {

        @Override
        public boolean decodesCachedData() {
            return false;
        }

        @Override
        public boolean decodesCachedResource() {
            return false;
        }

        @Override
        public boolean cachesData(DataSource dataSource) {
            return false;
        }

        @Override
        public boolean cachesResource(boolean isDataKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
            return false;
        }
    };

    /**
     * Writes retrieved data directly to the cache before it's decoded.
     */
    public static final CacheStrategy DATA = new CacheStrategy() {

        @Override
        public boolean decodesCachedData() {
            return true;
        }

        @Override
        public boolean decodesCachedResource() {
            return false;
        }

        @Override
        public boolean cachesData(DataSource dataSource) {
            return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean cachesResource(boolean isDataKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
            return false;
        }
    };

    public static final CacheStrategy ALL = new CacheStrategy() {

        @Override
        public boolean decodesCachedData() {
            return true;
        }

        @Override
        public boolean decodesCachedResource() {
            return true;
        }

        @Override
        public boolean cachesData(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean cachesResource(boolean isDataKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
            return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }
    };
}
