package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager;
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper;
import com.vallenix.android.zebraenglish.storage.StorageUtil;
import com.zebra.android.lib.videoCache.VideoCacheConfigManager;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoCacheManager {

    public static volatile VideoCacheManager INSTANCE;
    public ExecutorService executor;

    public ua1 videoCache;

    public static VideoCacheManager getInstance() {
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
        GlobalOkHttpManager.INSTANCE.getDefaultClient();
        executor = Executors.newFixedThreadPool(4);
        new LinkedHashMap<>();
        Context context = AppUtils2.getAppContext();
        ua1 server = VideoCacheServerHolder.server;
        if (server == null) {
            if (context == null) {
                context = AppUtils2.getAppContext();
            }
            z50 storage = new z50(context);
            File externalCacheDir;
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
            uj2 generator = new uj2();
            vk0 injector = new vk0();
            ResourceFileHelper resourceFileHelper = ResourceFileHelper.INSTANCE;
            StorageUtil storageUtil = StorageUtil.INSTANCE;
            File cacheDir = new File(storageUtil.getRootDir(), "video_cache_dir");
            StorageUtil.ensureDir$default(storageUtil, cacheDir, false, 1);
            VideoCacheConfigManager configManager = VideoCacheConfigManager.INSTANCE;
            Long maxVideoCacheSize = VideoCacheConfigManager.getConfig().getMaxVideoCacheSize();
            Integer maxVideoCacheFilesCount = VideoCacheConfigManager.getConfig().getMaxVideoCacheFilesCount();
            uh2 diskUsage;
            if (maxVideoCacheSize != null && maxVideoCacheSize > 0L) {
                diskUsage = new sp4(maxVideoCacheSize.longValue());
            } else if (maxVideoCacheFilesCount != null && maxVideoCacheFilesCount.intValue() > 0) {
                diskUsage = new rp4(maxVideoCacheFilesCount.intValue());
            } else {
                diskUsage = new rp4(300);
            }
            xz config = new xz(cacheDir, generator, diskUsage, storage, injector);
            server = new ua1(config, null);
            VideoCacheServerHolder.server = server;
        }
        this.videoCache = server;
    }

    public long getCachedFileSize(@Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            Logger4.getLogger("DKPlayer").debug("url is invalid");
            return -1L;
        }
        try {
            xz config = videoCache.f;
            File cacheRoot = config.a;
            config.b.a(url);
            // always ends in the catch below
            throw null;
        } catch (Throwable t) {
            Logger4.getLogger("DKPlayer").error(t, "get cached file size failed");
        }
        return 0;
    }

}
