/*
 * Reducer that returns a copy of the given play state with only playState replaced, while
 * progress, total and quality carry over.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel

internal class PediaVideoViewModelSetState(
    private val playState: PediaPlayState
) :
    Function1<PediaVideoPlayState, PediaVideoPlayState> {

    override fun invoke(preState: PediaVideoPlayState): PediaVideoPlayState {
        return preState.copy(playState = playState)
    }
}
