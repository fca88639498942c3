/*
 * Wraps a downloader made by the download service's factory and forwards running state, cancel,
 * execute, task lookup and reset to it. That delegate gets a resource folder named "resources"
 * under the resource directory, a before-start hook that halts pre-downloading, and a postDownload
 * step that tags each url in the picbook store. It also gets adapters for file lookup and for the
 * resource downloader's directory. Subclasses can put in another delegate by overriding
 * downloader, and the pre-downloader class is left out of the stop hook.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.zebra.biz.picbook.PicBookServiceApi
import com.zebra.service.download.DownloaderServiceApi
import java.io.File
import unnamed.ActivityManager2
import unnamed.DownloadExtra
import unnamed.DownloadResult
import unnamed.DownloadTask2
import unnamed.EasyRequestExecutor
import unnamed.FileUtils2
import unnamed.ResourceLoadOptions
import unnamed.TimestampStore

/**
 * The default resolver calls mkdirs each time it runs and then returns the folder. A caller can
 * pass a different resolver instead.
 */
open class ZBEasyDownloaderWrapper constructor(
    private val normalResourceDirResolver: () -> File = { File(ResourceFileHelper.getResourceDir(), "resources").also { FileUtils2.mkdirs(it.absolutePath) } }
) : EasyRequestExecutor {
    // Stops pre-downloading before a foreground download starts, unless this is the pre-downloader itself.
    val onBeforeStartCallback: () -> Unit
        get() = {
            if (this.javaClass != ZbPreDownloader::class.java) {
                // The simple class name of the current activity, or null when none is tracked; it
                // is passed to stop as the first argument.
                val name = ActivityManager2.getInstance().getCurrentActivity()?.javaClass?.simpleName
                // When there is no current activity, the fixed label is used instead.
                ZbPreDownloadManager.stop(name ?: " downloadByUrls", false)
            }
        }

    // Open so subclasses can replace the delegate that all calls forward to.
    // Built during construction, so normalResourceDirResolver and onBeforeStartCallback must
    // already be usable here.
    open val downloader: EasyRequestExecutor =
        DownloaderServiceApi.createZBEasyDownloaderFactory().create(
            resourceDirResolver = normalResourceDirResolver,
            onBeforeStart = onBeforeStartCallback,
            workerFactoryProvider = { DownloaderServiceApi.createFileDownloadWorkerFactory() },
            postDownload = { url: String -> PicBookServiceApi.getPicbookStore().addTag(url) },
            fileName = true,
            wifi = false,
            resourceHelper = ResourceHelperAdapter(),
            timeStore = TimestampStore(),
            downDirProvider = ResourceDownloaderDirProvider(),
            authTokenProvider = null
        )

    override fun isRunning(): Boolean  = downloader.isRunning()

    override fun cancel() = downloader.cancel()

    override fun execute(
        flatResourceUrls: List<String>,
        backupResourceUrls: List<String>?,
        uiOnSuccessCallback: () -> Unit,
        onProgress: ((Float) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
        enabled: Boolean,
        onDuration: ((Long) -> Unit)?,
        onRetry: ((Int) -> Unit)?,
        retainCache: Boolean,
        retryDelay: Long,
        onFailedUrls: ((Array<Pair<String, String>>) -> Unit)?,
        onResult: ((DownloadResult) -> Unit)?,
        maxRetry: Int,
        extra: DownloadExtra?
    ) {
        // Arguments are positional, so they must stay in the same order as the parameter list;
        // none are altered.
        downloader.execute(
            flatResourceUrls,
            backupResourceUrls,
            uiOnSuccessCallback,
            onProgress,
            onError,
            enabled,
            onDuration,
            onRetry,
            retainCache,
            retryDelay,
            onFailedUrls,
            onResult,
            maxRetry,
            extra
        )
    }

    override fun getTask(): DownloadTask2? = downloader.getTask()

    // Unlike the other members, this uses the interface's default implementation and does not call
    // downloader directly.
    override fun submit(options: ResourceLoadOptions) = super.submit(options)

    override fun reset() = downloader.reset()
}
