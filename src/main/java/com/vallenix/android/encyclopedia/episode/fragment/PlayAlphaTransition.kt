/*
 * Suspends while the transition player plays an alpha-channel video from a local file, logging the
 * start. It resumes once playback ends or fails, and asks for the next page first in either case.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.data.EncyclopediaCourseChapter
import com.vallenix.android.encyclopedia.episode.utils.EncyclopediaClogHelper
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.TransitionParams
import unnamed.resumeSafely

/**
 * Both onEnded and onError switch the page and resume the continuation.
 */
internal suspend fun PediaCourseFragmentNew.playAlphaTransition(
    videoFile: File,
    chapter: EncyclopediaCourseChapter,
    alphaVideoUrl: String,
    switchNextPage: () -> Unit,
    hasSwitchPage: Ref.BooleanRef,
) = suspendCancellableCoroutine<Unit> { cont ->
    EncyclopediaClogHelper.buildClog("type" to "alphaVideo").i("Course/Transition/Start")

    transitionVideoPlayer?.run {
        // Both callbacks call switchNextPage before resuming, so the page change is requested
        // before the suspended caller continues. transAnimationOffSet comes from the chapter
        // unchanged.
        play(
            TransitionParams(
                videoPath = videoFile.path,
                transAnimationOffSet = chapter.transAnimationOffSet,
                onEnded = {
                    switchNextPage()
                    resumeSafely(cont, Unit)
                },
                onError = {
                    if (!hasSwitchPage.element) {
                        // The error is logged only while hasSwitchPage is still false, so a
                        // failure after the page has already switched is not reported.
                        // switchNextPage and the resume still run in both cases.
                        EncyclopediaClogHelper.buildClog("type" to "alphaVideo").i("Course/Transition/Error")
                    }
                    switchNextPage()
                    resumeSafely(cont, Unit)
                },
                alphaVideoUrl = alphaVideoUrl
            )
        )
    }
}
