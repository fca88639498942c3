package com.vallenix.android.zebraenglish.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.danikula.videocache.Config;
import com.danikula.videocache.file.TotalSizeLruDiskUsage;
import com.vallenix.android.zebraenglish.ShadowMMKV;
import com.vallenix.android.zebraenglish.ZebraApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.VideoCacheManager;
import unnamed.VideoCacheServerHolder;

/**
 * The video cache task makes the one cache server of the process: its files go to
 * "video_cache_dir" and, with no size switch set, the cache is bounded by the default 2 GB.
 */
@RunWith(RobolectricTestRunner.class)
// As the app starts: ZebraApplication sets the app context and starts the router (the real configs
// are found by their routes); the earlier startup tasks set up MMKV and hand the app delegates to
// the report manager (the cache server is built on the default HTTP client, whose interceptors read both).
@org.robolectric.annotation.Config(application = ZebraApplication.class, shadows = ShadowMMKV.class)
public class VideoCacheStartUpTest {

    @Test
    public void createMakesTheCacheServerWithTheDefaultSizeLimit() {
        Application app = RuntimeEnvironment.getApplication();
        new MMKVStartUp().create(app);
        new InitYtkStartUp().create(app);

        new VideoCacheStartUp().create(app);

        VideoCacheManager manager = VideoCacheManager.getInstance();
        assertSame(VideoCacheServerHolder.server, manager.videoCache);
        Config config = manager.videoCache.config;
        assertEquals("video_cache_dir", config.cacheRoot.getName());
        assertTrue(config.diskUsage instanceof TotalSizeLruDiskUsage);
        assertEquals(2L * 1024 * 1024 * 1024, ((TotalSizeLruDiskUsage) config.diskUsage).maxSize);
    }
}
