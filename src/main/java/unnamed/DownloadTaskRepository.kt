/*
 * Contract for the offline course downloads, each course addressed by a pack id and course id
 * pair. Ongoing state is read through Flows, the deletes are suspend functions, and the other
 * calls are plain functions.
 */
package unnamed

import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseTaskSnapshot
import com.vallenix.android.encyclopedia.offlinedownload.data.DownloadedCourseVariants
import com.vallenix.android.encyclopedia.offlinedownload.data.DownloadedPack
import kotlinx.coroutines.flow.Flow

/**
 * The offline course-pack downloads as the screens see them (CoursePackDownloadUseCase implements it
 * over OfflineDownloadManager).
 */
interface DownloadTaskRepository {
    /**
     * A Flow, so a collector keeps receiving new lists until it stops collecting.
     */
    fun observeActiveStates(): Flow<List<CourseDownloadState>>

    /**
     * The quality and language keys choose which variant of the course is fetched. The returned
     * Flow carries that one course's states.
     */
    fun download(packId: Long, courseId: Long, qualityKey: String, langKey: String): Flow<CourseDownloadState>

    fun resume(packId: Long, courseId: Long)

    fun cancel(packId: Long, courseId: Long)

    /**
     * Nullable, so callers must handle a course that has no variants on record.
     */
    fun getCourseVariants(packId: Long, courseId: Long): DownloadedCourseVariants?

    suspend fun deleteDoneInPack(packId: Long)

    fun refreshPausedProgressFromEngine()

    /**
     * Each emitted map is keyed by CourseKey, covering the given course ids of one pack.
     */
    fun observeCourses(packId: Long, courseIds: List<Long>): Flow<Map<CourseKey, CourseDownloadState>>

    fun getCourseTaskSnapshots(packId: Long): List<CourseTaskSnapshot>

    /**
     * Answers before a download is started, for the number of slots the caller wants.
     */
    fun isQuotaAvailable(requestedSlots: Int): Boolean

    /**
     * Maps a course key to its position in the queue.
     */
    fun getQueuedPositions(): Map<CourseKey, Int>

    suspend fun deleteCourse(packId: Long, courseId: Long)

    fun observeDownloadedPacks(): Flow<List<DownloadedPack>>

    fun queryDownloadedTotalSize(): Flow<Long>

    /**
     * Emits the keys of the finished courses of one pack.
     */
    fun observeDoneCoursesInPack(packId: Long): Flow<List<CourseKey>>
}
