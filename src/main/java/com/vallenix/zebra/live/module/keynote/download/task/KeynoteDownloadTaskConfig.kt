/*
 * Configures one keynote download task: it picks where the file lands, builds the URL from episode
 * id and resource id, checks the downloaded file against an MD5 from the response headers, and
 * reports the outcome to the listener. The base DownloadTaskConfig gets the resource, the
 * listener, two true flags and the resource id. The target path is worked out again on every call,
 * and a file left by the older KeynoteStorageHelper is moved there when the new path is empty.
 * After a network error is reported, the URL generator switches to another server, so the next
 * getDownloadUrl call may name a different host.
 */
package com.vallenix.zebra.live.module.keynote.download.task

import android.text.TextUtils
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.common.data.course.Episode
import com.vallenix.zebra.live.common.util.FileUtils
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.helper.ReplayStorageHelper
import com.vallenix.zebra.live.helper.ResUrlGeneratorHelper
import com.vallenix.zebra.live.module.keynote.download.KeynoteDownloadError
import com.vallenix.zebra.live.module.keynote.download.KeynoteDownloadManager
import com.vallenix.zebra.live.module.keynote.download.KeynoteFileUtils
import com.vallenix.zebra.live.module.keynote.download.KeynoteStorageHelper
import com.zebra.android.biz.liveBase.LiveBaseConfigManager
import unnamed.Md5Utils
import java.io.File

class KeynoteDownloadTaskConfig(
    val episodeId: Int,
    downloadResource: KeynoteResource,
    val episode: Episode,
    downloadListener: KeynoteDownloadManager.KeynoteDownloadListener,
) : DownloadTaskConfig<KeynoteResource>(downloadResource, downloadListener,
    true, true, downloadResource.resourceId) {

    companion object{
        val logger: ICLogger = LiveClogFactory.createBaseLog("keynoteDownloadTask");
        val KEYNOTE_TASK_URL_GENERATOR: ResUrlGeneratorHelper.ResUrlGenerator = ResUrlGeneratorHelper.createLectureResUrlGenerator()
        const val SWITCH_KEY_USE_CONTENT_MD5_COMPARE = "1vn.keynote.useContentMd5Compare"
        /**
         * Always returns the new storage path, even when no file exists there; only an old cached
         * file found by KeynoteStorageHelper is renamed into that path.
         */
        private fun getDownloadTargetForKeynote(resourceId: String): String {
            val targetFilePath = ReplayStorageHelper.getDataInstance().getStorePathFromId(resourceId)
            if (FileUtils.exist(targetFilePath)) {
                return targetFilePath
            }
            // move a file cached by the old storage helper to the new location
            val oldCache = KeynoteStorageHelper.getInstance()?.get(resourceId)
            if (oldCache != null) {
                oldCache.renameTo(File(targetFilePath))
            }
            return targetFilePath
        }
    }

    /**
     * Each call repeats the lookup and any possible move, so onError and onSuccess each touch
     * storage again.
     */
    override fun getDownloadTarget(): String {
        return getDownloadTargetForKeynote(downloadResource.resourceId)
    }

    override fun getDownloadUrl(): String {
        return KEYNOTE_TASK_URL_GENERATOR.getResourceUrl(episodeId, downloadResource.resourceId)
    }

    /**
     * The listener is told first with the URL from the current server, so the failure report names
     * the host that failed before the server switch.
     */
    override fun onError(error: KeynoteDownloadError) {
        downloadListener.onFailure(
            episodeId,
            downloadResource,
            getDownloadUrl(),
            getDownloadTarget(),
            error.errorType
        )
        if (error.errorType == LiveAndroid.ErrorType.networkError) {
            ResUrlGeneratorHelper.switchAltServer()
        }
    }

    override fun onSuccess(result: Boolean) {
        downloadListener.onSuccess(episodeId,downloadResource,getDownloadTarget(),result)
    }

    /**
     * Returns false only when both hashes exist, they differ, and the episode has isMd5On; a
     * missing header or a missing file hash lets the file pass.
     */
    override fun verifyFileWhenDownloaded(file: File, responseHeaders: Map<String, List<String>>): Boolean {
        return if (LiveBaseConfigManager.getLiveBaseConfig().useContentMd5Compare) {
            // This header name is matched ignoring case, but the ETag lookup below needs the exact
            // key "ETag".
            val contentMd5 = responseHeaders.entries.find { it.key.equals("Content-MD5", true) }?.value?.firstOrNull()
            val fileContentMd5 = KeynoteFileUtils.INSTANCE.calculateFileContentMD5(file)
            if (contentMd5 != null && fileContentMd5 != null && !contentMd5.equals(fileContentMd5, true)) {
                if (episode.isMd5On) {
                    logger.i("derived/ContentMD5different", "resId", resId, "fileContentMd5", fileContentMd5,
                        "contentMd5", contentMd5)
                    return false
                }
            }
            true
        } else {
            // Quotes are stripped and both sides lowercased before comparing, so a header
            // "\"ABC\"" matches a file MD5 "abc".
            var eTag = responseHeaders["ETag"]?.firstOrNull()
            if (eTag != null) {
                val fileMd5 = Md5Utils.computeFileMd5(file)
                if (fileMd5 != null) {
                    eTag = eTag.replace("\"", "").lowercase()
                    val realMd5 = fileMd5.lowercase()
                    if (!TextUtils.equals(realMd5, eTag)) {
                        if (episode.isMd5On) {
                            logger.i("derived/MD5different", "resId", resId, "fileMd5", realMd5, "eTag", eTag)
                            return false
                        }
                    }
                }
            }
            true
        }
    }
}
