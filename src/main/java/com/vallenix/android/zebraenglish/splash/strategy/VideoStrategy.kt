/*
 * Caches splash videos on external storage under names derived from an md5 hash of the media URL,
 * and keeps a persisted mute setting. preload skips URLs already downloading or already cached.
 * Otherwise it streams the response body into a temp file under downloading, copies that file into
 * splashCacheDir and deletes the temp file. isReady only checks that the final cached file exists.
 * downloadingUrls is shared between preload callers and the IO coroutine that clears each entry
 * when its download flow ends.
 */
package com.vallenix.android.zebraenglish.splash.strategy

import com.vallenix.android.zebraenglish.errorreport.ErrorLevel
import com.vallenix.android.zebraenglish.errorreport.ErrorType
import com.vallenix.android.zebraenglish.errorreport.Scene
import com.vallenix.android.zebraenglish.splash.api.SplashApi
import com.vallenix.android.zebraenglish.splash.data.Splash
import com.vallenix.android.zebraenglish.storage.StorageUtil
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.error.report.ErrorReportServiceApi
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import unnamed.MiscUtils2
import unnamed.TagProvider
import unnamed.SplashStore
import unnamed.SplashStrategy
import unnamed.BizTagProvider
import unnamed.ZResponse

object VideoStrategy : SplashStrategy {
    /**
     * Holds only finished files; the directory is ensured once, when the object is first
     * initialised.
     */
    internal val splashCacheDir = File(StorageUtil.externalCacheDir, "splashCache").also {
        with(StorageUtil) { it.ensureDirectory() }
    }
    /**
     * Temp files live in their own subdirectory, so a file that is still being written never
     * carries its final path in splashCacheDir.
     */
    private val downloadingDir = File(splashCacheDir, "downloading").also {
        with(StorageUtil) { it.ensureDirectory() }
    }

    override val bizTag: TagProvider
        get() = BizTag.Splash

    /**
     * Returns false when mediaUrl is null, when the name cannot be built, or when the path is
     * missing or is a directory.
     */
    override fun isReady(splash: Splash): Boolean {
        val url = splash.mediaUrl ?: return false
        val file = getLocalFile(splashCacheDir, url)
        return file != null && file.exists() && file.isFile
    }

    /**
     * URLs with a download in flight. An entry is added before launching and removed in
     * onCompletion, which runs on normal end, on failure and on cancellation.
     */
    private val downloadingUrls = mutableSetOf<String>()

    override fun preload(splash: Splash) {
        val url = splash.mediaUrl ?: return
        // The in-flight check comes first, so a second preload of the same URL does not start
        // another writer on the same temp file name.
        if (downloadingUrls.contains(url)) {
            BizTagProvider.buildTag(this).logInfo("splash id: ${splash.id}, url $url is downloading")
            return
        }
        if (isReady(splash)) {
            BizTagProvider.buildTag(this).logInfo("splash id: ${splash.id}, url $url is resource ready")
            return
        }
        BizTagProvider.buildTag(this).logInfo("add url $url to downloadingSet")
        downloadingUrls.add(url)
        (SplashApi.INSTANCE.service as SplashApi.Service).download(url)
            .onEach {
                // Non-Success responses write nothing, but onCompletion still removes the URL, so
                // a later preload can retry.
                if (it is ZResponse.Success) {
                    val body = it.body
                    // Write into a temp file first, then copy it into the cache dir
                    val tempFile =
                        runCatching { getLocalFile(downloadingDir, url)?.apply { createNewFile() } }
                            .onFailure {
                                BizTagProvider.buildTag(VideoStrategy)
                                    .logError(it, "create file failed")
                                ErrorReportServiceApi.errorReporter.report(Scene.SplashDataError,
                                                     ErrorType.InvalidServerData, ErrorLevel.LEVEL_3,
                                                     "type" to "createTempFileError",
                                                     "errorMessage" to (it.message ?: ""))
                            }
                            .getOrNull()
                    // A null temp file skips the download entirely. If a stale temp file exists,
                    // createNewFile returns false without throwing, and FileOutputStream then
                    // truncates that file.
                    tempFile?.let { temp ->
                        BizTagProvider.buildTag(VideoStrategy).logInfo("create temp file success")
                        runCatching {
                            FileOutputStream(temp).use { fileOutputStream ->
                                val inputStream = body.byteStream()
                                // read returns the number of bytes filled, or -1 at end of stream,
                                // so only the first count bytes of the 4 KB buffer are written
                                // each pass.
                                val data = ByteArray(1024 * 4)
                                var count: Int
                                while (inputStream.read(data).also { res -> count = res }
                                    != -1) {
                                    fileOutputStream.write(data, 0, count)
                                }
                            }
                            BizTagProvider.buildTag(VideoStrategy).logInfo("download $url to downloadDir success")
                            // The copy runs only after the whole body has been written, so a read
                            // failure leaves the cache path untouched for isReady.
                            getLocalFile(splashCacheDir, url)?.also { dest ->
                                temp.copyTo(dest, overwrite = true)
                            }
                        }.onSuccess {
                            BizTagProvider.buildTag(VideoStrategy).logInfo("download $url success")
                        }.onFailure {
                            BizTagProvider.buildTag(VideoStrategy).logError(it, "download $url failed")
                            ErrorReportServiceApi.errorReporter.report(Scene.SplashDataError,
                                                 ErrorType.InvalidServerData, ErrorLevel.LEVEL_3,
                                                 "type" to "downloadError",
                                                 "errorMessage" to (it.message ?: ""))
                        }
                        // Runs after both success and failure, so no temp file is kept once a
                        // download attempt finishes.
                        runCatching {
                            temp.delete()
                        }.onFailure {e->
                            BizTagProvider.buildTag(VideoStrategy).logError(e, "delete temp file: ${temp.absolutePath} failed")
                        }
                    }
                }
            }
            .onCompletion {
                downloadingUrls.remove(url)
                BizTagProvider.buildTag(VideoStrategy).logInfo("remove url $url from downloadingSet")
            }
            .launchIn(GlobalScope + Dispatchers.IO)
    }

    /**
     * The same URL always maps to the same "splash_" plus md5-hex name in either directory. On
     * failure the error is reported and null is returned.
     */
    internal fun getLocalFile(dir: File, url: String): File? {
        return runCatching {
            File(dir, "splash_" + MiscUtils2.md5Hex(url))
        }.onFailure {
            BizTagProvider.buildTag(VideoStrategy)
                .logError(it, "getLocalFile filed, dir:${dir.absolutePath} url:$url")
            ErrorReportServiceApi.errorReporter.report(Scene.SplashDataError, ErrorType.InvalidServerData,
                                 ErrorLevel.LEVEL_3, "type" to "getLocalFileError",
                                 "errorMessage" to (it.message ?: ""))
        }.getOrNull()
    }

    /**
     * Starts from the stored value, which is false when nothing has been saved.
     */
    val isMuteState = MutableStateFlow(SplashStore.store.getBoolean("isMute", false))
    val isMuteFlow = isMuteState.asStateFlow()

    /**
     * Each collected value, including the initial one, is written back to the store. StateFlow
     * conflates updates, so quick successive changes may skip middle values, but the latest value
     * is the one saved.
     */
    init {
        isMuteState
            .onEach {
                SplashStore.store.putBoolean("isMute", it)
            }
            .launchIn(GlobalScope)
    }
}
