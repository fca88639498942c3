/*
 * Lifecycle observer that pauses the player when the owner pauses and resumes it when the owner
 * resumes.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zebra.service.mediaplayer.exo.IZBExoPlayer

fun VideoViewObserver(player: IZBExoPlayer, videoUrl: String): DefaultLifecycleObserver {
    return object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            logTag.log("VideoView onPause")
            // Pauses only a player that is actively playing and not already paused.
            if (player.currentItem.isPlaying && player.isPaused.not()) {
                player.pause()
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            logTag.log("VideoView onResume")
            // Requiring a url match keeps this card from resuming a player that has since been
            // switched to another video.
            if (player.currentItem.url == videoUrl && player.isPlaying.not()) {
                player.resume()
            }
        }
    }
}
