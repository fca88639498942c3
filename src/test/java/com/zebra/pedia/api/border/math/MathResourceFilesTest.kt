package com.zebra.pedia.api.border.math

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.predownloader.predownload.DownloadProcessRequest
import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.vallenix.android.zebraenglish.storage.getZipDirForZip
import com.vallenix.android.zebraenglish.storage.getZipDirForZipInFlatResource
import com.vallenix.android.zebramath.api.MathServiceApi
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.download.DownloaderServiceApi
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.InterceptorChain
import unnamed.PreDownloadInterceptor

/**
 * The math resource files that the episode pre-download asks for by type (MathServiceApi, found
 * through the border provider index): a math resource (group 5) is wanted while the math service's
 * resource files do not hold it; once the chain has moved the downloaded file into the math cache,
 * the same lookup finds it and it is not fetched again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class MathResourceFilesTest {

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        StartRun.pointRouterAt(app)
    }

    private fun download(url: String, group: Int) =
        InterceptorChain(listOf(PreDownloadInterceptor()), 0,
            DownloadProcessRequest(PreDownloadUri(url, group, 0, 7), emptyMap())).proceed()

    @Test
    fun downloadedMathFileIsFoundInTheMathResourceFiles() {
        val url = "https://cdn.example.com/math/unit1/count.png"
        MathServiceApi.INSTANCE.mathResourceFileUtils.getResourceFile(url)!!.delete()
        val interceptor = PreDownloadInterceptor()
        assertTrue(interceptor.canPreDownload(PreDownloadUri(url, 5, 0, 7)))

        DownloaderServiceApi.getFileByResourceDownloader(url)!!.apply { parentFile?.mkdirs(); writeText("png") }
        val response = download(url, 5)

        assertEquals(1, response.status)
        val stored = MathServiceApi.INSTANCE.mathResourceFileUtils.getResourceFile(url)!!
        assertEquals(stored.canonicalPath, File(response.filePath).canonicalPath)
        assertTrue(stored.path.contains("mathResources"))
        assertEquals("png", stored.readText())
        assertFalse(interceptor.canPreDownload(PreDownloadUri(url, 5, 0, 7)))
        stored.delete()
    }

    /** No file came from the downloader: the move fails, the task is failed, the file is still wanted. */
    @Test
    fun missingDownloadIsAFailureAndStaysWanted() {
        val url = "https://cdn.example.com/math/unit1/missing.mp3"
        MathServiceApi.INSTANCE.mathResourceFileUtils.getResourceFile(url)!!.delete()
        DownloaderServiceApi.getFileByResourceDownloader(url)?.delete()

        val response = download(url, 16)

        assertEquals(-1, response.status)
        assertEquals("rename fail", response.error)
        assertTrue(PreDownloadInterceptor().canPreDownload(PreDownloadUri(url, 16, 0, 7)))
    }

    /** A math zip is unpacked into the math cache (the subject service's math storage) and then counts as present. */
    @Test
    fun mathZipIsUnpackedIntoTheMathCache() {
        val url = "https://cdn.example.com/math/unit2/scene.zip"
        val interceptor = PreDownloadInterceptor()
        // the app's resource dir is a fixed path that outlives a test run: start without the unpacked zip
        val unpacked = getZipDirForZipInFlatResource(url, BaseSubjectServiceApi.mathResourceCacheStorage.cacheDir)!!
        unpacked.deleteRecursively()
        assertTrue(interceptor.canPreDownload(PreDownloadUri(url, 5, 0, 7)))
        val zip = DownloaderServiceApi.getFileByResourceDownloader(url)!!
        zip.parentFile?.mkdirs()
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("scene.json")); it.write("{}".toByteArray()) }

        val response = download(url, 5)

        assertEquals(1, response.status)
        assertTrue(response.isZip)
        assertEquals("{}", File(response.zipPath, "scene.json").readText())
        assertTrue(response.zipPath.contains("mathResources"))
        assertFalse(interceptor.canPreDownload(PreDownloadUri(url, 5, 0, 7)))
        // each zip has its own folder: another zip of the same host is still wanted
        assertTrue(interceptor.canPreDownload(PreDownloadUri("https://cdn.example.com/math/unit2/other.zip", 5, 0, 7)))
        unpacked.deleteRecursively()
    }

    /** A zip of the episode's own resources (group 2) is unpacked where the same lookup finds it, so it is not fetched again. */
    @Test
    fun episodeZipIsUnpackedWhereItIsLookedFor() {
        val url = "https://cdn.example.com/episode/e3/scene.zip"
        val interceptor = PreDownloadInterceptor()
        // the app's resource dir is a fixed path that outlives a test run: start without the unpacked zip
        getZipDirForZip(url)!!.deleteRecursively()
        assertTrue(interceptor.canPreDownload(PreDownloadUri(url, 2, 0, 7)))
        val zip = DownloaderServiceApi.getFileByResourceDownloader(url)!!
        zip.parentFile?.mkdirs()
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("scene.json")); it.write("{}".toByteArray()) }

        val response = download(url, 2)

        assertEquals(1, response.status)
        assertEquals("{}", File(response.zipPath, "scene.json").readText())
        assertFalse(interceptor.canPreDownload(PreDownloadUri(url, 2, 0, 7)))
        getZipDirForZip(url)!!.deleteRecursively()
    }

    /** An old-style zip (group 6) that was cut short in the download cannot be unpacked: the task is failed. */
    @Test
    fun cutShortOldZipIsAFailure() {
        val url = "https://cdn.example.com/episode/e4/old.zip"
        val whole = java.io.ByteArrayOutputStream()
        ZipOutputStream(whole).use { it.putNextEntry(ZipEntry("scene.json")); it.write("{}".toByteArray()) }
        val zip = DownloaderServiceApi.getFileByResourceDownloader(url)!!
        zip.parentFile?.mkdirs()
        zip.writeBytes(whole.toByteArray().copyOf(whole.size() / 2))

        val response = download(url, 6)

        assertEquals(-1, response.status)
        assertEquals("Unzip fail", response.error)
    }
}
