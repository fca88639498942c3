/*
 * Ends the experiment scene on the fragment's web-app event state when invoked.
 */
package com.vallenix.android.encyclopedia.episode.fragment

/**
 * 结束 experiment
 */
class ExperimentEndAction(private val fragment: PediaCourseFragmentNew) : () -> Unit {

    override fun invoke() = with(fragment) {
        webAppEventState.endScene("experiment")
    }
}
