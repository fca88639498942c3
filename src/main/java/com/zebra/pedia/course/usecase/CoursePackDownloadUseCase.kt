/*
 * Adapts the offline download manager singleton to the download-repository and tag-provider
 * interfaces, passing most calls straight through. Snapshot, quota and queue-position queries read
 * the manager's components directly and return an empty result or false while components is null.
 * The queue is read under its own lock. The total downloaded size is derived from the
 * downloaded-packs flow rather than asked of the manager.
 */
package com.zebra.pedia.course.usecase

import com.vallenix.android.encyclopedia.offlinedownload.OfflineDownloadManager
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseTaskSnapshot
import com.vallenix.android.encyclopedia.offlinedownload.data.DownloadedCourseVariants
import com.vallenix.android.encyclopedia.offlinedownload.data.DownloadedPack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.BizTagProvider
import unnamed.DownloadTaskRepository
import unnamed.PlaybackListener2

class CoursePackDownloadUseCase : DownloadTaskRepository, BizTagProvider {
    override fun observeActiveStates(): Flow<List<CourseDownloadState>> {
        return OfflineDownloadManager.observeAllActive()
    }

    class BizTag2:PlaybackListener2{
        override fun getTag(): String = "CoursePackDownloadUseCase"
    }


    override fun download(
        packId: Long,
        courseId: Long,
        qualityKey: String,
        langKey: String
    ): Flow<CourseDownloadState> {
        return OfflineDownloadManager.download(packId, courseId, qualityKey, langKey)
    }


    override fun resume(packId: Long, courseId: Long) {
        OfflineDownloadManager.resume(packId, courseId)
    }

    override fun cancel(packId: Long, courseId: Long) {
        OfflineDownloadManager.cancel(packId, courseId)
    }

    /**
     * Each read builds a new BizTag2, so callers get a distinct instance every time, always
     * carrying the same fixed tag string.
     */
    override val bizTag: PlaybackListener2
        get() = BizTag2()

    override fun getCourseVariants(
        packId: Long,
        courseId: Long
    ): DownloadedCourseVariants? {
        return OfflineDownloadManager.getCourseVariants(packId, courseId)
    }

    override suspend fun deleteDoneInPack(packId: Long) {
        OfflineDownloadManager.deleteDoneInPack(packId)
    }

    override fun refreshPausedProgressFromEngine() {
        OfflineDownloadManager.refreshPausedProgressFromEngine()
    }

    override fun observeCourses(
        packId: Long,
        courseIds: List<Long>
    ): Flow<Map<CourseKey, CourseDownloadState>> {
        // Every course id is paired with the one packId, so duplicate ids in courseIds produce
        // equal keys.
        return OfflineDownloadManager.observeCourses(
            courseIds.map { cid -> CourseKey(packId, cid) },
        )
    }


    override fun getCourseTaskSnapshots(packId: Long): List<CourseTaskSnapshot> {
        val components = OfflineDownloadManager.components ?: return emptyList()
        // The state hub is keyed per task, so one course stored in two quality or language
        // variants yields two snapshots, each with its course state computed from that single task
        // state.
        return components.stateHub.getAll()
            .filterKeys { it.packId == packId }
            .map { (key, state) ->
                val course = key.toCourseKey()
                CourseTaskSnapshot(
                    packId = course.packId,
                    courseId = course.courseId,
                    qualityKey = key.qualityKey,
                    langKey = key.langKey,
                    state = components.computeCourseState(course, listOf(state)),
                )
            }
    }

    override fun isQuotaAvailable(requestedSlots: Int): Boolean {
        // While the manager has no components, quota is reported as unavailable rather than
        // assumed free.
        val components = OfflineDownloadManager.components ?: return false
        return components.quotaState.canReserveQuota(requestedSlots)
    }

    override fun getQueuedPositions(): Map<CourseKey, Int> {
        val components = OfflineDownloadManager.components ?: return emptyMap()
        val queue = components.queue ?: return emptyMap()
        // Holding queue.lock keeps pendingKeys from changing while it is walked, and the finished
        // map is built before the lock is released.
        return synchronized(queue.lock) {
            mutableMapOf<CourseKey, Int>().apply {
                queue.pendingKeys.forEachIndexed { index, key ->
                    // 按课程聚合 pending 列表，并记录该课程在队列中的最小位置
                    val course = key.toCourseKey()
                    val existing = this[course]
                    // Keeps the lowest zero-based index per course: pending keys A(q1) at 0, B at
                    // 1 and A(q2) at 2 give A to 0 and B to 1.
                    if (existing == null || index < existing) {
                        this[course] = index
                    }
                }
            }
        }
    }


    override suspend fun deleteCourse(packId: Long, courseId: Long) {
        OfflineDownloadManager.deleteCourse(packId, courseId)
    }


    override fun observeDownloadedPacks(): Flow<List<DownloadedPack>> {
        return OfflineDownloadManager.observeDownloadedPacks()
    }




    override fun queryDownloadedTotalSize(): Flow<Long> {
        // An empty pack list sums to 0; distinctUntilChanged drops emissions whose total matches
        // the previous one, such as a pack list that changes while its byte sum stays the same.
        return observeDownloadedPacks()
            .map { packs -> packs.sumOf { it.totalSizeBytes } }
            .distinctUntilChanged()
    }

    override fun observeDoneCoursesInPack(packId: Long): Flow<List<CourseKey>> {
        return OfflineDownloadManager.observeDoneCoursesInPack(packId)
    }



}
