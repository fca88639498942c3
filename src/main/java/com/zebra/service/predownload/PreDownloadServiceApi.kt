package com.zebra.service.predownload

import android.content.Context

import com.vallenix.android.zebraenglish.episode.data.Episode

import java.io.File

import kotlin.Pair


import unnamed.DownloadExtra
import unnamed.DownloadResult
import unnamed.EasyRequestExecutor
import unnamed.BaseActivityLifecycle
import unnamed.Countable
import unnamed.ExpiryTimeListener
import unnamed.PreDownloaderInit
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper
import unnamed.TutorPreDownloadManager
import unnamed.ZbPreEpisode

/**
 * Singleton facade that forwards every PreDownloadService call to one implementation resolved
 * once, when this class is first loaded.
 */
object PreDownloadServiceApi : PreDownloadService {
    /**
     * Resolved in the constructor and never reassigned, so every call through INSTANCE reaches the
     * same implementation.
     */
    private val service: PreDownloadService

    init {
        // Falls back to the service loader when the router has no implementation
        var o: Any? = RouterUtils.getService(PreDownloadService::class.java)
        // If both lookups return null, the cast still succeeds and every forwarding method fails
        // with NullPointerException on first use.
        if (o == null) {
            o = ServiceLoaderHelper.load(PreDownloadService::class.java)
        }
        // The cast throws ClassCastException during class initialisation if the located object
        // does not implement PreDownloadService.
        service = o as PreDownloadService
    }

    override fun getPreDownloaderInit(): PreDownloaderInit {
        return service.getPreDownloaderInit()
    }

    override fun getZBDownloaderWrapper(resolver: () -> File): EasyRequestExecutor {
        // Only parameters marked NotNull are checked here; a null resolver fails before the
        // implementation is reached.
        return service.getZBDownloaderWrapper(resolver)
    }

    override fun getEasyDownloaderWrapper(): EasyRequestExecutor {
        return service.getEasyDownloaderWrapper()
    }

    override fun getEasyDownloaderNotUnzipWrapper(): EasyRequestExecutor {
        return service.getEasyDownloaderNotUnzipWrapper()
    }

    override fun initThirdPartPreDownloadManager(thirdPartPreDownloadManager: TutorPreDownloadManager) {
        service.initThirdPartPreDownloadManager(thirdPartPreDownloadManager)
    }

    override fun getPreDownloaderABTestLogic(): Countable {
        return service.getPreDownloaderABTestLogic()
    }

    override fun downloadResources(downloader: EasyRequestExecutor?, episode: Episode?, uiOnSuccessCallback: () -> Unit, uiOnProgressCallback: ((Float) -> Unit)?, uiOnErrorCallback: ((Throwable) -> Unit)?, onTotalBytes: ((Long) -> Unit)?, onDownloadCount: ((Int) -> Unit)?, onUrlPairList: ((Array<Pair<String, String>>) -> Unit)?, onDownloadResult: ((DownloadResult) -> Unit)?, preDownloadExpiryTimeInHours: Int, downloadExtra: DownloadExtra?) {
        // Only the success callback is checked; downloader, episode and every other callback may
        // be null and are passed on unchanged.
        // Arguments are forwarded in declaration order; reordering the eleven parameters here
        // would mix callbacks of matching types without a compile error.
        service.downloadResources(downloader,episode,uiOnSuccessCallback,uiOnProgressCallback,uiOnErrorCallback,onTotalBytes,onDownloadCount,onUrlPairList,onDownloadResult,preDownloadExpiryTimeInHours,downloadExtra)
    }

    override fun getDownloadStatisticHelper(): ExpiryTimeListener {
        return service.getDownloadStatisticHelper()
    }

    override fun getPreDownloaderLifecycle(): BaseActivityLifecycle {
        return service.getPreDownloaderLifecycle()
    }

    /**
     * init comes from IProvider and is forwarded as is, so the router's init call reaches the
     * implementation too.
     */
    override fun init(context: Context?) {
        service.init(context)
    }

    override fun getAllowCapsuleToyContainerPreload(): Boolean {
        return service.getAllowCapsuleToyContainerPreload()
    }

    override fun setAllowCapsuleToyContainerPreload(value: Boolean) {
        service.setAllowCapsuleToyContainerPreload(value)
    }

    override fun getOnBeforeStartCallback(): () -> Unit {
        return service.getOnBeforeStartCallback()
    }

    override fun getZbPreEpisode(): ZbPreEpisode {
        return service.getZbPreEpisode()
    }

    override fun isPreDownloading(): Boolean {
        return service.isPreDownloading()
    }
}
