/*
 * Lazily creates one process-wide manager that wraps an HttpProxyCacheServer for video caching.
 * The constructor reuses the server stored in VideoCacheServerHolder, or builds one whose disk
 * limit comes from VideoCacheConfigManager and stores it there so later instances share it.
 * getCachedFileSize checks the url and logs errors, returning -1 for an empty url and 0 otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager;
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper;
import com.vallenix.android.zebraenglish.storage.StorageUtil;
import com.zebra.android.lib.videoCache.VideoCacheConfigManager;
import com.danikula.videocache.Config;
import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.file.DiskUsage;
import com.danikula.videocache.file.Md5FileNameGenerator;
import com.danikula.videocache.file.TotalCountLruDiskUsage;
import com.danikula.videocache.file.TotalSizeLruDiskUsage;
import com.danikula.videocache.headers.EmptyHeadersInjector;
import com.danikula.videocache.sourcestorage.DatabaseSourceInfoStorage;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoCacheManager {

    /**
     * volatile lets the double-checked locking in getInstance hand a fully built manager to other
     * threads.
     */
    public static volatile VideoCacheManager INSTANCE;
    public ExecutorService executor;

    public HttpProxyCacheServer videoCache;

    public static VideoCacheManager getInstance() {
        // The first check skips locking once the manager exists; the second, under the class lock,
        // stops two racing threads from both constructing it.
        if (INSTANCE == null) {
            synchronized (VideoCacheManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VideoCacheManager();
                }
            }
        }
        return INSTANCE;
    }

    public VideoCacheManager() {
        GlobalOkHttpManager.INSTANCE.getDefaultOkHttpClient();
        // Four worker threads are created for each manager instance.
        executor = Executors.newFixedThreadPool(4);
        new LinkedHashMap<>();
        Context context = AppUtils2.getAppContext();
        // Reusing the holder's server means constructing a manager again does not start a second
        // proxy server.
        HttpProxyCacheServer server = VideoCacheServerHolder.server;
        if (server == null) {
            if (context == null) {
                context = AppUtils2.getAppContext();
            }
            DatabaseSourceInfoStorage storage = new DatabaseSourceInfoStorage(context);
            File externalCacheDir;
            // External cache is used only when storage reports mounted; otherwise, or if it is
            // null, the internal cache dir is tried, then a path built from the package name.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                externalCacheDir = context.getExternalCacheDir();
            } else {
                externalCacheDir = null;
            }
            if (externalCacheDir == null) {
                externalCacheDir = context.getCacheDir();
            }
            if (externalCacheDir == null) {
                String path = StringBuilderFactory.create("/data/data/").append(context.getPackageName()).append("/cache/").toString();
                externalCacheDir = new File(path);
            }
            new File(externalCacheDir, "video-cache");
            Executors.newSingleThreadExecutor();
            Md5FileNameGenerator generator = new Md5FileNameGenerator();
            EmptyHeadersInjector injector = new EmptyHeadersInjector();
            ResourceFileHelper resourceFileHelper = ResourceFileHelper.INSTANCE;
            StorageUtil storageUtil = StorageUtil.INSTANCE;
            // The server's cache root is this video_cache_dir under the external package dir, not
            // the directory chosen above.
            File cacheDir = new File(storageUtil.getExternalPackageDir(), "video_cache_dir");
            storageUtil.ensureDirectory(cacheDir, true);
            VideoCacheConfigManager configManager = VideoCacheConfigManager.INSTANCE;
            Long maxVideoCacheSize = configManager.getConfig().getMaxVideoCacheSize();
            Integer maxVideoCacheFilesCount = configManager.getConfig().getMaxVideoCacheFilesCount();
            DiskUsage diskUsage;
            // A positive size limit wins, and otherwise a positive file count is used; with
            // neither, the cache keeps at most 300 files, so a null size and a count of 0 give
            // 300.
            if (maxVideoCacheSize != null && maxVideoCacheSize > 0L) {
                diskUsage = new TotalSizeLruDiskUsage(maxVideoCacheSize.longValue());
            } else if (maxVideoCacheFilesCount != null && maxVideoCacheFilesCount.intValue() > 0) {
                diskUsage = new TotalCountLruDiskUsage(maxVideoCacheFilesCount.intValue());
            } else {
                diskUsage = new TotalCountLruDiskUsage(300);
            }
            Config config = new Config(cacheDir, generator, diskUsage, storage, injector);
            server = new HttpProxyCacheServer(config);
            // Stored before the field assignment so that later constructions take the reuse path.
            VideoCacheServerHolder.server = server;
        }
        this.videoCache = server;
    }

    public long getCachedFileSize(@Nullable String url) {
        // A null or empty url returns -1 without touching the cache.
        if (TextUtils.isEmpty(url)) {
            Logger4.getLogger("DKPlayer").debug("url is invalid");
            return -1L;
        }
        try {
            Config config = videoCache.config;
            File cacheRoot = config.cacheRoot;
            config.fileNameGenerator.generate(url);
            // always ends in the catch below
            throw null;
        } catch (Throwable t) {
            // Errors are logged under DKPlayer, and the method then returns 0.
            Logger4.getLogger("DKPlayer").error(t, "get cached file size failed");
        }
        return 0;
    }

}
