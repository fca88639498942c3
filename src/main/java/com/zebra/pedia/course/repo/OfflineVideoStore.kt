/*
 * Keeps course activity that could not reach the server (started courses, watch progress, finished
 * courses) in a per-user key-value store and uploads it later, and also serves cached watch state
 * to callers. Pending courses are stored as "packId_courseId" strings in string sets, while watch
 * progress is stored as Gson JSON under per-course keys listed in an index set. init starts one
 * upload attempt and retries whenever a network becomes available or a login broadcast arrives.
 * Every path funnels into uploadPendingOfflineRecord, and each entry leaves storage only after its
 * request succeeds.
 */
package com.zebra.pedia.course.repo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.vallenix.android.encyclopedia.episode.api.EncyclopediaApi
import com.vallenix.android.encyclopedia.episode.data.CourseReport
import com.vallenix.android.encyclopedia.episode.data.PediaCourseWatchProgress
import com.vallenix.android.encyclopedia.episode.data.PediaPackRecord
import com.zebra.android.network.retrofit.flow.FlowExtension.autoRetry
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import unnamed.AppContextProvider
import unnamed.KeyValueStore
import unnamed.KvStorage
import unnamed.NetworkTools
import com.google.gson.Gson

object OfflineVideoStore {
    /**
     * The store is looked up by the current user id on every call, so reads and writes hit the
     * store of whoever is logged in at that moment.
     */
    fun getStorage(): KeyValueStore = KvStorage.getUserStore(NAME, AccountServiceApi.userLogic.userId)

    // 没网缓存的接口数据，后面有网了上报上去
    private val scope = CoroutineScope(SupervisorJob())
    /**
     * Only tried, never awaited, so overlapping upload triggers are dropped rather than queued.
     */
    private val mutex = Mutex()

    fun init() {
        // 有网络的时候尝试上报道网络中
        scope.launch { uploadPendingOfflineRecord() }

        // 注册网络监听器
        val connectivityManager = AppContextProvider.context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as? ConnectivityManager
        // A default NetworkRequest matches any network, so each newly available network triggers
        // another upload attempt.
        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    scope.launch { uploadPendingOfflineRecord() }
                }
            }
        )

        // 注册登录监听器
        val filter = IntentFilter("login_success")
        val loginReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Login changes the user id behind getStorage, so this uploads the records held
                // for the newly logged-in user.
                if ("login_success" == intent?.action) {
                    scope.launch {
                        uploadPendingOfflineRecord()
                    }
                }
            }
        }
        LocalBroadcastManager
            .getInstance(AppContextProvider.context)
            .registerReceiver(loginReceiver, filter)
    }

    /**
     * Returns without doing anything when offline or when another run holds the lock. Uploads go
     * in a fixed order, and each request is awaited with single() before the next begins, so an
     * exception from any request stops the rest of the run; finally releases the lock either way.
     */
    suspend fun uploadPendingOfflineRecord() {
        if (!NetworkTools.isNetworkAvailable()) {
            return
        }

        // 锁住，防止同时批量上报多次
        if (!mutex.tryLock()) {
            return
        }

        try {
            // 开始课程
            uploadPendingStartedCourses()

            // 观看进度
            uploadPendingWatchProgress()

            // 完成课程
            uploadPendingFinishedCourses()
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Sends one report per pending "finished_courses" pair; a pair leaves the set only inside
     * onSuccessBody, so a failed one stays for the next run.
     */
    private suspend fun uploadPendingFinishedCourses() {
        getPairs("finished_courses").forEach { (packId, courseId) ->
            EncyclopediaApi.INSTANCE.service
                .updateEncyclopediaReport(
                    CourseReport(AccountServiceApi.userLogic.userId, packId, courseId)
                )
                .autoRetry()
                .onSuccessBody {
                    recordPair("finished_courses", packId, courseId)
                }
                .single()
        }
    }

    /**
     * Maps index keys to parsed progress, skipping keys whose JSON is missing or fails to parse;
     * those keys stay in the index.
     */
    private suspend fun uploadPendingWatchProgress() {
        val allMap = getStorage().getStringSet("watch_progress_index")?.mapNotNull { key ->
            val jsonValue = getStorage().getString("watch_progress_${key}")
            val progress = jsonValue?.let { runCatching { Gson().fromJson(it, PediaCourseWatchProgress::class.java) }.getOrNull() } ?: return@mapNotNull null
            key to progress
        }?.toMap() ?: emptyMap()

        allMap.forEach { entry ->
            val packId = entry.key.split("_").firstOrNull()?.toLongOrNull() ?: return@forEach

            EncyclopediaApi.INSTANCE.service
                .updateCourseWatchProgress(entry.value)
                .autoRetry()
                .onSuccessBody {
                    // The key is rebuilt from the uploaded object rather than taken from the
                    // index, e.g. courseId 34 and languageType 1 give "12_34_1"; the JSON and
                    // index entry are removed only when this matches the stored key.
                    val courseKey = "${packId}_${entry.value.courseId}_${entry.value.languageType}"
                    getStorage().remove("watch_progress_${courseKey}")

                    val current = getStorage().getStringSet("watch_progress_index") ?: emptySet()
                    getStorage().putStringSet(
                        "watch_progress_index", current.minusElement(courseKey)
                    )
                }
                .single()
        }
    }


    /**
     * Same flow as the finished-course upload, for the "started_courses" set and updatePackRecord.
     */
    private suspend fun uploadPendingStartedCourses() {
        getPairs("started_courses").forEach { (packId, courseId) ->
            EncyclopediaApi.INSTANCE.service
                .updatePackRecord(
                    PediaPackRecord(AccountServiceApi.userLogic.userId, packId, courseId)
                )
                .autoRetry()
                .onSuccessBody {
                    recordPair("started_courses", packId, courseId)
                }
                .single()
        }
    }

    fun getLastWatched(): Pair<Long, Long>? {
        val packId = getStorage().getLong(
            "last_watched_pack_id"
        )
        val courseId = getStorage().getLong(
            "last_watched_course_id"
        )

        // A stored 0 for either id is treated as nothing recorded.
        return if (packId != 0L && courseId != 0L) {
            packId to courseId
        } else {
            null
        }
    }

    /**
     * Keeps only "watched_courses" pairs with this pack id and returns their course ids; malformed
     * entries were already dropped by getPairs.
     */
    fun getLocalWatchedCoursesInPack(packId: Long): Set<Long> {
        /**
         * 获取到本地缓存的观看课程
         */
        return getPairs("watched_courses")
            .asSequence()
            .filter { (currentPackId, _) ->
                currentPackId == packId
            }
            .map { (_, courseId) ->
                courseId
            }.toSet()
    }

    /**
     * 缓存进度相关
     */
    fun getCourseProgress(packId: Long, videoId: Long): Pair<Long, Long>? {
        val progressStr = getStorage().getString(
            "course_progress_${packId}_${videoId}"
        ) ?: return null
        // The value is "position_rate", e.g. "15000_2" gives (15000, 2); any other count of parts
        // or a non-numeric part returns null.
        val parts = progressStr.split("_")
        return if (parts.size == 2) {
            parts[0].toLongOrNull()?.let { position ->
                parts[1].toLongOrNull()?.let { rate -> position to rate }
            }
        } else {
            null
        }
    }

    fun removeCourseProgress(packId: Long, videoId: Long) {
        getStorage().remove(
            "course_progress_${packId}_${videoId}"
        )
    }

    /**
     * Removes the "packId_courseId" string from the set named by type; removing an absent entry
     * rewrites the set unchanged.
     */
    fun recordPair(type: String, packId: Long, courseId: Long) {
        val current = getStorage().getStringSet(type) ?: emptySet()
        getStorage().putStringSet(type, current.minusElement("${packId}_${courseId}"))
    }

    /**
     * Adds the string to the set; recording the same pair twice keeps one entry.
     */
    fun record(type: String, packId: Long, courseId: Long) {
        val current = getStorage().getStringSet(type) ?: emptySet()
        getStorage().putStringSet(type, current.plusElement("${packId}_${courseId}"))
    }

    private fun getPairs(type: String): Set<Pair<Long, Long>> {
        // Parses "packId_courseId" strings into pairs, e.g. "5_9" gives (5, 9) while "5_9_1" or
        // "5_x" is dropped; a missing set yields an empty result.
        return getStorage().getStringSet(type)?.mapNotNull {
            val parts = it.split("_")
            if (parts.size == 2) {
                parts[0].toLongOrNull()?.let { packId ->
                    parts[1].toLongOrNull()?.let { courseId -> packId to courseId }
                }
            } else {
                null
            }
        }?.toSet() ?: emptySet()
    }

    /**
     * Storage name passed with the user id to KvStorage.getUserStore.
     */
    private const val NAME = "storage_offline_video"
}
