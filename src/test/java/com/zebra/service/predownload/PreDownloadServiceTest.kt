/*
 * Robolectric test that passes an episode and a recording fake of EasyRequestExecutor to
 * PreDownloadServiceApi.downloadResources, then inspects what reached execute. The fake stores
 * each call's flat URL list and its timeout. Its other members return fixed answers (no task, not
 * running) or do nothing. Of three resource entries, one is not a URL. The test expects a single
 * execute call carrying the two https URLs in their order, with a timeout equal to the episode's
 * totalSize.
 */
package com.zebra.service.predownload

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.DownloadExtra
import unnamed.DownloadResult
import unnamed.DownloadTask2
import unnamed.EasyRequestExecutor

/**
 * The pre-download service, found through its route group: an episode's resources go to the
 * downloader as one request, with only the well-formed URLs and the episode's size as timeout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class PreDownloadServiceTest {

    /** The downloader side: records what it is asked to fetch. */
    private class RecordingExecutor : EasyRequestExecutor {
        /**
         * One entry per execute call, so a repeated submission would show up as a second list.
         */
        val urls = mutableListOf<List<String>>()
        /**
         * -1 remains if execute is never called.
         */
        var timeout = -1L
        override fun cancel() {}
        override fun execute(
            flatResourceUrls: List<String>, backupResourceUrls: List<String>?, uiOnSuccessCallback: () -> Unit,
            onProgress: ((Float) -> Unit)?, onError: ((Throwable) -> Unit)?, enabled: Boolean,
            onDuration: ((Long) -> Unit)?, onRetry: ((Int) -> Unit)?, retainCache: Boolean, timeoutMillis: Long,
            onHeaders: ((Array<kotlin.Pair<String, String>>) -> Unit)?, onResult: ((DownloadResult) -> Unit)?,
            maxRetries: Int, fallback: DownloadExtra?,
        ) {
            urls.add(flatResourceUrls)
            timeout = timeoutMillis
        }
        override fun getTask(): DownloadTask2? = null
        override fun isRunning(): Boolean = false
        override fun reset() {}
    }

    @Test
    fun episodeResourcesAreSubmittedWithTheirValidUrls() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)

        val episode = Episode()
        // The malformed middle entry must be dropped while a stays before b.
        episode.resourceUrls = listOf("https://cdn.test/res/a.zip", "not a url", "https://cdn.test/res/b.zip")
        episode.totalSize = 4096L
        val executor = RecordingExecutor()

        // Apart from the executor, the episode, a no-op success callback and the 3, every argument
        // is null.
        PreDownloadServiceApi.downloadResources(executor, episode, {}, null, null, null, null, null, null, 3, null)

        assertEquals(listOf(listOf("https://cdn.test/res/a.zip", "https://cdn.test/res/b.zip")), executor.urls)
        // 4096 passes unchanged from totalSize into timeoutMillis.
        assertEquals(4096L, executor.timeout)
    }
}
