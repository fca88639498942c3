/*
 * Saves a learner's course watch progress for a PediaCourseFragmentNew, either by uploading it
 * through EncyclopediaApi or by storing it in OfflineVideoStore. lastProgressUpdater builds a
 * function of PediaCourseState. For offline-video courses, that function first saves a
 * progress/duration pair. It then either stores a serialized PediaCourseWatchProgress under an
 * indexed key when the network is unavailable, or launches saveCourseWatchProgress on the IO
 * dispatcher. Both paths map the fragment's language to a LanguageType value in the same way.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.api.EncyclopediaApi
import com.vallenix.android.encyclopedia.episode.data.PediaCourseWatchProgress
import com.vallenix.android.encyclopedia.episode.viewmodel.LanguageType
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.pedia.course.repo.OfflineVideoStore
import com.zebra.video.player.features.quality.Language
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.GsonUtils
import unnamed.NetworkUtils
import unnamed.toNonNullLong

/**
 * Suspends until the upload call, wrapped with autoRetry, is awaited; with(FlowExtension) brings
 * those extension functions into scope.
 */
internal suspend fun PediaCourseFragmentNew.saveCourseWatchProgress(
    progress: Long,
    isQuestion: Boolean
) {
    with(FlowExtension) {
        EncyclopediaApi.instance.service.updateCourseWatchProgress(
            PediaCourseWatchProgress(
                courseId,
                progress,
                (if (language == Language.LANGUAGE_CN) LanguageType.LANGUAGE_TYPE_CN
                else LanguageType.LANGUAGE_TYPE_EN).value,
                isQuestion
            )
        ).autoRetry().await()
    }
}

/**
 * Returns Any because the offline branch yields Unit and the other yields the launched Job.
 */
internal fun PediaCourseFragmentNew.lastProgressUpdater(
    progress: Long,
    isQuestion: Boolean
): (PediaCourseState) -> Any = { state ->
    val duration = videoFragment?.duration.toNonNullLong()
    if (state.courseArgs.offlineVideo == true && duration > 0) {
        val video = OfflineVideoStore.storage
        // With packId 7, courseId 42, progress 120 and duration 300, the key is
        // course_progress_7_42 and the value is 120_300; this is skipped when the duration is not
        // positive.
        video.put("course_progress_${state.courseArgs.packId}_$courseId", "${progress}_${duration}")
    }
    if (state.courseArgs.offlineVideo == true && !NetworkUtils.isNetworkAvailable()) {
        // Without network, keep the progress locally and record its key in the index set
        val video = OfflineVideoStore.storage
        PediaCourseWatchProgress(
            courseId,
            progress,
            (if (language == Language.LANGUAGE_CN) LanguageType.LANGUAGE_TYPE_CN
            else LanguageType.LANGUAGE_TYPE_EN).value,
            isQuestion
        ).apply {
            val name = "${state.courseArgs.packId}_${courseId}_${languageType}"
            video.put(
                "watch_progress_$name",
                GsonUtils.toJson3(this)
            )
            // A missing set is treated as empty; since it is a set, each name is kept once and
            // repeated saves only overwrite the entry.
            val oldIndexSet = video.getStringSet("watch_progress_index") ?: setOf()
            video.putStringSet("watch_progress_index", oldIndexSet + name)
        }
        Unit
    } else {
        launch(Dispatchers.IO) {
            saveCourseWatchProgress(progress, isQuestion)
        }
    }
}
