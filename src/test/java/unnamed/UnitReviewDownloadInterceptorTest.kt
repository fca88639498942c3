package unnamed

import com.vallenix.android.zebraenglish.predownloader.predownload.DownloadProcessRequest
import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.zebra.service.download.DownloaderServiceApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The pre-download chain for a unit-review resource (group 10): the interceptor asks for the file
 * while it is not in the flat resource store, and once the downloader's file is there the chain moves
 * it into the store and reports success with the stored path.
 */
@RunWith(RobolectricTestRunner::class)
class UnitReviewDownloadInterceptorTest {

    @Test
    fun downloadedUnitReviewFileMovesIntoTheFlatResourceStore() {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.setApplication(app)
        RouterInitializer.init(app)

        val url = "https://cdn.example.com/unit/review/a1.mp3"
        val stored = getNormalResourceFile(url)!!
        stored.delete()
        val uri = PreDownloadUri(url, 10, 0, 0)
        val interceptor = UnitReviewDownloadInterceptor()
        assertTrue(interceptor.canPreDownload(uri))
        assertFalse(interceptor.canPreDownload(PreDownloadUri(url, 3, 0, 0)))

        val downloaded = DownloaderServiceApi.getFileByResourceDownloader(url)!!
        downloaded.parentFile?.mkdirs()
        downloaded.writeText("audio")

        val response = InterceptorChain(listOf(interceptor), 0, DownloadProcessRequest(uri, emptyMap())).proceed()

        assertEquals(1, response.status)
        assertEquals(stored.absolutePath, response.filePath)
        assertEquals(5L, response.size)
        assertFalse(response.isZip)
        assertFalse(downloaded.exists())
        assertEquals("audio", stored.readText())
        assertFalse(interceptor.canPreDownload(uri))
    }
}
