/*
 * Builds the cleanup a DisposableEffect runs when the video view leaves composition. It unhooks
 * the lifecycle observer, pauses the player, clears the holder's view references and parks the
 * holder in PlayerPool under key. It then returns the view to the ViewPool list that
 * VideoViewFactory takes from, but only while its Activity is alive.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zenglish.mediaplayer.view.SimpleVideoView
import com.zebra.service.mediaplayer.exo.IZBExoPlayer
import unnamed.PlayerHolder
import unnamed.PlayerPool
import unnamed.ViewPool

fun VideoViewDisposer(
    owner: LifecycleOwner,
    observer: DefaultLifecycleObserver,
    player: IZBExoPlayer,
    key: String,
    playerConfig: PlayerHolder,
    videoView: MutableState<SimpleVideoView?>,
): DisposableEffectResult {

    return object : DisposableEffectResult {
        override fun dispose() {
            logTag.log("VideoView onDispose")
            // Removed first so that a later onResume cannot restart the player after disposal.
            owner.lifecycle.removeObserver(observer)
            player.pause()
            playerConfig.apply {
                // Drops the holder's links to the view before the holder is pooled, so the pooled
                // holder does not keep the disposed view.
                surface.view = null
                listener.view = null
            }
            PlayerPool.holders[key] = playerConfig
            videoView.value?.apply {
                // A non-Activity context or a destroyed Activity makes this false, so the view is
                // not pooled.
                if (context.let {
                    if (it is Activity) {
                        it.isDestroyed.not()
                    } else {
                        false
                    }
                }) {
                    // A view with a parent cannot be added to another parent, so it is detached
                    // before being pooled for reuse.
                    if (this.parent != null) {
                        (this.parent as? ViewGroup)?.removeView(this)
                    }
                    //回收view
                    (ViewPool.views.getOrPut(SimpleVideoView::class.java.canonicalName ?: "") { ArrayList() }.run {
                        // The pool holds at most 12 views, and any view beyond that is simply not
                        // kept.
                        if (size < 12) {
                            add(this@apply)
                        }
                    })
                }
            }
        }
    }
}
