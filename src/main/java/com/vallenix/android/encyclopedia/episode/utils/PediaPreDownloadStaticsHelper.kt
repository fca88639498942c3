/*
 * Measures how much of a course's resource list is already in the local cache and sends one
 * analytics event with the sizes and percentages. Cached bytes are split into "global" (a ".pre"
 * marker exists) and "partial" (no marker). reportPreDownload checks a per-package, course and
 * user flag in key-value storage and drops empty URL lists. It then launches the size scan on an
 * IO coroutine, stores the flag and tracks the event, so later calls for the same trio return
 * early. Zip resources are sized through getZipSize from a size file in their unpacked folder, and
 * other resources by file length.
 */
package com.vallenix.android.encyclopedia.episode.utils

import com.vallenix.android.encyclopedia.resourceCacheStorage
import com.vallenix.android.zebraenglish.storage.getFileName
import com.vallenix.android.zebraenglish.storage.getFilePath
import com.vallenix.android.zebraenglish.storage.getZipDirForZipInFlatResource
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.BizTag2
import unnamed.BizTagProvider
import unnamed.Analytics
import unnamed.KvStorage

object PediaPreDownloadStaticsHelper : BizTagProvider {

    /**
     * One scope is shared by every report. SupervisorJob keeps one failed launch from cancelling
     * the others, and the handler logs uncaught errors instead of letting them propagate.
     */
    private val preDownloadScope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, th ->
            logTree.f(th, "error")
        }
    )

    /**
     * Each access builds a new tag object, but getTag always returns the same fixed string.
     */
    override val bizTag: BizTag2
        get() = PediaPreDownloadBizTag()

    private class PediaPreDownloadBizTag : BizTag2 {
        override fun getTag(): String = "PediaPreDownloadStaticsHelper"
    }

    /**
     * Returns at once, and the scan runs later on the IO dispatcher. length is added to the cached
     * bytes to form the total, while finalSize only passes through to the event as serverSize.
     */
    fun reportPreDownload(packageId: Long, courseId: Long, resourceUrls: List<String?>?, finalSize: Long?, length: Long) {
        if (!ProductConfigManager.isInternalEnv()) {
            logTree.i("only pedia need upload")
        }
        // The report is sent once per pack, course and user
        val updateKey = "encyclopedia_course_pre_download_has_upload_${packageId}_${courseId}_${AccountServiceApi.getUserLogic().getUserId()}"
        // The flag is read here on the caller's thread but written only inside the coroutine. Two
        // calls made before the first coroutine stores it can therefore both report.
        if (KvStorage.getStore("encyclopedia_store", null).getBoolean(updateKey, false)) {
            logTree.i("has uploaded")
            return
        }
        // A null or empty list sends nothing and leaves the flag unset, so a later call with URLs
        // can still report.
        if (resourceUrls.isNullOrEmpty()) {
            logTree.i("resourceUrls null")
            return
        }
        preDownloadScope.launch {
            logTree.i("frogPreDownloadInfo start")
            logTree.i("calcGlobalAndPartialPreSize start")
            var globalPreSize = 0L
            var partialPreSize = 0L
            val rootPath = File(resourceCacheStorage.cacheDir).absolutePath
            for (url in resourceUrls) {
                url ?: continue
                // Any URL ending in "zip" takes the folder path, even without a dot before it.
                if(url.endsWith("zip")) {
                    val zipDir = getZipDirForZipInFlatResource(url, rootPath)
                    val zipSize = getZipSize(zipDir)
                    // The same size.pre file that classifies the zip as global is also the one
                    // getZipSize reads first.
                    if (File(zipDir, "size.pre").exists()) {
                        globalPreSize += zipSize
                    } else {
                        partialPreSize += zipSize
                    }
                } else {
                    val filePath =
                        getFilePath(rootPath, url)
                    val fileName = getFileName(url)
                    // The marker sits next to the resource as "<name>.pre". length() of a missing
                    // file is 0, so resources that are not cached add nothing.
                    val preFile = File(filePath, "${fileName}.pre")
                    val file = File(
                        getFilePath(rootPath, url),
                        getFileName(url)
                    )
                    val fileSize = file.length()
                    if (preFile.exists()) {
                        globalPreSize += fileSize
                    } else {
                        partialPreSize += fileSize
                    }
                }
            }
            logTree.i("calcGlobalAndPartialPreSize end. globalPreSize = $globalPreSize, partialPreSize=$partialPreSize")
            // Example: global 300, partial 100, length 600 give total 1000, percent 40 and
            // globalPrePercent 30. toInt truncates, so 2 of 3 bytes gives 66, not 67.
            val totalSize = globalPreSize + partialPreSize + length
            val downloadPercent =
                if (totalSize != 0L) ((globalPreSize + partialPreSize) * 100.0 / totalSize).toInt() else 0
            val globalPreDownloadPercent =
                if (totalSize != 0L) (globalPreSize * 100.0 / totalSize).toInt() else 0
            val preType = PreDownloadServiceApi.getPreDownloaderABTestLogic().getPreType()
            val isResumeOn = if (DownloaderServiceApi.isResumeDownloadOn()) 1 else 0
            // The flag is stored before tracking, so if track throws, this trio is still marked
            // and is not reported again.
            KvStorage.getStore("encyclopedia_store", null).putBoolean(
                "encyclopedia_course_pre_download_has_upload_${packageId}_${courseId}_${AccountServiceApi.getUserLogic().getUserId()}",
                true
            )
            Analytics.track(
                "/event/preDownload/info",
                17538L,
                "sceneType" to "1",
                "id" to "$courseId",
                "globalPreSize" to "$globalPreSize",
                "partialPreSize" to "$partialPreSize",
                "totalSize" to "$totalSize",
                "serverSize" to "$finalSize",
                "percent" to "$downloadPercent",
                "globalPrePercent" to "$globalPreDownloadPercent",
                "preType" to "$preType",
                "resumeOn" to "$isResumeOn",
                "ver" to 1
            )
            logTree.i("frogPreDownloadInfo end")
        }
    }

    // Reads the size stored in the zip folder, preferring "size.pre" over "size.common"
    private fun getZipSize(zipDir: File?): Long {
        if (zipDir == null || !zipDir.exists()) {
            return 0L
        }
        var sizeFile = File(zipDir, "size.pre")
        val commonSizeFile = File(zipDir, "size.common")
        if (!sizeFile.exists()) {
            sizeFile = commonSizeFile
        }
        if (!sizeFile.exists()) {
            return 0L
        }
        var size = 0L
        try {
            // use closes the reader even when readLine or toLong throws.
            size = BufferedReader(FileReader(sizeFile)).use { reader ->
                reader.readLine()?.toLong() ?: 0L
            }
            logTree.d("zip size:$size, ${zipDir.absolutePath}")
        } catch (e: IOException) {
            logTree.d("read zip size error, ${e.message}, ${zipDir.absolutePath}")
        } catch (e: NumberFormatException) {
            logTree.f(e, "getZipSize fail")
        }
        return size
    }

}
