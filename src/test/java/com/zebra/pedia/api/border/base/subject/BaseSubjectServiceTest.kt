package com.zebra.pedia.api.border.base.subject

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.predownloader.predownload.DownloadProcessRequest
import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.JsonMapperStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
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
import unnamed.DownloadExtra
import unnamed.DownloadResult
import unnamed.DownloadTask2
import unnamed.EasyRequestExecutor
import unnamed.GsonUtils
import unnamed.InterceptorChain
import unnamed.PreDownloadInterceptor

/**
 * The base-subject service that the pre-download asks for by type (BaseSubjectServiceApi, found
 * through the border provider index): its episode util names the chapters' game resources that an
 * episode download fetches besides the episode's own files, and its resource helper is where a
 * lesson zip (group 6) is unpacked and then found.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class BaseSubjectServiceTest {

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        JsonMapperStartUp().create(app)
        StartRun.pointRouterAt(app)
    }

    /** The downloader side: records the extra (chapter) urls it is asked to fetch. */
    private class RecordingExecutor : EasyRequestExecutor {
        var backupUrls: List<String>? = null
        override fun cancel() {}
        override fun execute(
            flatResourceUrls: List<String>, backupResourceUrls: List<String>?, uiOnSuccessCallback: () -> Unit,
            onProgress: ((Float) -> Unit)?, onError: ((Throwable) -> Unit)?, enabled: Boolean,
            onDuration: ((Long) -> Unit)?, onRetry: ((Int) -> Unit)?, retainCache: Boolean, timeoutMillis: Long,
            onHeaders: ((Array<kotlin.Pair<String, String>>) -> Unit)?, onResult: ((DownloadResult) -> Unit)?,
            maxRetries: Int, fallback: DownloadExtra?,
        ) {
            backupUrls = backupResourceUrls
        }
        override fun getTask(): DownloadTask2? = null
        override fun isRunning(): Boolean = false
        override fun reset() {}
    }

    @Test
    fun episodeDownloadFetchesTheChaptersGameResources() {
        // a word game and a web game give their resource; a multi game its game, then its resource;
        // a story chapter nothing, a chapter without a resource nothing
        val episode = GsonUtils.getGson().fromJson(
            """{"id":5,"resourceUrls":["https://cdn.test/ep/core.zip"],"chapters":[
              {"type":8,"resourceUrl":"https://cdn.test/ch/word.zip"},
              {"type":3,"resourceUrl":"https://cdn.test/ch/quiz.zip"},
              {"type":14,"resourceUrl":"https://cdn.test/ch/multi.zip","gameResourceUrl":"https://cdn.test/ch/game.zip"},
              {"type":10},
              {"type":10,"resourceUrl":"https://cdn.test/ch/html.zip"}]}""",
            Episode::class.java)
        val executor = RecordingExecutor()

        PreDownloadServiceApi.downloadResources(executor, episode, {}, null, null, null, null, null, null, 3, null)

        assertEquals(listOf("https://cdn.test/ch/word.zip", "https://cdn.test/ch/game.zip",
            "https://cdn.test/ch/multi.zip", "https://cdn.test/ch/html.zip"), executor.backupUrls)
    }

    @Test
    fun lessonZipIsUnpackedWhereTheResourceHelperFindsIt() {
        val url = "https://cdn.example.com/lesson/l6/bundle6x.zip"
        val uri = PreDownloadUri(url, 6, 0, 9)
        val interceptor = PreDownloadInterceptor()
        // the app's resource dir is a fixed path that outlives a test run: start without the lesson
        val lessonDir = BaseSubjectServiceApi.getResourceHelperStaticProxy().resolveFile(url)!!
        lessonDir.deleteRecursively()
        assertTrue(interceptor.canPreDownload(uri))
        val zip = DownloaderServiceApi.getFileByResourceDownloader(url)!!
        zip.parentFile?.mkdirs()
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("index.html")); it.write("<p>".toByteArray()) }

        val response = InterceptorChain(listOf(interceptor), 0, DownloadProcessRequest(uri, emptyMap())).proceed()

        assertEquals(1, response.status)
        assertTrue(response.isZip)
        assertEquals("<p>", File(response.zipPath, "index.html").readText())
        assertFalse(interceptor.canPreDownload(uri))
        lessonDir.deleteRecursively()
    }
}
