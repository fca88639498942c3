/*
 * Drives the app's resource download end to end against a local MockWebServer. setUp starts the
 * server and runs the key-value, Ytk and provider start-up steps, then idles the main Looper.
 * download() hands an Episode to PreDownloadServiceApi.downloadResources and pumps the main Looper
 * until a callback answers. Each test then checks which paths the server saw and what is on disk.
 * Both tests use the app's resource directory on disk, so each one clears the lesson folder before
 * it downloads.
 */
package com.vallenix.android.zebraenglish.episode

import android.os.Looper
import com.vallenix.android.network.exception.ResourcesFailException
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.vallenix.android.zebraenglish.storage.getZipDirForZip
import com.vallenix.android.zebraenglish.storage.isResourceExists
import com.zebra.service.predownload.PreDownloadServiceApi
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A lesson episode's resources, fetched by the app's resource downloader (the pre-download service's
 * downloader, found through its route group) from the local server: a lesson zip is unpacked and a
 * file is stored where the app's resource lookups find them; a file the server does not have fails
 * the download, and the failure is reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class EpisodeResourceDownloadTest {

    /**
     * One server per test instance: JUnit makes a new instance for each test, so each test gets
     * its own port and request log.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        StartRun.installProviders(app)
        // Runs the main-thread work that the start-up steps posted, so that work is done before a
        // test calls the downloader.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        // Ends the start-up run begun in setUp before the server stops, so the next test starts it
        // afresh.
        StartRun.endProcess()
        server.shutdown()
    }

    /**
     * Builds an in-memory zip with one entry. For example, zipOf("index.html", "<p>7</p>") gives a
     * single index.html entry. use{} closes the ZipOutputStream before the bytes are read, so the
     * archive is complete when it is copied into the Buffer.
     */
    private fun zipOf(name: String, text: String): Buffer {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry(name)); it.write(text.toByteArray()) }
        return Buffer().write(out.toByteArray())
    }

    /** Downloads the episode's resources with the app's own downloader; the first callback answer. */
    private fun download(vararg urls: String): Any? {
        // resourceUrls keeps the URLs in the order given, and totalSize is 60 000 for every call.
        val episode = Episode().apply { resourceUrls = urls.toList(); totalSize = 60_000 }
        // Both callbacks feed this thread-safe queue. Success adds "done", and failure adds its
        // argument, or "error" when that argument is null.
        val done = LinkedBlockingQueue<Any>()
        PreDownloadServiceApi.downloadResources(PreDownloadServiceApi.getEasyDownloaderWrapper(), episode,
            { done.add("done") }, null, { done.add(it ?: "error") }, null, null, null, null, 3, null)
        // Polls up to 150 times with a 100 ms sleep, about 15 s in all. Each round idles the main
        // Looper so callbacks posted to it run, and the loop stops as soon as any answer is
        // queued.
        for (i in 0 until 150) {
            if (done.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        // poll() gives null when nothing arrived in time, so a timeout shows up as a failed
        // assertion rather than a hang.
        return done.poll()
    }

    @Test
    fun lessonFilesAreFetchedAndUnzipped() {
        val zipUrl = server.url("/lesson/7/pack.zip").toString()
        val audioUrl = server.url("/lesson/7/intro.mp3").toString()
        // the app's resource dir is a fixed path that outlives a test run: start without the lesson
        getNormalResourceFile(audioUrl)!!.parentFile!!.deleteRecursively()
        // Serves only the two lesson paths. Any other path gets 404, which would turn the download
        // into a failure.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/lesson/7/pack.zip" -> MockResponse().setBody(zipOf("index.html", "<p>7</p>"))
                "/lesson/7/intro.mp3" -> MockResponse().setBody("ID3-intro")
                else -> MockResponse().setResponseCode(404)
            }
        }

        // A single "done" is expected only after both URLs have been fetched.
        assertEquals("done", download(zipUrl, audioUrl))

        // takeRequest() blocks until a request is recorded. Comparing sets lets the two files be
        // fetched in either order.
        assertEquals(setOf("/lesson/7/pack.zip", "/lesson/7/intro.mp3"), setOf(server.takeRequest().path, server.takeRequest().path))
        assertEquals("ID3-intro", getNormalResourceFile(audioUrl)!!.readText())
        // The zip's content is read from the directory that getZipDirForZip gives for its URL,
        // where index.html must have been unpacked.
        assertEquals("<p>7</p>", File(getZipDirForZip(zipUrl), "index.html").readText())
        // Removes the lesson folder again so the fixed resource directory does not keep it for
        // later runs.
        getNormalResourceFile(audioUrl)!!.parentFile!!.deleteRecursively()
    }

    @Test
    fun failedDownloadIsReported() {
        val audioUrl = server.url("/lesson/8/missing.mp3").toString()
        getNormalResourceFile(audioUrl)!!.parentFile!!.deleteRecursively()
        server.dispatcher = object : Dispatcher() {
            // Every path gets 404, including the one that is requested.
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }

        val answer = download(audioUrl)

        // The failure callback received the exception object itself, not the "error" fallback.
        assertTrue(answer is ResourcesFailException)
        // After the failed fetch, nothing is found at the resource path.
        assertFalse(isResourceExists(audioUrl))
    }
}
