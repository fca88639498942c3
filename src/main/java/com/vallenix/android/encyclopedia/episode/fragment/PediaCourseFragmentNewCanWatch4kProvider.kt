/*
 * Decides whether 4K playback is allowed: the loaded course's flag wins, then the launch
 * arguments' flag, otherwise false.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

internal class PediaCourseFragmentNewCanWatch4kProvider(
    private val pediaCourseFragment: PediaCourseFragmentNew,
    private val state: PediaCourseState
): () -> Boolean {
    override fun invoke(): Boolean = pediaCourseFragment.viewModel.course?.canWatch4k ?: state.courseArgs.canWatch4K ?: false
}
