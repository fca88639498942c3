/*
 * Plays the view model's pending audio URL, routing the outcome to PlayAudioSuccess or
 * PlayAudioFailure, both acting on the same fragment.
 */
package com.vallenix.android.encyclopedia.episode.fragment

/**
 * 播放音频
 *
 */
class PlayAudioAction(private val fragment: PediaUnityFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.playAudio(fragment.viewModel.pendingAudioUrl,
            onSuccess = PlayAudioSuccess(fragment),
            onFailure = PlayAudioFailure(fragment))
    }

}
