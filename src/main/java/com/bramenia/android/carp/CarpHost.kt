/*
 * Picks a CARP service base URL for reporting and refreshes the cached host list in the
 * background. getServiceUrl reads a JSON host list from SharedPreferences, with separate files for
 * online and test. It falls back to the constructor defaults when that list is missing,
 * unparsable, or shares no entry with the defaults, then picks one host at random. The stream URL
 * is returned at once, while a coroutine asks the chosen host, then each other host in order, for
 * a fresh list and stores the first non-empty answer.
 */
package com.bramenia.android.carp

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.bramenia.android.carp.utils.OkHttpClientFactory
import com.bramenia.android.carp.utils.RequestCommonParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.Request
import java.io.IOException
import kotlin.random.Random
import unnamed.withCommonParams

/**
 * [CarpHost] 负责选择 CARP 服务域名，并在后台刷新可用域名列表。
 */
@Suppress("BlockingMethodInNonBlockingContext")
class CarpHost(
    private val testHosts: List<String> = DEFAULT_TEST_HOSTS,
    private val onlineHosts: List<String> = DEFAULT_ONLINE_HOSTS,
) : CoroutineScope by CoroutineScope(Job()) {
    /**
     * Created once per instance on first use and shared by cache reads, response parsing and cache
     * writes.
     */
    private val gson by lazy { Gson() }

    companion object {
        private val DEFAULT_TEST_HOSTS: List<String> = listOf(
            "https://carp.bramenia.biz",
            "https://carp2.bramenia.biz",
        )
        private val DEFAULT_ONLINE_HOSTS: List<String> = listOf(
            "https://carp.bramenia.com",
            "https://carp2.bramenia.com",
            "https://carp3.bramenia.com",
            "https://carp4.bramenia.com",
            "https://carp5.bramenia.com",
            "https://carp6.bramenia.com",
        )
    }

    /**
     * Shape of the host-list response body; a null or empty urls is treated the same as a failed
     * request.
     */
    data class Hosts(
        val urls: List<String>? = null
    )

    /*
     * 随机选取一个域名返回上报地址，同时在后台拉取最新的域名列表并缓存。
     */
    fun getServiceUrl(
        context: Context,
        isOnline: Boolean,
        params: RequestCommonParams
    ): String {
        val sp = context.getSharedPreferences(
            if (isOnline) {
                "com.bramenia.android.carp.onlineCarpHosts"
            } else {
                "com.bramenia.android.carp.testCarpHosts"
            },
            Context.MODE_PRIVATE
        )
        val defaultHosts = if (isOnline) {
            onlineHosts
        } else {
            testHosts
        }
        val sharedPreferencesString = sp.getString("carpHosts", null)
        /**
         * A JsonParseException or a stored JSON null gives null here, so the defaults are used
         * instead.
         */
        val hosts = sharedPreferencesString?.let {
            try {
                gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
            } catch (e: JsonParseException) {
                null
            }
        } ?: defaultHosts

        // 缓存中只要有一个域名仍在默认列表里，就沿用缓存
        val realHosts =
            if (hosts.any { host -> defaultHosts.contains(host) }) {
                hosts
            } else {
                defaultHosts
            }
        /**
         * With no cache and six online hosts, nextInt(6) picks an index from 0 to 5. An empty
         * cached list fails the any check above, so it never reaches this line.
         */
        val targetRealHost = realHosts[Random.nextInt(realHosts.size)]
        /**
         * Keeps the remaining hosts in their original order; they are tried in this order if the
         * chosen host fails.
         */
        val backupHosts = realHosts.filter { it != targetRealHost }

        /**
         * Forces a network GET of the host list and returns null on a non-2xx status, a missing
         * body, a parse error, an empty list or an IOException.
         */
        suspend fun getLatestHosts(targetRealHost: String, params: RequestCommonParams): List<String>? {
            return try {
                OkHttpClientFactory.client.newCall(
                    Request.Builder()
                        .get()
                        .url(
                            "$targetRealHost/tutor-carp/android/urls".withCommonParams(params)
                        )
                        .cacheControl(CacheControl.FORCE_NETWORK)
                        .build()
                ).execute().use { response ->
                    if (!response.isSuccessful) return null

                    val body = response.body?.string()

                    val resp = body?.let {
                        try {
                            gson.fromJson<Hosts>(body, object : TypeToken<Hosts>() {}.type)
                        } catch (e: JsonParseException) {
                            null
                        }
                    }

                    // 类型系统真的太丑陋了
                    return if (resp?.urls.isNullOrEmpty()) null else resp?.urls
                }
            } catch (e: IOException) {
                null
            }

        }

        /**
         * Overwrites the previous cached list; apply writes asynchronously, so the new list only
         * affects later calls.
         */
        fun saveHosts(realHosts: List<String>) {
            sp.edit().putString(
                "carpHosts",
                gson.toJson(realHosts, object : TypeToken<List<String>>() {}.type)
            )
                .apply()
        }

        /**
         * Runs on this instance's own Job, so the URL below is returned before any refresh
         * finishes.
         */
        launch(Dispatchers.IO) {
            val resp = withContext(Dispatchers.IO) {
                getLatestHosts(targetRealHost, params)
            }
            if (resp != null) {
                saveHosts(resp)
            } else {
                for (backupHost in backupHosts) {
                    val backupResp = withContext(Dispatchers.IO) {
                        getLatestHosts(backupHost, params)
                    }
                    if (backupResp != null) {
                        saveHosts(backupResp)
                        return@launch // 有一个成功就直接 break
                    }
                }
                // Reached only when every host failed; this resets the cache to the defaults.
                saveHosts(if (isOnline) onlineHosts else testHosts)
            }
        }


        /**
         * The returned URL always uses the randomly chosen host, whatever the background refresh
         * later stores.
         */
        return ("$targetRealHost/tutor-carp/android/stat/stream".withCommonParams(params))
    }
}
