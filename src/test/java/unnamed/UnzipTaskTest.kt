package unnamed

import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.storage.getZipDirForZip
import com.zebra.android.downloader.core.DownloadOptions
import com.zebra.android.downloader.downloadMulti
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A zip resource fetched by the downloader is saved, then unpacked by the unzip step into the
 * url's folder under the flat resources; the downloaded zip is removed afterwards.
 */
@RunWith(RobolectricTestRunner::class)
// ZebraApplication sets the app context and starts the router, as the app does: the storage paths
// come from the routed storage config.
@Config(application = ZebraApplication::class)
class UnzipTaskTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun zipOf(name: String, text: String): Buffer {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            zip.putNextEntry(ZipEntry(name))
            zip.write(text.toByteArray())
            zip.closeEntry()
        }
        return Buffer().write(bytes.toByteArray())
    }

    @Test
    fun unpacksTheDownloadedZip() = runBlocking {
        server.enqueue(MockResponse().setBody(zipOf("lesson/data.json", "{\"page\":1}")))
        server.start()
        val url = server.url("/res/lesson.zip").toString()
        val dir = folder.newFolder("downloads")
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val options = DownloadOptions(false, null, null, 0L, 0, null, null, null, 255)
        val group = scope.downloadMulti(
            listOf(url), { "lesson.zip" }, { dir.path },
            emptyList(), listOf(DefaultDownloadInterceptor(), UnzipTask()),
            DownloadStartMode.Start.INSTANCE, options
        )
        val result = withTimeout(20_000) { group.await() }

        assertTrue("result: ${result.error}", result is DownloadResult3.PendingResult)
        val target = getZipDirForZip(url)!!
        // The single top folder of the zip is lifted, so its file stands right in the target.
        assertEquals("{\"page\":1}", File(target, "data.json").readText())
        assertFalse(File(dir, "lesson.zip").exists())
    }
}
