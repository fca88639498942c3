/*
 * Finds out which log server hosts to use by asking a log host for its current list, then trying
 * other hosts, and finally falling back to built-in lists. updateHosts starts a coroutine in the
 * class's own scope; fetchHosts makes the blocking HTTP call on the IO dispatcher and parses the
 * JSON reply into Hosts. The chosen list goes to a caller-supplied callback such as
 * HostsPersister.
 */
package com.bramenia.android.common.log

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.bramenia.android.common.log.utils.OkHttpClientFactory
import com.bramenia.android.common.log.utils.RequestCommonParams
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.Request
import unnamed.appendCommonParams

/**
 * The two constructor lists are used only as the last resort, once every host has failed to
 * answer.
 */
class CommonLogHost(
    val testHosts: List<String> = TEST_HOSTS,
    val onlineHosts: List<String> = ONLINE_HOSTS
) : CoroutineScope {

    companion object {
        val TEST_HOSTS: List<String> = listOf(
            "https://clog.test-logs.example",
            "https://clog2.test-logs.example"
        )

        val ONLINE_HOSTS: List<String> = listOf(
            "https://clog.logs.example",
            "https://clog2.logs.example",
            "https://clog3.logs.example",
            "https://clog4.logs.example",
            "https://clog5.logs.example",
            "https://clog6.logs.example"
        )
    }

    private var host: String? = null

    /**
     * This scope has a Job but no dispatcher, so launch runs on Dispatchers.Default, and block is
     * called from that pool rather than the main thread.
     */
    private val scope = CoroutineScope(Job())

    internal val gson: Gson by lazy { Gson() }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    // Asks the given log host for its current host list on the IO dispatcher; null on any failure or empty list.
    private suspend fun fetchHosts(host: String, params: RequestCommonParams): List<String>? =
        withContext(Dispatchers.IO) {
            try {
                val url = (host + "/tutor-clog/android/urls")
                    .appendCommonParams(params)
                val request = Request.Builder()
                    .get()
                    .url(url)
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build()

                // use closes the response, including on the early return for a non-success status.
                OkHttpClientFactory.client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        return@withContext null
                    }

                    val responseText = response.body?.string()

                    (responseText?.let {
                        // A reply without a urls field leaves urls null, which is treated the same
                        // as an empty list.
                        gson.fromJson<Hosts>(it, HostsTypeToken().type)
                    }?.urls)?.takeIf {
                        it.isNotEmpty()
                    }
                }
            } catch (e: IOException) {
                null
            } catch (e: JsonParseException) {
                null
            }
        }

    fun updateHosts(
        currentHost: String,
        params: RequestCommonParams,
        fallbackHosts: List<String>,
        block: (List<String>) -> Unit,
        isOnline: Boolean
    ) {
        // block is called at most once per updateHosts call, with the first list that is found.
        launch {
            val newHosts = fetchHosts(currentHost, params)
            if (newHosts != null) {
                block(newHosts)
                return@launch
            }

            // The current host is skipped because it has just failed. A fallback list of [clog,
            // clog2] with current host clog queries only clog2.
            val hosts = fallbackHosts.filter {
                it != currentHost
            }
            for (fallbackHost in hosts) {
                val newFallbackHosts = fetchHosts(fallbackHost, params)
                if (newFallbackHosts != null) {
                    block(newFallbackHosts)
                    return@launch
                }
            }

            // Every request has failed, so the built-in list matching isOnline is delivered.
            block(if (isOnline) onlineHosts else testHosts)
        }
    }

    /**
     * Matches a JSON reply of the form {"urls": [...]}.
     */
    data class Hosts(
        val urls: List<String>? = null
    )
}
