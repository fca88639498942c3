package com.vallenix.android.zebraenglish.zdownload

import android.net.Uri
import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager
import com.zebra.service.config.ConfigServiceApi
import kotlinx.coroutines.GlobalScope
import okhttp3.OkHttpClient
import okhttp3.Protocol
import unnamed.DefaultDownloadInterceptor
import unnamed.DefaultPreJob
import unnamed.DownloadInterceptor
import unnamed.DownloadPreJob
import unnamed.IZDownloadAbility
import unnamed.SkipExistingFilePreJob
import unnamed.UnzipTask
import java.util.concurrent.TimeUnit

class ZDownloadAbility : IZDownloadAbility {

    override val zDownloadOn: Boolean by lazy {
        ConfigServiceApi.switchManager.getBoolean("bizpediacatalog.zdownload.switch.v7", false)
    }

    override val rangeOn: Boolean by lazy {
        ConfigServiceApi.switchManager.getBoolean("bizpediacatalog.zdownload.switch.v4.range", false)
    }

    private val preJobs: List<DownloadPreJob> = listOf(
        SkipExistingFilePreJob(),
        CDNSwitchPreJob(GlobalScope)
    )

    private val downloadJobs: List<DownloadInterceptor> = listOf(DefaultDownloadInterceptor())

    override fun getSkipExistingPreJob(): DownloadPreJob {
        return DefaultPreJob()
    }

    override fun getPreJobs(): List<DownloadPreJob> {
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
