/*
 * Callable action that switches the fragment's view model to the video page.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage

class SwitchToVideoPage(private val fragment: PediaCourseFragmentNew) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setPediaCoursePage(
            PediaCoursePage.VIDEO
        )
    }
}
