/*
 * Turns a GlideUrl into load data backed by an HttpUrlFetcher, optionally deduplicating equal URL
 * models through a cache so later requests reuse the first stored instance. The timeout is read
 * per request from the options and passed to the fetcher. The nested factory creates one cache,
 * built with 500, and hands that same cache to every loader it builds.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Option;

import java.io.InputStream;

/**
 * A loader that turns a {@link GlideUrl} into an {@link java.io.InputStream} fetcher.
 */
public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * Option holding the timeout passed to the fetcher, 2500 by default.
     */
    public static final Option<Integer> TIMEOUT = Option.withDefault(
            "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    @Nullable
    public final ModelCache<GlideUrl, GlideUrl> glideUrlCache;

    public HttpGlideUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> glideUrlCache) {
        this.glideUrlCache = glideUrlCache;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height,
                                               @NonNull DecodeOptions options) {
        GlideUrl url = model;
        if (glideUrlCache != null) {
            // Width and height are fixed at 0 so the entry does not depend on the requested size;
            // the lookup key is released once get returns, and a fresh key is obtained for the put
            // because the stored entry keeps its key.
            ModelCache.ModelKey key = ModelCache.ModelKey.obtain(model, 0, 0);
            Object cached = glideUrlCache.cache.get(key);
            key.release();
            GlideUrl cachedUrl = (GlideUrl) cached;
            // On a miss the model itself is stored and used; on a hit the cached equal instance
            // replaces it.
            if (cachedUrl == null) {
                ModelCache.ModelKey putKey = ModelCache.ModelKey.obtain(model, 0, 0);
                glideUrlCache.cache.put(putKey, model);
            } else {
                url = cachedUrl;
            }
        }
        // Falls back to 2500 when the request options do not set TIMEOUT.
        int timeout = options.getOptionValue(TIMEOUT);
        return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Accepts every GlideUrl.
        return true;
    }

    /**
     * The default factory for {@link HttpGlideUrlLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

        @Override
        @NonNull
        public ModelLoader<GlideUrl, InputStream> build(ModelLoaderRegistry multiFactory) {
            return new HttpGlideUrlLoader(modelCache);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
