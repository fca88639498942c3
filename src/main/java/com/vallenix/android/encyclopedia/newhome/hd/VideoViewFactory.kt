/*
 * Returns a view-creating lambda that reuses a pooled SimpleVideoView when its Activity is still
 * alive and otherwise creates one with the given context. It records the view in state and
 * attaches the player.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import com.vallenix.android.zenglish.mediaplayer.view.SimpleVideoView
import com.zebra.service.mediaplayer.exo.IZBExoPlayer
import unnamed.ViewPool

fun VideoViewFactory(
    player: IZBExoPlayer,
    videoView: MutableState<SimpleVideoView>,
): (Context) -> SimpleVideoView {
    return { cxt ->
        val video: SimpleVideoView = (ViewPool.views.getOrPut(SimpleVideoView::class.java.canonicalName ?: "") { ArrayList() }.run {
            if (isEmpty()) {
                SimpleVideoView(cxt)
            } else {
                (removeAt(0) as SimpleVideoView).let {
                    if (!it.context.let {
                        if (it is Activity) {
                            it.isDestroyed.not()
                        } else {
                            false
                        }
                    }) {
                        SimpleVideoView(cxt)
                    } else {
                        it
                    }
                }
            }
        })
        // Stored before setup so VideoViewDisposer can later find and recycle this exact view.
        videoView.value = video
        video.apply {
            setResizeMode(4)
            setup(player)
        }
    }
}
