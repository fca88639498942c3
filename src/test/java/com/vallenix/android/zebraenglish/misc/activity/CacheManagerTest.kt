/*
 * Writes a 4096-byte file into the resource directory and checks that CacheManager's reported size
 * grows by exactly that amount. It then checks that clearDisk removes the file and leaves its
 * clearing flag false. The size is read before writing, so files the start-up already left behind
 * do not upset the comparison.
 */
package com.vallenix.android.zebraenglish.misc.activity

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The settings screen's cache row: CacheManager counts the files in the cache directories, and
 * "clear cache" deletes them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class CacheManagerTest {
    @Test
    fun cacheRowCountsAndClearsTheResourceFiles() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)

        val before = CacheManager.getCacheSize()
        val file = File(ResourceFileHelper.getResourceDir(), "cached.bin")
        file.writeBytes(ByteArray(4096))
        assertEquals(before + 4096, CacheManager.getCacheSize())

        // This runs inside runBlocking, so any suspending work in clearDisk has finished before
        // the checks below run.
        CacheManager.clearDisk()
        assertFalse(file.exists())
        assertFalse(CacheManager.clearing)
        // The bound is below 4096 rather than exactly zero. Other content may still be counted,
        // but the written file's bytes must no longer be.
        assertTrue(CacheManager.getCacheSize() < 4096)
    }
}
