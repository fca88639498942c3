/*
 * Starts or restarts playback of videoUrl on the shared player when the video view's effect
 * launches.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import com.zebra.service.mediaplayer.exo.IZBExoPlayer

suspend fun VideoViewLaunchedEffect(
    player: IZBExoPlayer,
    videoUrl: String,
) {
    logTag.log("VideoView LaunchedEffect")
    player.run {
        // Same url means resume the existing item. A different url needs stop, a new url and
        // prepare.
        if (currentItem.url == videoUrl) {
            //恢复播放状态
            player.resume()
        } else {
            player.stop()
            player.url = videoUrl
            player.prepare(true)
        }
    }
}
