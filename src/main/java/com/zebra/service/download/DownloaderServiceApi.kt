package com.zebra.service.download

import android.content.Context

import java.io.File


import okhttp3.Interceptor
import okhttp3.OkHttpClient


import unnamed.CacheDirProvider
import unnamed.DownloadHandle
import unnamed.DownloadHelperApi
import unnamed.DownloadListener4
import unnamed.DownloadLogger
import unnamed.DownloadTask2
import unnamed.DownloadExtra
import unnamed.EasyRequestExecutor
import unnamed.ExpiryTimeListener
import unnamed.ExperimentLoader
import unnamed.FileCallback
import unnamed.FileDiffer
import unnamed.FileDownloadTaskSpeedLogic
import unnamed.FileDownloadWorkerFactory
import unnamed.FileDownloader
import unnamed.FileRenameAndUnzipLogic
import unnamed.FileResolver2
import unnamed.MomentVideoDownloadHelper
import unnamed.NoSingleDownloadHelper
import unnamed.ResourceDownloaderContract
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper
import unnamed.TaskDownloadListener
import unnamed.ThreadCountUtils
import unnamed.ZBEasyDownloaderFactory
import unnamed.ZDownloadAbility2

/**
 * Process-wide facade over the DownloaderService implementation found at class load. Each method
 * checks that its non-null parameters are not null and then forwards to the delegate unchanged.
 */
object DownloaderServiceApi : DownloaderService {

    /**
     * Public tag constant that this class never uses itself.
     */
    const val MATHLOADTAG = "MATHLOADTAG"
    /**
     * INSTANCE is declared after MATHLOADTAG, but MATHLOADTAG is a compile-time constant, so the
     * order does not matter for it during static initialization.
     */
    private val delegate: DownloaderService

    /**
     * The router lookup is tried first and the service loader is the fallback. The result is fixed
     * for the life of the process, and a null result is not guarded against.
     */
    init {
        var service: DownloaderService?
        var routerService: Any? = RouterUtils.getService(DownloaderService::class.java)
        if (routerService != null) {
            service = (routerService as DownloaderService?)
        } else {
            val loaderHelper = ServiceLoaderHelper.instance
            service = (ServiceLoaderHelper.loadService(DownloaderService::class.java) as DownloaderService?)
        }
        delegate = service as DownloaderService
    }

    override fun init(context: Context?) {
        delegate.init(context)
    }

    override fun getZDownloadAbility(): ZDownloadAbility2 {
        return delegate.getZDownloadAbility()
    }

    override fun getDEFAULT_OK_HTTP_CLIENT(): OkHttpClient {
        return delegate.getDEFAULT_OK_HTTP_CLIENT()
    }

    override fun initOkHttpClient(okHttpClient: OkHttpClient) {
        // Rejects a null client before it can reach the delegate.
        delegate.initOkHttpClient(okHttpClient)
    }

    override fun createGzipInterceptor(): Interceptor {
        return delegate.createGzipInterceptor()
    }

    override fun createIFileDownloadTask(mapUrlToSingleFileDownloadListener: Map<String, out DownloadListener4>, taskDownloadListener: TaskDownloadListener, fileDownloadWorkerFactory: FileDownloadWorkerFactory): DownloadTask2 {
        // Every non-null parameter is checked in declaration order, so the first null one is the
        // one named in the failure.
        return delegate.createIFileDownloadTask(mapUrlToSingleFileDownloadListener, taskDownloadListener, fileDownloadWorkerFactory)
    }

    override fun createIFileDownloadTask(mapUrlToSingleFileDownloadListener: Map<String, out DownloadListener4>, taskDownloadListener: TaskDownloadListener, fileDownloadWorkerFactory: FileDownloadWorkerFactory, logger: DownloadLogger): DownloadTask2 {
        return delegate.createIFileDownloadTask(mapUrlToSingleFileDownloadListener, taskDownloadListener, fileDownloadWorkerFactory, logger)
    }

    /**
     * onSelectFileLengthCallback and zdownloadExtra are passed on unchecked because they may be
     * null. The boolean is a primitive and cannot be null.
     */
    override fun createIFileDownloadTask(mapUrlToSingleFileDownloadListener: Map<String, out DownloadListener4>, taskDownloadListener: TaskDownloadListener, fileDownloadWorkerFactory: FileDownloadWorkerFactory, logger: DownloadLogger, onSelectFileLengthCallback: ((Long) -> Unit)?, isShowRealPercent: Boolean, downloadUrlKeys: List<String>, zdownloadExtra: DownloadExtra?): DownloadTask2 {
        // All arguments are passed through in their original order. Adding a parameter to the
        // interface means updating this call and the checks above it.
        return delegate.createIFileDownloadTask(mapUrlToSingleFileDownloadListener, taskDownloadListener, fileDownloadWorkerFactory, logger, onSelectFileLengthCallback, isShowRealPercent, downloadUrlKeys, zdownloadExtra)
    }

    override fun performFileFilter(mapForFlatUrl: Map<String, out DownloadListener4>, resourceDirResolver: File): Map<String, DownloadListener4> {
        // Both the map and the directory are required.
        return delegate.performFileFilter(mapForFlatUrl, resourceDirResolver)
    }

    override fun performFileFilter(mapForFlatUrl: Map<String, out DownloadListener4>): Map<String, DownloadListener4> {
        return delegate.performFileFilter(mapForFlatUrl)
    }

    override fun getZipUtil(): FileDownloader {
        return delegate.getZipUtil()
    }

    override fun downloadAudioFileByUrl(audioUrl: String, callback: FileCallback) {
        delegate.downloadAudioFileByUrl(audioUrl, callback)
    }

    override fun downloadLogger(msg: String) {
        delegate.downloadLogger(msg)
    }

    override fun downloadLogger(tag: String, msg: String, zDownloadDebuggable: Boolean) {
        delegate.downloadLogger(tag, msg, zDownloadDebuggable)
    }

    override fun downloadLogger(msg: String, t: Throwable) {
        delegate.downloadLogger(msg, t)
    }

    override fun createNoSingleDownloadHelper(): NoSingleDownloadHelper {
        return delegate.createNoSingleDownloadHelper()
    }

    /**
     * All three collaborators are required and are handed on unchanged.
     */
    override fun createNoSingleDownloadHelper(resourceDownloaderStaticProxy: CacheDirProvider, getFileDownloadWorkerFactoryCallback: () -> FileDownloadWorkerFactory, onGotDownloadSpeedCallback: (Float, String) -> Unit): NoSingleDownloadHelper {
        return delegate.createNoSingleDownloadHelper(resourceDownloaderStaticProxy, getFileDownloadWorkerFactoryCallback, onGotDownloadSpeedCallback)
    }

    override fun createFileDownloadTaskSpeedLogic(): FileDownloadTaskSpeedLogic {
        return delegate.createFileDownloadTaskSpeedLogic()
    }

    override fun createFileRenameAndUnzipLogic(resourceDownloaderStaticProxy: CacheDirProvider): FileRenameAndUnzipLogic {
        return delegate.createFileRenameAndUnzipLogic(resourceDownloaderStaticProxy)
    }

    override fun createResumableFileDownloadWorker(url: String): DownloadHandle {
        return delegate.createResumableFileDownloadWorker(url)
    }

    override fun createFileDownloadWorkerFactory(): FileDownloadWorkerFactory {
        return delegate.createFileDownloadWorkerFactory()
    }

    override fun createFileDownloadWorkerWithCdnAwareFactory(): FileDownloadWorkerFactory {
        return delegate.createFileDownloadWorkerWithCdnAwareFactory()
    }

    override fun createZipSizeRecorder(): FileDiffer {
        return delegate.createZipSizeRecorder()
    }

    override fun getThreadCountUtils(): ThreadCountUtils {
        return delegate.getThreadCountUtils()
    }

    override fun createDefaultAndroidLogger(): DownloadLogger {
        return delegate.createDefaultAndroidLogger()
    }

    override fun createResourceDownloader(): ResourceDownloaderContract {
        return delegate.createResourceDownloader()
    }

    override fun createResourceDownloaderStaticProxy(): CacheDirProvider {
        return delegate.createResourceDownloaderStaticProxy()
    }

    override fun createZBEasyDownloaderFactory(): ZBEasyDownloaderFactory {
        return delegate.createZBEasyDownloaderFactory()
    }

    override fun getMomentVideoDownloadHelper(): MomentVideoDownloadHelper {
        return delegate.getMomentVideoDownloadHelper()
    }

    override fun getDownloadHelper(): DownloadHelperApi {
        return delegate.getDownloadHelper()
    }

    override fun getZDownloadOn(): Boolean {
        return delegate.getZDownloadOn()
    }

    override fun isResumeDownloadOn(): Boolean {
        return delegate.isResumeDownloadOn()
    }

    override fun getFileByResourceDownloader(fileName: String?): File? {
        return delegate.getFileByResourceDownloader(fileName)
    }

    override fun getDownloadDirByResourceDownloader(): File {
        return delegate.getDownloadDirByResourceDownloader()
    }

    override fun checkSpaceByResourceDownloader(): Boolean {
        return delegate.checkSpaceByResourceDownloader()
    }

    /**
     * Seven object parameters are checked. zdownloadExperimentHelper and the two boolean flags are
     * forwarded without checks.
     */
    override fun createZBEasyDownloaderImpl(normalResourceDirResolver: () -> File, onBeforeStartCallback: () -> Unit, getFileDownloadWorkerFactoryCallback: () -> FileDownloadWorkerFactory, onSingleFileErrorButIgnoreCallback: (String) -> Unit, doUnzip: Boolean, useGzip: Boolean, resourceHelperStaticProxy: FileResolver2, downloadStatisticHelper: ExpiryTimeListener, resourceDownloaderStaticProxy: CacheDirProvider, zdownloadExperimentHelper: ExperimentLoader?): EasyRequestExecutor {
        return delegate.createZBEasyDownloaderImpl(normalResourceDirResolver, onBeforeStartCallback, getFileDownloadWorkerFactoryCallback, onSingleFileErrorButIgnoreCallback, doUnzip, useGzip, resourceHelperStaticProxy, downloadStatisticHelper, resourceDownloaderStaticProxy, zdownloadExperimentHelper)
    }
}
