/*
 * When invoked with a course state, builds a playback logging helper from the state's course
 * arguments and the fragment. It then stores the helper on the fragment, attaches it to vf if
 * present, and registers its listener. The current and extra URLs are lambdas that read the
 * fragment whenever the helper calls them.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.utils.PediaVideoFrogHelper
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import java.lang.ref.WeakReference

private class PediaCourseFragmentNewVideoFrogInit(private val frag: PediaCourseFragmentNew) : (PediaCourseState) -> Unit {

    override fun invoke(state: PediaCourseState) {
        // The activity is passed as a weak reference. A null offline flag counts as not offline.
        val logger = PediaVideoFrogHelper(
            courseId = state.courseArgs.courseId,
            packId = state.courseArgs.packId,
            sessionId = frag.sessionId,
            chapter = frag.viewModel.chapter,
            isReview = state.courseArgs.isChapterFinished.not(),
            isTrial = frag.isTrialCourse,
            trialFrom = state.courseArgs.trialFrom,
            keyFrom = state.courseArgs.keyFrom,
            baseActivity = WeakReference(frag.activity),
            getCurrentUrl = { PediaCourseFragmentNew.getCurrentVideoUrl(frag).toString() },
            getExtraParams = {
                if (frag.viewModel.course?.trialCourse?.matchTrialSliceExpr == true) {
                    // Only trial courses whose slice expression matches report the picture book
                    // video URL. If the URL is null, toString yields the text "null".
                    frag.viewModel.picBookContent?.videoUrl.toString()
                } else {
                    ""
                }
            },
            isOffline = state.courseArgs.offlineVideo == true
        )
        frag.playbackLogger = logger
        frag.vf?.setFrogHelper(logger)
        logger.listener.register()
    }
}
