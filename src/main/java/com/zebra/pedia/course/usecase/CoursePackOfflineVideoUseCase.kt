/*
 * Supplies the offline-download settings and per-course download states for one course pack.
 * initOfflineVideo sets the enabled flag from the locally cached OfflineVideoInfo first, then
 * fetches the info from the network in the caller's scope, replaces it, re-emits the flag and
 * downloads the watermark and cover images. initDownloadStatesObserve turns each emitted course
 * list into CourseKey values and copies OfflineDownloadManager's states for them into one
 * StateFlow. Until these init methods run, the getters return null, false and an empty map.
 */
package com.zebra.pedia.course.usecase

import com.vallenix.android.encyclopedia.offlinedownload.OfflineDownloadManager
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey
import com.vallenix.android.zebraenglish.zdownload.ZDownloadWrapper
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody
import com.zebra.pedia.course.data.CourseCard
import com.zebra.pedia.course.data.OfflineVideoInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import unnamed.OfflineVideoRepository
import com.zebra.pedia.course.repo.getFromNetwork
import unnamed.OfflineVideoUseCase

class CoursePackOfflineVideoUseCase : OfflineVideoUseCase {

    // =======================
    //        下载相关
    // =======================
    private var offlineVideoInfo: OfflineVideoInfo? = null
    /**
     * Local store that initOfflineVideo reads synchronously, before any network result arrives.
     */
    private val offlineVideoCache = OfflineVideoRepository()

    // 下载功能是否启用
    private val offlineDownloadEnabled = MutableStateFlow(false)
    /**
     * Starts false and becomes true only when the loaded info has enableOfflineDownload == true.
     */
    override fun getOfflineDownloadEnabledFlow(): StateFlow<Boolean> =
        offlineDownloadEnabled.asStateFlow()

    // 课程下载状态
    private val downloadStates = MutableStateFlow<Map<CourseKey, CourseDownloadState>>(emptyMap());
    private val downloadStatesFlow = downloadStates.asStateFlow()
    /**
     * Handle to the current observeCourses collection, so that the next course list can cancel it.
     */
    private var courseStatesJob: Job? = null

    override fun initOfflineVideo(coroutineScope: CoroutineScope, packId: Long) {
        // 先尝试读取本地缓存，快速更新开关
        offlineVideoInfo = offlineVideoCache.getOfflineVideoInfo(packId)
        // A missing cache entry gives null, so the flag is false. tryEmit on a MutableStateFlow
        // always succeeds.
        offlineDownloadEnabled.tryEmit(offlineVideoInfo?.enableOfflineDownload == true)

        // The network fetch runs in the background, so the cached value and flag stay in use until
        // the response replaces them.
        coroutineScope.async {
            offlineVideoCache.getFromNetwork(packId)
                .onSuccessBody { body ->
                    offlineVideoInfo = body
                    // The same null-to-false rule as the cache step, so a successful response
                    // overrides the cached flag.
                    offlineDownloadEnabled.tryEmit(offlineVideoInfo?.enableOfflineDownload == true)

                    //预下载所有配置图片
                    offlineVideoInfo?.let { info ->
                        val resourceUrls = mutableListOf<String>()
                        val watermarkUrl = info.watermark?.imageUrl
                        // Only non-empty URLs are queued, watermark before cover. If both are
                        // missing, the list stays empty.
                        if (!watermarkUrl.isNullOrEmpty()) {
                            resourceUrls.add(watermarkUrl)
                        }

                        val coverUrl = info.packCoverImageUrl
                        if (!coverUrl.isNullOrEmpty()) {
                            resourceUrls.add(coverUrl)
                        }

                        // A separate coroutine in the same scope, so the image downloads are not
                        // tied to the network block's result.
                        coroutineScope.launch {
                            ZDownloadWrapper.zebraDownloadMulti(this, resourceUrls)
                                .start()
                        }
                    }
                }
                .single()
                .isSuccess
        }
    }

    /**
     * 初始化下载状态订阅
     */
    override fun initDownloadStatesObserve(
        coroutineScope: CoroutineScope,
        packId: Long,
        flow: Flow<List<CourseCard>>
    ) {
        // 将课程列表转换为课程 key，订阅这些课程的下载状态
        flow.onEach { it ->
            val keys = it?.map { CourseKey(packId, it.courseId) } ?: emptyList()
            courseStatesJob?.cancel()
            courseStatesJob = OfflineDownloadManager.observeCourses(keys)
                .onEach {
                    // Each emission of the course list cancels the previous observeCourses
                    // collection and starts a new one in coroutineScope, so only the latest key
                    // set writes here.
                    downloadStates.value = it
                }
                .launchIn(coroutineScope)
        }.launchIn(coroutineScope)
    }

    /**
     * Returns the network info once a response has succeeded, otherwise the cached info.
     */
    override fun getOfflineVideoInfo2(): OfflineVideoInfo? {
        return offlineVideoInfo
    }

    override fun getDownloadStatesFlow(): StateFlow<Map<CourseKey, CourseDownloadState>> {
        return downloadStatesFlow
    }
}
