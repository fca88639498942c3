/*
 * Handles back on the video page. It logs the return first, then runs the add-to-course flow,
 * finishes at once for a finished chapter, or shows an exit dialog.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import androidx.lifecycle.lifecycleScope
import com.vallenix.android.encyclopedia.episode.utils.EncyclopediaClogHelper

internal fun PediaCourseFragmentNew.handleVideoBackPressed() {
    playbackLogger?.onReturn(-1, -1, -1, true, false, language)
    // Checked before the chapter state, so a visible prompt wins even when the chapter is
    // finished.
    if (videoFragment?.isAddToCourseVisible == true) {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            finishVideoBackAsync()
        }
    } else if (isChapterFinished()) {
        videoFragment?.onBackPressed()
        EncyclopediaClogHelper.buildClog("videoTime" to (playbackLogger?.listener?.lastPosition ?: 0L))
            .i("Course/Episode/Back")
        unityFragment?.destroyUnity()
        activity?.finish()
    } else {
        lifecycleScope.launchWhenStarted {
            showExitDialog()
        }
    }
}
