/*
 * Position callback that passes each player position, converted to Int, to the fragment's subtitle
 * view.
 */
package com.vallenix.android.zebraenglish.fragment

import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer

class PlayerSubtitleListener(
    private val fragment: VideoPlayFragment,
    private val player: IZBCommonPlayer
) : (Long) -> Unit {
    override fun invoke(position: Long) {
        fragment.subtitleView?.updateSubtitle(position.toInt())
        player.duration
    }
}
