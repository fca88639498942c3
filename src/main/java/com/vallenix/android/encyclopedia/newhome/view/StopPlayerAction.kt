package com.vallenix.android.encyclopedia.newhome.view

import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer

/**
 * Callback that reveals the video by fading the cover out, then starts playback.
 */
internal class StopPlayerAction(
    private val view: RecommendBigCardView,
    private val videoPlayer: IZBCommonPlayer
) : () -> Unit {
    override fun invoke() {
        view.animateCover(0f)
        // setLooping(true) is the player's start-or-resume (restart if stopped) call.
        videoPlayer.setLooping(true)
    }
}
