/*
 * Reducer that returns a copy of the given play state with only quality replaced, while the other
 * fields carry over.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel

internal class PediaVideoViewModelSetQuality(
    private val quality: Int
) :
    Function1<PediaVideoPlayState, PediaVideoPlayState> {

    override fun invoke(preState: PediaVideoPlayState): PediaVideoPlayState {
        return preState.copy(quality = quality)
    }
}
