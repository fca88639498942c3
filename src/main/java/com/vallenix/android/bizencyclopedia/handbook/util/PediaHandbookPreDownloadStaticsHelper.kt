/*
 * Reports how much of an encyclopedia card's resources already sit on disk, split into globally
 * pre-downloaded and partially pre-downloaded bytes. Two small report methods forward key-value
 * pairs to Analytics, but only in the internal environment. uploadPreDownloadInfo checks a
 * per-user, per-card-set, per-card flag in KvStorage. If the card is still unreported, it sums
 * file sizes on a background IO scope, computes percentages against the card's total size, sets
 * the flag, and sends both an Analytics event and a clog entry. Uncaught coroutine errors are
 * logged by a private handler, and the tag provider supplies the log tag.
 */
package com.vallenix.android.bizencyclopedia.handbook.util

import com.vallenix.android.bizencyclopedia.catalog.api.utils.PediaCardClogHelper
import com.vallenix.android.bizencyclopedia.catalog.api.utils.resourceCacheStorage
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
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
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.BizTag2
import unnamed.BizTagProvider
import unnamed.Analytics
import unnamed.KvStorage

object PediaHandbookPreDownloadStaticsHelper: BizTagProvider {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later uploads still run;
     * the handler logs anything a launch throws.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + ExceptionHandler())


    /**
     * Does nothing unless isInternalEnv is true; the pairs are spread into the track call as extra
     * properties.
     */
    fun reportPartialPreDownloadApi(vararg kv: Pair<String, Any?>) {
        if (!ProductConfigManager.isInternalEnv()) {
            return
        }
        Analytics.track("/event/partialPreDownloadApi/status", 17557, *kv)
    }

    /**
     * Same gate as above; only the event path and id differ.
     */
    fun reportPartialPreDownload(vararg kv: Pair<String, Any?>) {
        if (!ProductConfigManager.isInternalEnv()) {
            return
        }
        Analytics.track("/event/partialPreDownload/status", 17540, *kv)
    }


    /**
     * Reports the pre-downloaded sizes of a card's resources, once per user, card set and card.
     */
    fun uploadPreDownloadInfo(card: EncyclopediaCard) {
        if (!ProductConfigManager.isInternalEnv()) {
            BizTagProvider.logger(this).i("only pedia need upload")
        }
        val cardSetId = card.cardSetId
        val id = card.id
        val prefs = KvStorage.getStorage("encyclopedia_card", null)
        // The key joins the user id, card set id and card id, so each card reports once per user.
        // The same string is rebuilt inside the coroutine when the flag is written, and both must
        // stay identical.
        val key = "handbook_pre_download_has_upload_userId_${AccountServiceApi.userLogic.getUserId()}" + "_cardSetId_$cardSetId" + "_cardId_$id"
        if (prefs.getBoolean(key, false)) {
            BizTagProvider.logger(this).i("has uploaded")
            return
        }
        // A null or empty URL list is neither reported nor flagged, so a later call can still
        // report once URLs exist.
        if (card.resourceUrls.isNullOrEmpty()) {
            BizTagProvider.logger(this).i("resourceUrls null")
            return
        }

        // The method returns at once; sizing, flag writing and tracking all happen later on the IO
        // dispatcher.
        scope.launch {
            BizTagProvider.logger(PediaHandbookPreDownloadStaticsHelper).i("frogPreDownloadInfo start")

            val (globalPreSize, partialPreSize) = card.resourceUrls.let { resourceUrls ->
                BizTagProvider.logger(PediaHandbookPreDownloadStaticsHelper).i("calcGlobalAndPartialPreSize start")
                var globalPreSize = 0L
                var partialPreSize = 0L
                if (resourceUrls != null) {
                    // Every resource path below is resolved under the resource cache directory.
                    val pediaResourceRootPath = File(resourceCacheStorage().cacheDir).absolutePath
                    resourceUrls.forEach { s ->
                        s?.let {
                            // Any URL containing "zip" anywhere is treated as an extracted
                            // archive, not as a single file.
                            if (s.contains("zip")) {
                                // Extracted zips record their archive size in size.pre or size.common
                                val zipDestDir = getZipDirForZipInFlatResource(s, pediaResourceRootPath)
                                val size = if (zipDestDir?.exists() == true) {
                                    var zipSize = 0L
                                    // size.pre is preferred and size.common is the fallback; the
                                    // same size.pre check later decides the bucket.
                                    var zipPreFile = File(zipDestDir, "size.pre")
                                    val zipComFile = File(zipDestDir, "size.common")
                                    if (!zipPreFile.exists()) {
                                        zipPreFile = zipComFile
                                    }
                                    if (zipPreFile.exists()) {
                                        try {
                                            val fileReader = FileReader(zipPreFile)
                                            val bufferedReader = BufferedReader(fileReader)
                                            // Only the first line is read as a byte count. An
                                            // empty file yields 0, and non-numeric text throws
                                            // NumberFormatException, which is caught below,
                                            // leaving zipSize at 0.
                                            zipSize = bufferedReader.readLine()?.toLong() ?: 0L
                                            bufferedReader.close()

                                            BizTagProvider.logger(PediaHandbookPreDownloadStaticsHelper).d("zip size:$zipSize, ${zipDestDir.absolutePath}")
                                        } catch (e: IOException) {
                                            BizTagProvider.logger(PediaHandbookPreDownloadStaticsHelper).d("read zip size error, ${e.message}, ${zipDestDir.absolutePath}")
                                        }catch (e: NumberFormatException) {
                                            BizTagProvider.logger(PediaHandbookPreDownloadStaticsHelper).f(e, "getZipSize fail")
                                        }
                                    }
                                    zipSize
                                } else {
                                    0L
                                }
                                // A size.pre marker counts the archive as global; otherwise it is
                                // partial. A missing extraction directory adds 0 either way.
                                if (File(zipDestDir, "size.pre").exists()) {
                                    globalPreSize += size
                                }else {
                                    partialPreSize += size
                                }
                            } else {
                                // For plain files, a sibling named resource name plus ".pre" marks
                                // a global pre-download. File.length() returns 0 for a missing
                                // file, so absent resources add nothing.
                                val filePath = getFilePath(pediaResourceRootPath, s)
                                val preFileName = getFileName(s) + ".pre"
                                val preFile = File(filePath, preFileName)

                                val resourceFilePathRoot = getFilePath(pediaResourceRootPath, s)
                                val resourceFileName = getFileName(s)
                                val fileSize = File(resourceFilePathRoot, resourceFileName).length()
                                if (preFile.exists()) {
                                    globalPreSize += fileSize
                                }else {
                                    partialPreSize += fileSize
                                }
                            }
                        }
                    }
                }
                BizTagProvider.logger(PediaHandbookPreDownloadStaticsHelper).i("calcGlobalAndPartialPreSize end. globalPreSize = $globalPreSize, partialPreSize=$partialPreSize")
                globalPreSize to partialPreSize
            }
            val totalSize = card.totalSize ?:0L
            // Integer percentages truncate. For example, global 300, partial 200 and total 1000
            // give percent 50 and globalPrePercent 30. A null or zero total gives 0. Values can
            // exceed 100 if local sizes outgrow the server total.
            val percent = if (totalSize == 0L) 0 else ((globalPreSize + partialPreSize) * 100.0 / totalSize).toInt()
            val globalPrePercent = if (totalSize == 0L) 0 else (globalPreSize * 100.0 / totalSize).toInt()

            // preType and resumeOn add the pre-download test group and resume-download setting as
            // context for the sizes.
            val preType = PreDownloadServiceApi.getPreDownloaderABTestLogic().getPreType()
            val resumeOn = if (DownloaderServiceApi.isResumeDownloadOn) 1 else 0
            // The flag is written before tracking, so if a later call throws, the card is still
            // treated as reported.
            KvStorage.getStorage("encyclopedia_card", null).putBoolean(
                "handbook_pre_download_has_upload_userId_${AccountServiceApi.userLogic.getUserId()}" + "_cardSetId_${card.cardSetId}" + "_cardId_${card.id}", true)

            // serverSize is the raw card total, which prints "null" when absent, while totalSize
            // falls back to "0". "ver" is sent as a number, and every other value is a string.
            Analytics.track("/event/preDownload/info", 17538, "sceneType" to "2", "id" to card.id.toString(), "globalPreSize" to globalPreSize.toString(), "partialPreSize" to partialPreSize.toString(), "totalSize" to totalSize.toString(),
                "serverSize" to card.totalSize.toString(), "percent" to percent.toString(), "globalPrePercent" to globalPrePercent.toString(),
                "preType" to preType.toString(), "resumeOn" to resumeOn.toString(), "ver" to 1)
            // Sends the same fields as the Analytics event except the card id, through the card
            // clog helper.
            PediaCardClogHelper.clog("sceneType" to "2", "globalPreSize" to globalPreSize.toString(), "partialPreSize" to partialPreSize.toString(), "totalSize" to totalSize.toString(),
                "serverSize" to card.totalSize.toString(), "percent" to percent.toString(), "globalPrePercent" to globalPrePercent.toString(),
                "preType" to preType.toString(), "resumeOn" to resumeOn.toString(), "ver" to 1).i("Catalog/Predownload/Info")
            BizTagProvider.logger(PediaHandbookPreDownloadStaticsHelper).i("frogPreDownloadInfo end")
        }
    }

    private class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Logs at the f level with the throwable, so a failed sizing pass leaves only this log and
         * no event.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            BizTagProvider.logger(PediaHandbookPreDownloadStaticsHelper).f(exception, "error")
        }
    }

    /**
     * A new TagProvider is created on every access; it carries only a fixed string.
     */
    override val bizTag: BizTag2 get() {
        return TagProvider()
    }

    class TagProvider : BizTag2 {
        override fun getTag(): String {
            return "PediaHandbookPreDownloadStaticsHelper"
        }
    }
}
