/*
 * Records the video size the engine reports on the player, then tells each video listener, passing
 * the sample aspect ratio as a float, e.g. sarNum 4 and sarDen 3 give about 1.333.
 */
package com.vallenix.android.zenglish.mediaplayer.ylplayer

class CreatePlayerSizeTask(
    private val player: ZBYLPlayer,
    private val width: Int,
    private val height: Int,
    private val sarNum: Int,
    private val sarDen: Int
) : () -> Unit {
    override fun invoke() {
        player.videoWidth = width;
        player.videoHeight = height;
        player.videoListeners.forEach {
            it.onVideoSizeChanged(
                width,
                height,
                sarNum * 1f / sarDen
            )
        }
    }
}
