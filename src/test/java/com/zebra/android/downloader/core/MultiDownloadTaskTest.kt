/*
 * Runs downloadMulti for two URLs into a temporary folder where a.json already exists. The name
 * lambda takes the text after the last slash and the directory lambda returns the folder, so each
 * URL maps to dir/a.json or dir/b.json. SkipExistingFilePreJob leaves a.json alone and
 * DefaultDownloadInterceptor writes the fetched b.json. The mock echoes each request path, so
 * b.json's content shows which URL was fetched, and a request count of 1 shows that a.json was
 * never requested.
 */
package com.zebra.android.downloader.core

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.zebra.android.downloader.downloadMulti
import unnamed.DefaultDownloadInterceptor
import unnamed.DownloadResult3
import unnamed.DownloadStartMode
import unnamed.SkipExistingFilePreJob

/**
 * A group download through the downloader: a file already on disk is skipped by its pre-job, the
 * other is queued, fetched from the server and saved by the default interceptor; the group ends
 * as succeeded with every file on disk.
 */
@RunWith(RobolectricTestRunner::class)
class MultiDownloadTaskTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun downloadsTheFilesNotOnDisk() = runBlocking {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("content of ${request.path}")
        }
        server.start()
        val dir = folder.newFolder("downloads")
        // SupervisorJob keeps one failing child from cancelling the whole scope, and
        // Dispatchers.IO runs the blocking file and network work.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val options = DownloadOptions(false, null, null, 0L, 0, null, null, null, 255)
        File(dir, "a.json").writeText("kept")
        val group = scope.downloadMulti(
            listOf("a.json", "b.json").map { server.url("/res/$it").toString() },
            { it.substringAfterLast('/') }, { dir.path },
            listOf(SkipExistingFilePreJob()), listOf(DefaultDownloadInterceptor()),
            DownloadStartMode.Start.INSTANCE, options
        )

        // Limits the wait to 10 s, so a stuck download fails the test instead of hanging it.
        val result = withTimeout(10_000) { group.await() }

        assertTrue(result is DownloadResult3.PendingResult)
        assertTrue(group.isSucceed)
        assertEquals("kept", File(dir, "a.json").readText())
        assertEquals("content of /res/b.json", File(dir, "b.json").readText())
        assertEquals(1, server.requestCount)
    }
}
