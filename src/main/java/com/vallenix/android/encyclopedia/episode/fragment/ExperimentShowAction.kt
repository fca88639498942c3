/*
 * Tells the web-app event state that the experiment is being shown.
 */
package com.vallenix.android.encyclopedia.episode.fragment

/**
 * 显示 experiment
 */
class ExperimentShowAction(private val fragment: PediaCourseFragmentNew) : () -> Unit {

    override fun invoke() = with(fragment) {
        webAppEventState.onShow("experiment")
    }
}
