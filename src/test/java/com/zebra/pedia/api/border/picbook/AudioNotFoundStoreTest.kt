/*
 * Runs the downloader against a local MockWebServer whose dispatcher serves a body only for paths
 * starting with /book/page1.png and answers 404 to every other path. Each test reads the store's
 * tag for a URL, runs one download through the private helper, and reads the tag again. The helper
 * submits a request and then pumps the main looper until a callback records an outcome or a
 * deadline passes.
 */
package com.zebra.pedia.api.border.picbook

import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.biz.picbook.PicBookServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import java.io.File
import java.nio.file.Files
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The picbook audio-not-found store that the resource downloader asks for by type
 * (PicBookServiceApi.picbookStore, found through the border provider index): an audio file the
 * server answers 404 for is flagged in the store and the download still succeeds; any other
 * missing file fails the download and flags nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class AudioNotFoundStoreTest {

    /**
     * A fresh server per test, started in start() and shut down in stop(), so its port and
     * recorded requests do not carry over between tests.
     */
    private lateinit var server: MockWebServer

    @Before
    fun start() {
        // MMKV storage, the Ytk startup and the router are set up on the Robolectric application
        // before the server starts, so the downloader and PicBookServiceApi lookups in the tests
        // run on an initialized app.
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        StartRun.pointRouterAt(app)
        server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // startsWith keeps any query string after page1.png served; page1.aac and page2.jpg
            // both fall to the 404 branch.
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/book/page1.png")) MockResponse().setBody("png") else MockResponse().setResponseCode(404)
        }
        server.start()
    }

    @After
    fun stop() {
        server.shutdown()
    }

    /** Submits the urls as the web app's download command does; returns "success" or "error". */
    private fun download(vararg paths: String): String {
        // A new temp directory per call, removed after the wait whether the download succeeded,
        // failed or timed out.
        val dir = Files.createTempDirectory("picbook").toFile()
        val downloader = PreDownloadServiceApi.getZBDownloaderWrapper { dir }
        // Stays empty until a callback sets it; the loop below polls for that change.
        var outcome = ""
        downloader.submit(ZBEasyRequestBuilder().run {
            setResourceUrls(paths.map { server.url(it).toString() })
            setUiOnSuccessCallback { outcome = "success" }
            onError = { outcome = "error" }
            build()
        })
        // With a 20-second deadline and no callback fired, the helper returns the empty value and
        // the caller's assertEquals fails on it.
        val end = System.currentTimeMillis() + 20_000
        while (outcome.isEmpty() && System.currentTimeMillis() < end) {
            // Idling the main looper runs callbacks posted to it, such as the UI success callback;
            // the short sleep gives the download threads time to progress between passes.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        dir.deleteRecursively()
        return outcome
    }

    @Test
    fun audioMissingOnTheServerIsFlaggedAndTheDownloadSucceeds() {
        val store = PicBookServiceApi.picbookStore
        // Built with server.url exactly as the helper builds the submitted URLs, so the tag is
        // looked up under the same string the downloader saw.
        val audio = server.url("/book/page1.aac").toString()
        // Confirms the flag is absent beforehand, so the later true comes from this download.
        assertFalse(store.hasTag(audio))

        assertEquals("success", download("/book/page1.png", "/book/page1.aac"))

        assertTrue(store.hasTag(audio))
        // The served image is not flagged; only the 404 audio is.
        assertFalse(store.hasTag(server.url("/book/page1.png").toString()))
    }

    @Test
    fun otherMissingFileFailsTheDownloadAndIsNotFlagged() {
        val image = server.url("/book/page2.jpg").toString()

        assertEquals("error", download("/book/page1.png", "/book/page2.jpg"))

        assertFalse(PicBookServiceApi.picbookStore.hasTag(image))
        // A null URL reads as not flagged.
        assertFalse(PicBookServiceApi.picbookStore.hasTag(null))
    }
}
