/*
 * Click handler for continuing study: it records an analytics event carrying the fragment's unity
 * quality plus the view model's log params, then calls onUnityFinished to end the unity step.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import unnamed.Analytics

/**
 * 点击继续学习
 *
 */
class ContinueStudyClickAction(private val fragment: PediaUnityFragment) : () -> Unit {
    override fun invoke() {
        // 埋点
        Analytics.track(
            "/click/InsideCard/continuestudy",
            "happentype" to fragment.unityQuality,
            *fragment.viewModel.buildLogParams(
                fragment.question,
                fragment.courseArgs,
                fragment.entryId,
                fragment.position
            )
        )
        fragment.onUnityFinished()
    }
}
