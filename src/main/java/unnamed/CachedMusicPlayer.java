/*
 * Music player whose media reads go through a disk cache. The class loads once and sets up a
 * single SimpleCache in an fm_cache folder under the external package directory, capped by an LRU
 * evictor and shared by every instance. Each instance builds an OkHttp upstream factory and wraps
 * it in a CacheDataSource factory over that cache. getDataSourceFactory returns the cached factory
 * to the MusicExoPlayer base, so reads check the cache before going to the network.
 */
package unnamed;

import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager;
import com.vallenix.android.zebraenglish.audioplayer.util.MusicExoPlayer;
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper;
import com.vallenix.android.zebraenglish.storage.StorageUtil;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import org.jetbrains.annotations.NotNull;

public final class CachedMusicPlayer extends MusicExoPlayer {

    @NotNull
    public final OkHttpDataSourceFactory upstreamFactory;

    @NotNull
    public final DataSource.Factory cacheFactory;

    public final long chunkSize = 1 * 1024 * 1024;

    public CachedMusicPlayer() {
        // Limits the client to HTTP/1.1 only, so no other protocol is negotiated.
        OkHttpClient client = GlobalOkHttpManager.createOkHttpBuilder()
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .build();
        upstreamFactory = new OkHttpDataSourceFactory(client, "zebra_music_exo_player");

        // The static cache already exists when this runs because class initialization finishes
        // before any constructor.
        CacheDataSource.Factory f = (new CacheDataSource.Factory()).setCache(cache)
                                                   .setUpstreamDataSourceFactory(upstreamFactory);
        this.cacheFactory = f;
        new ProgressiveMediaSource.Factory(this.cacheFactory);
    }

    @Override
    @NotNull
    public DataSource.Factory getDataSourceFactory() {
        // Returns the cache-backed factory, not the raw OkHttp one, so every load the base class
        // makes goes through the cache.
        return cacheFactory;
    }

    static {
        ResourceFileHelper resourceFileHelper = ResourceFileHelper.instance;
        StorageUtil storageUtil = StorageUtil.instance;
        File file = new File(storageUtil.getExternalPackageDir(), "fm_cache");
        storageUtil.ensureDirectory(file, true);

        // 最大100M
        long maxBytes = (long)100 * 1024 * 1024;
        // Once stored content goes over 100 × 1024 × 1024 = 104,857,600 bytes, the evictor removes
        // the least recently used spans first.
        LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(maxBytes);
        // Built once per process in the static initializer, so every player shares one cache.
        // ExoPlayer's SimpleCache locks its folder, and a second instance on the same directory
        // would fail.
        cache = new SimpleCache(file, evictor);
    }


    @NotNull
    public static final SimpleCache cache;
}
