/*
 * Serves as the download component's service implementation, found through ARouter by the route
 * below, and acts mostly as a factory that builds a new download object on each create call. A few
 * getters instead return shared objects: the single ResourceDirResolver field, the lazily built
 * ZDownloadAbility, and singletons such as DownloadHelper, ThreadCountUtilsImpl and
 * ZipUnpacker.INSTANCE. Both createFileDownloadWorkerFactory and isResumeDownloadOn read the
 * switch "preDownload.useResumeable" with a default of false. initOkHttpClient changes static
 * state on FileDownloadTask rather than on this object, and overloads of createIFileDownloadTask,
 * createNoSingleDownloadHelper and performFileFilter differ only in which collaborators the caller
 * supplies.
 */
package com.vallenix.android.zebra.downloadcomponent

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager
import com.vallenix.android.zebra.downloadcomponent.core.FileDownloadTask
import com.vallenix.android.zebra.downloadcomponent.download.AudioFileDownloader
import com.vallenix.android.zebra.downloadcomponent.download.NoSingleDownloadHelperImpl
import com.vallenix.android.zebra.downloadcomponent.download.ResourceDownloader
import com.vallenix.android.zebra.downloadcomponent.downloader.impl.ZBEasyDownloaderImpl
import com.vallenix.android.zebra.downloadcomponent.misc.GzipClientProvider
import com.vallenix.android.zebraenglish.download.DownloadHelper
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.zdownload.ZDownloadAbility
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.download.DownloaderService
import com.zebra.service.download.DownloaderServiceApi
import java.io.File
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import unnamed.CacheDirProvider
import unnamed.CdnAwareFileDownloadWorkerFactory
import unnamed.CipherUtils
import unnamed.DefaultAndroidLogger
import unnamed.DeviceUtils
import unnamed.DownloadListener4
import unnamed.DownloadLogger
import unnamed.DownloadTask2
import unnamed.DownloadExtra
import unnamed.DownloadHelperApi
import unnamed.EasyRequestExecutor
import unnamed.ExpiryTimeListener
import unnamed.ExperimentLoader
import unnamed.FileCallback
import unnamed.FileDiffer
import unnamed.FileDownloadTaskSpeedLogic
import unnamed.FileDownloadWorkerFactory
import unnamed.FileRenameAndUnzipLogic
import unnamed.FileResolver2
import unnamed.FlatResourceFilter
import unnamed.MomentVideoDownloadHelper
import unnamed.MomentVideoDownloadHelperImpl
import unnamed.NoSingleDownloadHelper
import unnamed.RenameAndUnzipLogic
import unnamed.ResourceDownloaderContract
import unnamed.ResumableDownloadFactory
import unnamed.ResumableFileDownloadWorker
import unnamed.DownloadHandle
import unnamed.ZBEasyDownloaderFactory
import unnamed.ZBEasyDownloaderFactoryImpl
import unnamed.ZipSizeRecorder
import unnamed.TaskDownloadListener
import unnamed.ThreadCountUtils
import unnamed.ThreadCountUtilsImpl
import unnamed.ZDownloadAbility2
import unnamed.ZipUnpacker
import unnamed.FileDownloader
import unnamed.GzipInterceptor
import unnamed.FileUtils2
import unnamed.ZebraFileDownloaderLogKt.logError
import unnamed.ZebraFileDownloaderLogKt.logInfo
import unnamed.ZebraFileDownloaderLogKt.logWithTag

/**
 * Callers resolve this service by this path string, so changing it breaks any lookup that still
 * uses the old path.
 */
@Route(path = "/downloadService/ZBEasyDownloader")
class DownloaderServiceImpl : DownloaderService {

    /**
     * One instance for the life of this service; createResourceDownloaderStaticProxy hands back
     * this same object on every call instead of building a new one.
     */
    private val resourceDownloaderStaticProxy = ResourceDirResolver()

    /**
     * Built on the first call to getZDownloadAbility or getZDownloadOn, so both methods see the
     * same instance; Kotlin's default lazy initialisation is synchronized.
     */
    private val zDownloadAbilityInstance: ZDownloadAbility2 by lazy {
        ZDownloadAbility()
    }

    /**
     * Nothing is set up here, because every field is either initialised at construction or lazy.
     */
    override fun init(context: Context?) {
    }

    override fun checkSpaceByResourceDownloader(): Boolean {
        // The threshold is 20 * 1024 * 1024 = 20,971,520 bytes (20 MiB); the Int product is
        // widened to Long for the comparison, and exactly 20 MiB free still counts as enough.
        return DeviceUtils.getStoreDir().usableSpace >= (20 * 1024 * 1024)
    }

    override fun createDefaultAndroidLogger(): DownloadLogger {
        return DefaultAndroidLogger()
    }

    override fun createFileDownloadTaskSpeedLogic(): FileDownloadTaskSpeedLogic {
        return CipherUtils()
    }

    override fun createFileDownloadWorkerFactory(): FileDownloadWorkerFactory {
        // The switch is read on every call, so a config change affects later factories but not
        // ones already built.
        return if (ConfigServiceApi.switchManager.getBoolean("preDownload.useResumeable", false)) {
            ResumableDownloadFactory()
        } else {
            // Goes through DownloaderServiceApi instead of calling this class's own method, so the
            // implementation behind that API decides which CDN-aware factory is used.
            DownloaderServiceApi.createFileDownloadWorkerWithCdnAwareFactory()
        }
    }

    override fun createFileDownloadWorkerWithCdnAwareFactory(): FileDownloadWorkerFactory {
        return CdnAwareFileDownloadWorkerFactory()
    }

    /**
     * The parameter shadows the field of the same name, so the caller's provider is used, not this
     * service's shared ResourceDirResolver.
     */
    override fun createFileRenameAndUnzipLogic(resourceDownloaderStaticProxy: CacheDirProvider): FileRenameAndUnzipLogic {
        return RenameAndUnzipLogic(resourceDownloaderStaticProxy)
    }

    override fun createGzipInterceptor(): Interceptor {
        // The lambda reads the global client each time the provider is called, so the interceptor
        // uses whatever client is current then, not the one present when it was built.
        return GzipInterceptor(GzipClientProvider { GlobalOkHttpManager.defaultOkHttpClient })
    }

    /**
     * Overload that adds a logger; the other FileDownloadTask constructor parameters are left to
     * that class.
     */
    override fun createIFileDownloadTask(
        mapUrlToSingleFileDownloadListener: MutableMap<String, out DownloadListener4>,
        taskDownloadListener: TaskDownloadListener,
        fileDownloadWorkerFactory: FileDownloadWorkerFactory,
        logger: DownloadLogger
    ): DownloadTask2 {
        return FileDownloadTask(mapUrlToSingleFileDownloadListener, taskDownloadListener, fileDownloadWorkerFactory, logger)
    }

    override fun createNoSingleDownloadHelper(): NoSingleDownloadHelper {
        return NoSingleDownloadHelperImpl()
    }

    override fun createResourceDownloader(): ResourceDownloaderContract {
        return ResourceDownloader()
    }

    /**
     * Despite the create prefix, this returns the shared field rather than a new resolver.
     */
    override fun createResourceDownloaderStaticProxy(): CacheDirProvider {
        return resourceDownloaderStaticProxy
    }

    override fun createResumableFileDownloadWorker(url: String): DownloadHandle {
        return ResumableFileDownloadWorker(url)
    }

    override fun createZBEasyDownloaderFactory(): ZBEasyDownloaderFactory {
        return ZBEasyDownloaderFactoryImpl()
    }

    override fun createZBEasyDownloaderImpl(
        normalResourceDirResolver: () -> File,
        onBeforeStartCallback: () -> Unit,
        getFileDownloadWorkerFactoryCallback: () -> FileDownloadWorkerFactory,
        onSingleFileErrorButIgnoreCallback: (String) -> Unit,
        onlyJson: Boolean,
        checkDiskSpace: Boolean,
        resourceHelperStaticProxy: FileResolver2,
        downloadStatisticHelper: ExpiryTimeListener,
        resourceDownloaderStaticProxy: CacheDirProvider,
        experimentLoader: ExperimentLoader?
    ): EasyRequestExecutor {
        return ZBEasyDownloaderImpl(
            normalResourceDirResolver,
            onBeforeStartCallback,
            getFileDownloadWorkerFactoryCallback,
            onSingleFileErrorButIgnoreCallback,
            onlyJson,
            checkDiskSpace,
            resourceHelperStaticProxy,
            downloadStatisticHelper,
            resourceDownloaderStaticProxy,
            experimentLoader
        )
    }

    override fun createZipSizeRecorder(): FileDiffer {
        return ZipSizeRecorder()
    }

    override fun downloadAudioFileByUrl(audioUrl: String, callback: FileCallback) {
        AudioFileDownloader.downloadAudioFileByUrl(audioUrl, callback)
    }

    override fun downloadLogger(msg: String) {
        logInfo(msg)
    }

    override fun getDEFAULT_OK_HTTP_CLIENT(): OkHttpClient {
        // This global client is separate from FileDownloadTask.sharedHttpClient, which only
        // initOkHttpClient sets.
        return GlobalOkHttpManager.defaultOkHttpClient
    }

    override fun getDownloadDirByResourceDownloader(): File {
        // Must stay the same path as ResourceDirResolver.getBaseDir, which builds the identical
        // "download" folder under the store dir.
        return File(DeviceUtils.getStoreDir(), "download")
    }

    override fun getDownloadHelper(): DownloadHelperApi {
        return DownloadHelper
    }

    override fun getFileByResourceDownloader(url: String?): File? {
        // Same lookup that ResourceDirResolver.resolve performs.
        return ResourceDownloader.getFileForUrl(url)
    }

    override fun getMomentVideoDownloadHelper(): MomentVideoDownloadHelper {
        return MomentVideoDownloadHelperImpl.instance
    }

    override fun getThreadCountUtils(): ThreadCountUtils {
        return ThreadCountUtilsImpl
    }

    override fun getZDownloadAbility(): ZDownloadAbility2 {
        return zDownloadAbilityInstance
    }

    override fun getZDownloadOn(): Boolean {
        // Calling this forces the lazy ZDownloadAbility to be built if it does not exist yet.
        return zDownloadAbilityInstance.getZDownloadOn()
    }

    override fun getZipUtil(): FileDownloader {
        return ZipUnpacker.INSTANCE
    }

    override fun initOkHttpClient(okHttpClient: OkHttpClient) {
        // Writes a static field on FileDownloadTask, so the client is shared process-wide instead
        // of being held by this service.
        FileDownloadTask.sharedHttpClient = okHttpClient
    }

    override fun isResumeDownloadOn(): Boolean {
        // Same key and default as createFileDownloadWorkerFactory; while the switch is unchanged,
        // true here means that factory returns ResumableDownloadFactory.
        return ConfigServiceApi.switchManager.getBoolean("preDownload.useResumeable", false)
    }

    override fun downloadLogger(msg: String, t: Throwable) {
        logError(msg, t)
    }

    override fun performFileFilter(
        mapForFlatUrl: MutableMap<String, out DownloadListener4>,
        resourceDirResolver: File
    ): MutableMap<String, DownloadListener4> {
        // Uses the caller's directory; the overload without it derives the default resources
        // folder itself.
        return FlatResourceFilter.filterMissing(mapForFlatUrl, resourceDirResolver)
    }

    override fun createIFileDownloadTask(
        mapUrlToSingleFileDownloadListener: MutableMap<String, out DownloadListener4>,
        taskDownloadListener: TaskDownloadListener,
        fileDownloadWorkerFactory: FileDownloadWorkerFactory
    ): DownloadTask2 {
        return FileDownloadTask(mapUrlToSingleFileDownloadListener, taskDownloadListener, fileDownloadWorkerFactory)
    }

    override fun createNoSingleDownloadHelper(
        resourceDownloaderStaticProxy: CacheDirProvider,
        getFileDownloadWorkerFactoryCallback: () -> FileDownloadWorkerFactory,
        onGotDownloadSpeedCallback: (averageDownloadSpeedKbps: Float, continentName: String) -> Unit
    ): NoSingleDownloadHelper {
        // Unlike the no-argument overload above, this passes the cache provider, the
        // worker-factory supplier and the speed callback through to the helper.
        return NoSingleDownloadHelperImpl(
            resourceDownloaderStaticProxy,
            getFileDownloadWorkerFactoryCallback,
            onGotDownloadSpeedCallback
        )
    }

    override fun performFileFilter(
        mapForFlatUrl: MutableMap<String, out DownloadListener4>
    ): MutableMap<String, DownloadListener4> {
        val resourceDir = ResourceFileHelper.getResourceDir()
        // The default directory is a "resources" folder under ResourceFileHelper's resource dir.
        val resourceDirFile = File(resourceDir, "resources")
        // The folder is created before filtering so the filter checks files against a directory
        // that exists, even on a first run.
        FileUtils2.mkdirs(resourceDirFile.absolutePath)
        return FlatResourceFilter.filterMissing(mapForFlatUrl, resourceDirFile)
    }

    override fun createIFileDownloadTask(
        mapUrlToSingleFileDownloadListener: MutableMap<String, out DownloadListener4>,
        taskDownloadListener: TaskDownloadListener,
        fileDownloadWorkerFactory: FileDownloadWorkerFactory,
        logger: DownloadLogger,
        onDownloadSpeedCallback: ((downloadSpeedBps: Long) -> Unit)?,
        isKeepAlive: Boolean,
        downloadUrlKeys: MutableList<String>,
        downloadExtra: DownloadExtra?
    ): DownloadTask2 {
        return FileDownloadTask(
            mapUrlToSingleFileDownloadListener,
            taskDownloadListener,
            fileDownloadWorkerFactory,
            logger,
            onDownloadSpeedCallback,
            isKeepAlive,
            downloadUrlKeys,
            downloadTaskExtra = downloadExtra,
        )
    }

    override fun downloadLogger(tag: String, msg: String, error: Boolean) {
        logWithTag(tag, msg)
    }

}
