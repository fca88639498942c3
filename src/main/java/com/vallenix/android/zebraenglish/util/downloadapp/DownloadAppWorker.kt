/*
 * Downloads an upgrade APK off the main thread and reports the outcome to an optional
 * MarsUpdateCallback. run switches to the IO dispatcher and calls requestDownload, which first
 * asks the listener on the main thread whether to go ahead. It then either reuses a ready APK at
 * apkPath or downloads one through one of two paths chosen by a remote config switch. Either way
 * the file goes through verifyApkFile, which can clear result.file, and download progress reaches
 * the main handler through onProgress.
 */
package com.vallenix.android.zebraenglish.util.downloadapp

import android.content.pm.PackageManager
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.zdownload.ZDownloadWrapper
import com.zebra.android.common.model.MarsVersionInfo
import com.zebra.android.downloader.core.DownloadOptions
import com.zebra.android.downloader.state.DownloadState
import com.zebra.android.downloader.state.takeUntilEnd
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.config.ConfigServiceApi
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ActionTask
import unnamed.AppUtils2
import unnamed.DeviceUtils
import unnamed.DefaultDownloadDispatcher
import unnamed.DownloadProgressNotifier
import unnamed.DownloadResult2
import unnamed.Logger
import unnamed.MarsUpdateCallback
import unnamed.UpgradeHelper2
import unnamed.UpgradeStateTask
import unnamed.UrlDownloader
import unnamed.VersionComparator

internal class DownloadAppWorker(
    val versionInfo: MarsVersionInfo?,
    val apkPath: String?,
    val listener: MarsUpdateCallback?
) {
    /**
     * Takes a percent value, logs it and posts a DownloadProgressNotifier to the main handler, so
     * progress reaches the main thread even though it is produced on IO or GlobalScope.
     */
    private val onProgress: (Int) -> Unit = {
        logger.i("downloading onProgress = $it")
        AppUtils2.mainHandler.post(DownloadProgressNotifier(this, it))
    }

    suspend fun run(): DownloadResult2 = withContext(Dispatchers.IO) {
        requestDownload()
    }

    private suspend fun requestDownload(): DownloadResult2 {
        var result = DownloadResult2(null, null)
        val url = versionInfo?.currentVersion?.url
        val version = versionInfo?.currentVersion?.version
        // False for a null or empty url. Otherwise true when there is no listener, or when
        // listener.checkVersion passes, in which case onStart is called first. It runs on
        // Main.immediate so the callback is invoked on the main thread.
        val isPermit = if (!url.isNullOrEmpty()) {
            withContext(Dispatchers.Main.immediate) {
                listener?.let {
                    if (it.checkVersion(versionInfo)) {
                        it.onStart()
                        true
                    } else {
                        false
                    }
                } ?: true
            }
        } else {
            false
        }
        // This early return skips onResult, so the listener hears nothing after a refused or
        // missing url.
        if (!isPermit) {
            SlsClog.logToConan("behavior/upgrade/cancel")
            result.file = null
            return result
        }
        Logger.tag("UpgradeHelper").i("start requestDownload apk file")
        try {
            // A ready file for this version skips the network entirely and is logged with match 0
            // and a zero duration.
            if (UpgradeHelper2.isUpgradeReady(apkPath, version)){
                logger.i("最新版本 $version apk文件已经存在, 无需重复下载")
                result.file = File(apkPath)
                // 校验apk
                verifyApkFile(result)
                SlsClog.logToConan("behavior/upgrade/finishDownload", "match" to "0", "duration" to "0")
            }else {
                Logger.tag("UpgradeHelper").i("start downloading")
                AppUtils2.mainHandler.post(ActionTask.SHOW_DOWNLOAD_PROGRESS)
                // The switch defaults to false, so UrlDownloader is used unless config turns the
                // zdownload path on.
                val enableDownloadByzDownload = ConfigServiceApi.switchManager.get("zebraUpgrade.download.zdownloadOn", false)
                val startTimeStamp = System.currentTimeMillis()
                result = if (!enableDownloadByzDownload) {
                    // The url!! cannot throw here, because isPermit is only true when url is
                    // non-empty.
                    UrlDownloader(url!!, apkPath, onProgress).download()
                } else {
                    // Any old file at apkPath is removed before the zdownload path writes its
                    // output to that same path.
                    val file = File(apkPath)
                    if (file.exists()) {
                        file.delete()
                    }
                    val downloadTask = ZDownloadWrapper.zebraDownload(
                        GlobalScope,
                        url,
                        file,
                        DownloadOptions(false, null, null, 0L, 0, DefaultDownloadDispatcher.INSTANCE, null, null, 223),
                    )
                    // State observation is launched separately in GlobalScope and forwards each
                    // percent to onProgress until an end state. This keeps it from blocking the
                    // await below.
                    downloadTask.observeState()
                        .onEach { onProgress(it.progress.percent.toInt()) }
                        .takeUntilEnd(null)
                        .launchIn(GlobalScope)
                    // Only a DownloadingState returned from await counts as success and keeps the
                    // file. Any other state gives a null file and that state's error.
                    when (val state = downloadTask.await()) {
                        is DownloadState.DownloadingState -> DownloadResult2(file, null)
                        else -> DownloadResult2(null, state.getError())
                    }
                }
                // Measures only the download itself; verification happens after this point.
                val elapsedTime = System.currentTimeMillis() - startTimeStamp
                AppUtils2.mainHandler.post(UpgradeStateTask.RESET)

                // 校验apk
                verifyApkFile(result)
                logger.i("finish downloading")
                SlsClog.logToConan("behavior/upgrade/finishDownload", "match" to "1", "actionType" to if (enableDownloadByzDownload) "1" else "0", "duration" to elapsedTime.toString())
            }
        } catch (t: Throwable) {
            AppUtils2.mainHandler.post(UpgradeStateTask.RESET)
            result.file = null
            result.error = t
            logger.i("downloading failed, exception happened")
            SlsClog.logToConan("behavior/upgrade/error", "message" to "${t.javaClass.simpleName}: ${t.message}")
        }
        withContext(Dispatchers.Main.immediate) {
            // Success here means the file survived verification. A file cleared by verifyApkFile
            // is reported as failure, even if the error is still null.
            listener?.onResult(result.file != null, result.error)
        }
        return result
    }

    /**
     * Reads the archive's versionName via getPackageArchiveInfo and keeps the file when
     * VersionComparator.compare against the installed version name returns zero or more. A
     * negative result, a missing file or a RuntimeException while parsing sets result.file to
     * null, but result.error is left as it was.
     */
    private fun verifyApkFile(result: DownloadResult2) {
        val verifyApkFileVersion: Boolean = try {
            val file = result.file
            if (file != null && file.exists()) {
                val filePath = file.absolutePath
                val packageInfo = AppUtils2.getAppContext()?.packageManager?.getPackageArchiveInfo(
                    filePath, PackageManager.GET_ACTIVITIES
                )
                val versionName = packageInfo?.versionName
                // a missing version name does not fail the check
                if (versionName.isNullOrEmpty() || VersionComparator.compare(versionName, DeviceUtils.getVersionName(), false) >= 0) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } catch (e: RuntimeException) {
            false
        }
        if (!verifyApkFileVersion) {
            logger.d("verifyApkFileVersion = " + false)
            result.file = null
        }
    }

    // tag is "<bizTag>-<containerTag>-<funcTag>", with no function tag given
    private val logger
        get() = Logger.tag("${BizTag.Upgrade.tag}-${ContainerTag.NativeContainer.tag}-null")
}
