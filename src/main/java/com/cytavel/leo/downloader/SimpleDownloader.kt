/*
 * Singleton coroutine scope for downloads. Its context is one shared SupervisorJob on
 * Dispatchers.IO, kept in the companion next to a task list, an OkHttpClient factory and a ready
 * flag.
 */
package com.cytavel.leo.downloader

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import unnamed.DownloadTask3

class SimpleDownloader private constructor(): CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = coroutineScopeContext

    companion object {
        val instance = SimpleDownloader()

        @JvmField
        val coroutineScopeContext = SupervisorJob() + Dispatchers.IO

        @JvmField
        val downloadingTasks = mutableListOf<DownloadTask3>()


        @JvmStatic
        var okHttpClientCreator = { OkHttpClient() }

        @JvmStatic
        var ready = true
    }

}
