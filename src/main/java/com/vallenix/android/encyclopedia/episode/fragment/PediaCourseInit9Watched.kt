/*
 * For offline videos only, records the course as watched. It then reports completion online, or
 * queues it under finished_courses when there is no network. Finally it shows a toast and posts a
 * delayed finish of the activity.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import com.zebra.android.ui.ZToast
import com.zebra.pedia.course.repo.OfflineVideoStore

internal class PediaCourseInit9Watched(
    private val fragment: PediaCourseFragmentNew,
    private val videoFragment: PediaVideoFragmentNew,
) : (PediaCourseState) -> Unit {
    override fun invoke(it: PediaCourseState) {
        // Online courses skip all of this, including the toast and the delayed finish.
        if (it.courseArgs.offlineVideo == true) {
            // The watched pair is stored whether or not the network is up.
            OfflineVideoStore.instance.addPair("watched_courses", fragment.packageId, fragment.courseId)
            if (isNetworkAvailable()) {
                fragment.viewModel.reportCourseFinished()
            } else {
                // Kept locally until the finish can be reported online
                OfflineVideoStore.instance.addPair("finished_courses", fragment.packageId, fragment.courseId)
            }
            ZToast.showToastWithDefaults("已看完")
            postDelayedToMain(3000, PediaCourseInit9Finish(videoFragment))
        }
    }
}
