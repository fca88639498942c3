package com.vallenix.android.ytkresourcecache.downloader

import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.MathResourceCacheStorage

/**
 * Downloads the given urls, one after another, into the cache storage's files (each url's file is
 * storage.getFile(url); a file is written under a temporary name and renamed once complete). start()
 * runs the task in the background; onSuccess is called once every url is stored, onFailed with the
 * first error (the remaining urls are not fetched). cancel() stops the task without calling either.
 */
class DownloadTask(
    private val urls: List<String>,
    private val storage: MathResourceCacheStorage,
    private val client: OkHttpClient = GlobalOkHttpManager.defaultOkHttpClient,
    private val onSuccess: () -> Unit = {},
    private val onFailed: (Throwable) -> Unit = {},
) {
    private var job: Job? = null

    @Volatile
    private var call: Call? = null

    val isDownloading: Boolean
        get() = job?.isActive == true

    fun start() {
        if (isDownloading) return
        job = GlobalScope.launch(Dispatchers.IO) {
            try {
                for (url in urls) {
                    if (!isActive) return@launch
                    download(url)
                }
                onSuccess()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (isActive) onFailed(e)
            }
        }
    }

    fun cancel() {
        job?.cancel()
        call?.cancel()
    }

    private fun download(url: String) {
        val file = storage.getFile(url) ?: throw IOException("no cache file for $url")
        val temp = File(file.parentFile, file.name + ".tmp")
        val newCall = client.newCall(Request.Builder().url(url).build())
        call = newCall
        newCall.execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val body = response.body ?: throw IOException("empty body for $url")
            temp.outputStream().use { out -> body.byteStream().copyTo(out) }
        }
        if (!temp.renameTo(file)) {
            temp.delete()
            throw IOException("cannot store $url")
        }
    }
}
