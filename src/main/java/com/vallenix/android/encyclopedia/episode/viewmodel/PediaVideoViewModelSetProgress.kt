/*
 * Reducer that returns a copy of the given play state with progress and total replaced, while
 * quality and playState carry over.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel

internal class PediaVideoViewModelSetProgress(
    private val progress: Int,
    private val total: Int
) :
    Function1<PediaVideoPlayState, PediaVideoPlayState> {

    override fun invoke(preState: PediaVideoPlayState): PediaVideoPlayState {
        return preState.copy(progress = progress, total = total)
    }
}
