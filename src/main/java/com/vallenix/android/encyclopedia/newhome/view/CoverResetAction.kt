package com.vallenix.android.encyclopedia.newhome.view

import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer

class CoverResetAction(
    private val view: NewPostView,
    private val videoPlayer: IZBCommonPlayer,
) : () -> kotlin.Unit {
    /**
     * Fades the cover out to show the video, then starts playback.
     */
    override fun invoke() {
        view.setCoverAlpha(0f)
        // setLooping(true) is the player's start-or-resume (restart if stopped) call.
        videoPlayer.setLooping(true)
    }
}
