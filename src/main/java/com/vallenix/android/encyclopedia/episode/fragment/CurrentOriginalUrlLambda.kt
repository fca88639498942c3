/*
 * Chooses the video URL for the current content: the encrypted UHD URL when 4K viewing is allowed
 * and that URL is non-empty, otherwise the UD URL.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

internal class CurrentOriginalUrlLambda(
    private val pcfn: PediaCourseFragmentNew
) :
        (PediaCourseState) -> String?
{
    override fun invoke(state: PediaCourseState): String? {
        // The course's flag comes first; the route argument is used only when that gives null, and
        // null from both counts as false.
        return if ((pcfn.viewModel.course?.canWatch4k ?: state.courseArgs.canWatch4K ?: false) &&
            (pcfn.viewModel.currentVideoContent?.encryptUhdVideoUrl?.isNotEmpty() ?: false)
        )
            pcfn.viewModel.currentVideoContent?.encryptUhdVideoUrl
        else
            pcfn.viewModel.currentVideoContent?.udVideoUrl
    }
}
