/*
 * Creates the body of a Compose DisposableEffect that ties a video player to a lifecycle. Invoking
 * it registers a VideoViewObserver for the player and URL on the owner's lifecycle. It then
 * returns a VideoViewDisposer, which Compose calls when the effect leaves composition.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zenglish.mediaplayer.view.SimpleVideoView
import com.zebra.service.mediaplayer.exo.IZBExoPlayer
import unnamed.PlayerHolder

class VideoViewEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val player: IZBExoPlayer,
    private val videoUrl: String,
    private val cacheKey: String,
    private val playerConfig: PlayerHolder?,
    private val videoView: MutableState<SimpleVideoView>,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(dispose: DisposableEffectScope): DisposableEffectResult {
        val observer = VideoViewObserver(player, videoUrl)
        lifecycleOwner.lifecycle.addObserver(observer)
        // The disposer gets the same observer instance that was just registered, along with the
        // player, cache key, holder and view state, so the teardown acts on exactly what this call
        // set up.
        return VideoViewDisposer(lifecycleOwner, observer, player, cacheKey, playerConfig, videoView)
    }
}
