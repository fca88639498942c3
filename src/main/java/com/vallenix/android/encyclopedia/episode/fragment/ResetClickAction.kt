/*
 * Click handler for reset: it asks the view model to reset the unity model, then records the reset
 * analytics event with the question context log params.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import unnamed.Analytics

/**
 * 点击重置
 *
 */
class ResetClickAction(private val fragment: PediaUnityFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.resetUnityModel()
        // 埋点
        Analytics.track(
            "/click/InsideCard/reset",
            *fragment.viewModel.buildLogParams(
                fragment.question,
                fragment.courseArgs,
                fragment.entryId,
                fragment.position
            )
        )
    }
}
