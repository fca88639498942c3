/*
 * Maps each audio state onto the detail fragment's audio widgets. PAUSE swaps in the play icon.
 * LOADING shows the state icon with an endlessly repeating loading animation. RESET shows the
 * reset button and the explanation text. Any other state, including null, leaves the views
 * unchanged.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.vallenix.android.bizencyclopedia.handbook.vm.PediaDetailViewModel.AudioState
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.curry.resources.LangUtils
import unnamed.AnimResources
import unnamed.DrawableResources10
import unnamed.StringResourceIds

internal suspend fun PediaHandbookDetailFragment.handleAudioState(it: AudioState?) {
    when (it) {
        AudioState.PAUSE -> {
            ivAudioState?.setImageResource(DrawableResources10.ic_pedia_audio_play)
        }
        AudioState.LOADING -> {
            ivAudioState?.visible()
            ivAudioReset?.gone()
            audioProgress?.gone()
            ivAudioState?.setImageResource(DrawableResources10.ic_pedia_audio_loading)
            val anim = AnimationUtils.loadAnimation(
                requireContext(),
                AnimResources.pedia_audio_loading_anim
            )
            // The animation repeats until it is cleared, and here only the RESET branch clears it.
            anim?.repeatCount = Animation.INFINITE
            ivAudioState?.startAnimation(anim)
        }
        AudioState.RESET -> {
            ivAudioReset?.visible()
            ivAudioState?.gone()
            audioProgress?.gone()
            // Cancels the infinite animation started by the LOADING branch, because hiding the
            // icon alone does not stop it.
            ivAudioState?.clearAnimation()
            tvAudio?.text = LangUtils.formatString(StringResourceIds.pedia_audio_explain)
        }
        else -> {}
    }
}
