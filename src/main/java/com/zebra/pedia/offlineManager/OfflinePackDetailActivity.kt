/*
 * Shows the downloaded courses of one offline pack, opens a tapped course for offline playback,
 * and batch-deletes selected courses. onCreate validates the pack id, builds a list made of a
 * header adapter followed by the course adapter, and while the screen is at least STARTED it
 * collects the finished course keys of the pack combined with the total downloaded size. Each
 * emission rebuilds the rows, the watched, progress and last-visited markers, the empty state and
 * the footer. The Edit button toggles selection mode, and the adapter's selection callback drives
 * the delete button. onDeleteClick confirms, clears local watch state for each course, deletes the
 * downloads, then either finishes or leaves edit mode; isEditing and hasCourses are shared between
 * the collector and these click handlers.
 */
package com.zebra.pedia.offlineManager

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.databinding.ActivityOfflinePackDetailBinding
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.pedia.course.repo.OfflineVideoStore
import com.zebra.pedia.course.usecase.CoursePackDownloadUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.*

@Route(path = "/encyclopedia/OfflinePackDetailActivity")
class OfflinePackDetailActivity : ZBBaseActivity() {

    private lateinit var binding: ActivityOfflinePackDetailBinding
    // A missing extra gives 0, and onCreate finishes for any value <= 0, so the code that follows
    // only runs with a positive id.
    private val packId by lazy { intent.getLongExtra("packId", 0L) }
    // An empty name leaves the layout's default title in place.
    private val packName by lazy { intent.getStringExtra("packName") ?: "" }

    private val vipHeaderAdapter by lazy {
        VipHeaderAdapter().apply { setContent("请在会员有效期内观看 过期后无法观看") }
    }

    private val courseAdapter by lazy {
        // The first lambda handles a tap on a course card; the second receives the current
        // selection, whose size sets the delete button's state and count.
        OfflineDownloadedPackAdapter(
            { item ->
                val key = item.key
                // The tap is ignored when the pack or course can no longer be found in the offline
                // repository.
                val pack = offlineVideoRepository.getOfflineVideoInfo(key.packId) ?: return@OfflineDownloadedPackAdapter
                val course = pack.courses?.firstOrNull { it.courseId == key.courseId } ?: return@OfflineDownloadedPackAdapter
                val variants = downloadRepository.getCourseVariants(key.packId, key.courseId)
                // Quality is the variant's key when it is non-empty, else the course's selected
                // quality key, else an empty string; for example, an empty variant key and a
                // course quality "hd" give "hd".
                val quality = variants?.qualityKey?.takeIf { it.isNotEmpty() } ?: course.selectedQuality?.key ?: ""
                val selectedLangs = variants?.langKeys ?: emptySet()
                // Only when both "zh" and "en" were downloaded is an English video URL also passed
                // to the player.
                val isBilingual = "zh" in selectedLangs && "en" in selectedLangs
                // The version parameter joins the sorted language keys with "&", so {"zh","en"}
                // becomes "en&zh"; it is null when no variants are stored.
                Analytics.track("/click/DownloadDetail/lessoncard", *arrayOf(
                    "packageid" to key.packId,
                    "lessonid" to key.courseId,
                    "quality" to quality,
                    "version" to variants?.langKeys?.sorted()?.joinToString("&"),
                ))
                val watermark = pack.watermark
                // Videos are keyed "<quality>_<lang>", for example "hd_zh"; a missing entry yields
                // a null URL.
                val videoUrl = course.videos?.get("${quality}_zh")?.videoUrl
                val enVideoUrl = if (isBilingual) course.videos?.get("${quality}_en")?.videoUrl else null
                val ordinal = course.ordinalInNormalCourse
                CourseLauncher.launch(this, PediaCourseArgs(
                    key.packId, key.courseId, offlineVideo = true,
                    offlineWatermark = watermark, offlineVideoUrl = videoUrl,
                    offlineVideoUrlEn = enVideoUrl, offlineOrdinalInNormalCourse = ordinal
                ))
            },
            { selected -> updateDeleteButton(selected.size) }
        )
    }

    // Selection mode flag; it is reset when the list becomes empty and after a delete that leaves
    // courses.
    private var isEditing = false
    // Set on every list emission; while false, the Edit button does nothing.
    private var hasCourses = false
    private val downloadRepository: DownloadTaskRepository = CoursePackDownloadUseCase()
    private val offlineVideoRepository = OfflineVideoRepository()
    override val enableHDFeature: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate; the matching reportEnd is in onResume.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.global_gray_bg)
        binding = ActivityOfflinePackDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Finishes before any listener or collector is set up, so nothing runs for an invalid id.
        if (packId <= 0) { finish(); return }

        // Only on special devices does the title bar skip the HD white padding and get a fixed
        // 50dp height.
        if (ProductConfigManager.isSpecialDevice()) {
            binding.titleBar.ignoreHDWhitePadding(true)
            binding.titleBar.applyConstraintSet { v -> constrainHeight(v.id, dpToPx(50)) }
        }

        if (packName.isNotEmpty()) binding.tvTitle.text = packName

        binding.btnBack.setOnClickListener { finish() }
        binding.btnEdit.setOnClickListener {
            // Prevents entering selection mode on an empty list.
            if (!hasCourses) return@setOnClickListener
            isEditing = !isEditing
            courseAdapter.setSelectionMode(isEditing)
            updateBottomBar()
        }
        binding.btnDelete.root.setOnClickListener { onDeleteClick(it) }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The header adapter comes first, so the notice row sits above the course rows.
        binding.recyclerView.adapter = ConcatAdapter(vipHeaderAdapter, courseAdapter)

        bindEmptyState(binding.root, binding.emptyContainer)

        binding.bottomBar.applyOfflineFooterBackground()

        lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and restarts on return, so the
            // markers are recomputed when coming back from playback.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits once both flows have emitted and again whenever either does. Each
                // emission first sums the sizeBytes of Done task snapshots per course id; for
                // example, Done tasks of 30 MB and 20 MB for one course give 50 MB.
                combine(
                    downloadRepository.observeDoneCoursesInPack(packId),
                    downloadRepository.queryDownloadedTotalSize()
                ) { keys, totalSize -> keys to totalSize }.collect { (keys, totalSize) ->
                    val sizeMap = downloadRepository.getCourseTaskSnapshots(packId)
                        .mapNotNull { task ->
                            (task.state as? CourseDownloadState.Done)?.let { done ->
                                task.courseId to done.sizeBytes
                            }
                        }
                        .groupBy({ it.first }, { it.second })
                        .mapValues { (_, sizes) -> sizes.sum() }

                    // Keys whose pack or course is missing are dropped, and the rows are ordered
                    // by ordinalInNormalCourse.
                    val items = keys.mapNotNull { key ->
                        val pack = offlineVideoRepository.getOfflineVideoInfo(key.packId) ?: return@mapNotNull null
                        val course = pack.courses?.find { it.courseId == key.courseId } ?: return@mapNotNull null
                        val variants = downloadRepository.getCourseVariants(key.packId, key.courseId)
                        // An absent or empty variant key falls back to the repository's selected
                        // quality.
                        val selectedQuality = variants?.qualityKey
                            ?.takeIf { it.isNotEmpty() }
                            ?: offlineVideoRepository.getSelectedQuality()
                        val variantLangs = variants?.langKeys
                            ?.toList()
                            ?.takeIf { it.isNotEmpty() }
                        // Course type 1 always counts only "zh"; otherwise the stored languages
                        // are used, else the selected language is split on "&", for example
                        // "zh&en" gives zh and en.
                        val langKeys = when {
                            course.courseType == 1 -> listOf("zh")
                            variantLangs != null -> variantLangs
                            else -> offlineVideoRepository.getSelectedLanguage().split("&")
                        }
                        // The estimate adds each language's file size; missing videos count as 0.
                        val totalBytes = langKeys.sumOf { lang ->
                            course.videos?.get("${selectedQuality}_$lang")?.fileSizeBytes ?: 0L
                        }
                        // The row shows the actual downloaded bytes when they are positive,
                        // otherwise the estimate.
                        val completed = sizeMap[course.courseId]
                        course.ordinalInNormalCourse to CourseListItem(
                            key = key,
                            courseNameZh = course.courseNameZh ?: "",
                            coverImageUrl = course.coverImageUrl ?: "",
                            sizeBytes = if (completed != null && completed > 0) completed else totalBytes,
                        )
                    }.sortedBy { it.first }.map { it.second }

                    courseAdapter.submitList(items)
                    // Watched courses get the completed marker and are skipped in the progress
                    // loop.
                    val completedIds = OfflineVideoStore.getLocalWatchedCoursesInPack(packId)
                    // Partial progress in percent, capped at 99; watched courses are skipped
                    val progressIds = HashMap<Long, Int>(items.size)
                    for (item in items) {
                        val cid = item.key.courseId
                        if (cid in completedIds) continue
                        // Courses without stored progress get no progress marker.
                        val (pos, dur) = OfflineVideoStore.getCourseProgress(packId, cid) ?: continue
                        if (dur > 0) {
                            // Integer percent capped at 99, so an unwatched course never shows
                            // 100; for example, pos 30 and dur 60 give 49. A result of 0 is not
                            // stored.
                            val percent = (pos * 99 / dur).toInt().coerceIn(0, 99)
                            if (percent > 0) progressIds[cid] = percent
                        }
                    }
                    // The adapter is refreshed only when either map or set actually changed.
                    if (courseAdapter.completedCourseIds != completedIds ||
                        courseAdapter.progressByCourseId != progressIds) {
                        courseAdapter.completedCourseIds = completedIds
                        courseAdapter.progressByCourseId = progressIds
                        courseAdapter.notifyDataSetChanged()
                    }
                    val lastWatched = OfflineVideoStore.getLastWatched()
                    // The last-visited marker applies only when the last watched pair belongs to
                    // this pack; otherwise null clears it.
                    val lastVisitId = lastWatched?.takeIf { it.first == packId }?.second
                    if (courseAdapter.lastVisitCourseId != lastVisitId) {
                        courseAdapter.lastVisitCourseId = lastVisitId
                        courseAdapter.notifyDataSetChanged()
                    }
                    hasCourses = items.isNotEmpty()
                    // If the list empties while editing, selection mode is turned off so the
                    // delete bar hides.
                    if (!hasCourses && isEditing) {
                        isEditing = false
                        courseAdapter.setSelectionMode(false)
                        updateBottomBar()
                    }
                    // INVISIBLE keeps the Edit button's space in the title bar.
                    binding.btnEdit.visibility = if (hasCourses) View.VISIBLE else View.INVISIBLE
                    binding.emptyContainer.visibility = if (hasCourses) View.GONE else View.VISIBLE
                    binding.recyclerView.visibility = if (hasCourses) View.VISIBLE else View.GONE
                    binding.footerStats.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
                    if (items.isNotEmpty()) {
                        // The footer uses the total downloaded size from the second flow, which
                        // takes no pack id.
                        binding.footerStats.text = DownloadStatsText.describeDownloadStatus(this@OfflinePackDetailActivity, totalSize)
                    }
                }
            }
        }

        // Sent once for each onCreate that passes the id check.
        Analytics.track("/expose/DownloadDetail/enter", "packageid" to packId)
    }

    private fun onDeleteClick(view: View) {
        // The selection is copied before the dialog suspends the coroutine.
        val selected = courseAdapter.selectedKeys.toSet()
        if (selected.isEmpty()) return
        lifecycleScope.launch {
            val confirmed = this@OfflinePackDetailActivity.showAlertDialog(
                title = "确认删除？",
                message = "删除后已下载的" + selected.size + "节课将无法离线观看，需重新下载",
                okText = "确认删除",
                cancelText = "取消",
            )
            // Cancelling leaves the selection and edit mode unchanged.
            if (!confirmed) return@launch

            val allKeys = courseAdapter.currentList.map { it.key }.toSet()
            // Delete-all means the selection equals every listed key; an empty list never counts.
            val isDeleteAll = allKeys.isNotEmpty() && selected == allKeys
            val totalDeletedBytes = courseAdapter.currentList
                .filter { it.key in selected }
                .sumOf { it.sizeBytes }

            // The released size is in whole MiB by integer division; for example, 157286400 bytes
            // give 150.
            Analytics.track("/click/DownloadDetail/batchdelete", *arrayOf(
                "packageid" to packId,
                "lessoncount" to selected.size,
                "releasedsize" to totalDeletedBytes / (1024 * 1024),
            ))

            selected.forEach { key ->
                val cache = OfflineVideoStore
                val (cachedPackId, cachedCourseId) = key.packId to key.courseId
                // A course in the local watched set has its pair recorded under "watched_courses"
                // before its progress is removed.
                val isLocalWatched = cache.getLocalWatchedCoursesInPack(cachedPackId).contains(cachedCourseId)
                if (isLocalWatched) {
                    cache.recordPair("watched_courses", cachedPackId, cachedCourseId)
                }
                cache.removeCourseProgress(cachedPackId, cachedCourseId)
                cache.getLastWatched()?.let {
                    // When the last watched entry points at the deleted course, both stored ids
                    // are set to 0, so the marker is not restored.
                    if (it.first == cachedPackId && it.second == cachedCourseId) {
                        cache.getStorage().putLong("last_watched_pack_id", 0L)
                        cache.getStorage().putLong("last_watched_course_id", 0L)
                    }
                }
                // The download is removed last; the collector then emits the shorter list.
                downloadRepository.deleteCourse(key.packId, key.courseId)
            }
            // After deleting every course the screen closes; otherwise edit mode ends and the
            // bottom bar resets.
            if (isDeleteAll) { finish() }
            else { isEditing = false; courseAdapter.setSelectionMode(false); updateBottomBar() }
        }
    }

    private fun updateBottomBar() {
        binding.btnDelete.root.visibility = if (isEditing) View.VISIBLE else View.GONE
        binding.btnEdit.text = if (isEditing) "取消" else "编辑"
        // Each mode change resets the button to a count of 0, disabled.
        updateDeleteButton(0)
    }

    private fun updateDeleteButton(count: Int) {
        // A count of 0 disables the button, uses the disabled background and hides the count
        // label.
        val enabled = count > 0
        binding.btnDelete.root.isEnabled = enabled
        binding.btnDelete.root.setBackgroundResource(
            if (enabled) R.drawable.bg_offline_delete_button_enabled
            else R.drawable.bg_offline_delete_button_disabled
        )
        binding.btnDelete.tvDeleteCount.text = count.toString()
        binding.btnDelete.tvDeleteCount.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one.
        ActivitySpeedTracker.reportEnd(this)
    }
}
