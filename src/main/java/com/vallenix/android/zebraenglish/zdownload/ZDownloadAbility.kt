/*
 * Supplies the download engine's configuration: feature switches, resolver and interceptor chains,
 * file paths and the HTTP client builder. The two feature flags are read lazily from
 * ConfigServiceApi's switch manager, while the client-builder switches are read again on every
 * getOkHttpBuilder call. The pre-job and interceptor lists are built once per instance and
 * returned as the same objects each time. The skip-existing pre-job and the unzip interceptor are
 * new objects on each call.
 */
package com.vallenix.android.zebraenglish.zdownload

import android.net.Uri
import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager
import com.zebra.service.config.ConfigServiceApi
import kotlinx.coroutines.GlobalScope
import okhttp3.OkHttpClient
import okhttp3.Protocol
import unnamed.DefaultDownloadInterceptor
import unnamed.DownloadInterceptor
import unnamed.DownloadStateResolver
import unnamed.ZDownloadAbility2
import unnamed.SkipExistingFilePreJob
import unnamed.UnzipTask
import java.util.concurrent.TimeUnit

class ZDownloadAbility : ZDownloadAbility2 {

    override fun getZDownloadOn(): Boolean = zDownloadOnSwitch

    /**
     * The switch is read once, on first access, so later changes to it are not seen by this
     * instance.
     */
    private val zDownloadOnSwitch: Boolean by lazy {
        ConfigServiceApi.switchManager.getBoolean("bizpediacatalog.zdownload.switch.v7", false)
    }

    override fun getRangeOn(): Boolean = rangeOnSwitch

    private val rangeOnSwitch: Boolean by lazy {
        ConfigServiceApi.switchManager.getBoolean("bizpediacatalog.zdownload.switch.v4.range", false)
    }

    /**
     * CDNSwitchPreJob gets GlobalScope here, so its failure listener is never cancelled by a
     * scope.
     */
    private val preJobs: List<DownloadStateResolver> = listOf(
        SkipExistingFilePreJob(),
        CDNSwitchPreJob(GlobalScope)
    )

    private val downloadJobs: List<DownloadInterceptor> = listOf(DefaultDownloadInterceptor())

    /**
     * Returns a fresh instance on each call, separate from the one held in preJobs.
     */
    override fun getSkipExistingPreJob(): DownloadStateResolver {
        return SkipExistingFilePreJob()
    }

    override fun getPreJobs(): List<DownloadStateResolver> {
        return preJobs
    }

    override fun getDownloadInterceptors(): List<DownloadInterceptor> {
        return downloadJobs
    }

    override fun getUnzipInterceptor(): DownloadInterceptor {
        return UnzipTask()
    }

    override fun getNormalResourceFilePath(url: String): String {
        return com.vallenix.android.zebraenglish.storage.getNormalResourceFilePath(url)
    }

    override fun getOkHttpBuilder(): OkHttpClient.Builder {
        return if (ConfigServiceApi.switchManager.getBoolean(
                "zdownload.useDefaultClientBuilder",
                true
            )
        ) {
            GlobalOkHttpManager.createOkHttpBuilder()
        } else {
            // Only the read and write timeouts follow this switch, defaulting to 30 s, while the
            // connect timeout stays fixed at 30 s; for example, a value of 60 gives 60 s reads and
            // writes.
            val timeout = ConfigServiceApi.switchManager.getInt(
                "bizpediacatalog.zdownload.timeout.rw",
                30
            ).toLong()
            OkHttpClient()
                .newBuilder()
                .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
        }
    }

    override fun lastPathSegment(url: String): String {
        return if (url.isEmpty()) {
            ""
        } else {
            Uri.parse(url).lastPathSegment ?: ""
        }
    }
}
