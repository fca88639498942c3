package com.vallenix.android.zebraenglish.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.danikula.videocache.Config;
import com.danikula.videocache.file.TotalSizeLruDiskUsage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContextProvider;
import unnamed.VideoCacheManager;
import unnamed.VideoCacheServerHolder;

/**
 * The video cache task makes the one cache server of the process: its files go to
 * "video_cache_dir" and, with no size switch set, the cache is bounded by the default 2 GB.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCacheStartUpTest {

    @Test
    public void createMakesTheCacheServerWithTheDefaultSizeLimit() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextProvider.setApplication(app);
        ARouter.init(app);

        new VideoCacheStartUp().create(app);

        VideoCacheManager manager = VideoCacheManager.getInstance();
        assertSame(VideoCacheServerHolder.server, manager.videoCache);
        Config config = manager.videoCache.config;
        assertEquals("video_cache_dir", config.cacheRoot.getName());
        assertTrue(config.diskUsage instanceof TotalSizeLruDiskUsage);
        assertEquals(2L * 1024 * 1024 * 1024, ((TotalSizeLruDiskUsage) config.diskUsage).maxSize);
    }
}
