/*
 * A TextureView that hands its surface texture lifecycle to an attached player. On API 26 and
 * later a direct listener reports each texture to the player and lets the view free it on
 * destruction. On older versions a caching listener keeps the destroyed texture and puts it back
 * on the view when the view becomes available again, so the player keeps drawing into the same
 * texture. setup attaches the player and may announce an existing texture at once; release frees
 * the textures through the listener before dropping the player.
 */
package com.zebra.video.player.videoview

import android.annotation.TargetApi
import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Build
import android.util.AttributeSet
import android.view.TextureView
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer
import com.zebra.video.player.VideoLogger

class VideoTextureView : TextureView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        surfaceTextureListener = compatListener
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        surfaceTextureListener = compatListener
    }

    constructor(context: Context) : super(context) {
        surfaceTextureListener = compatListener
    }

    interface CompatTextureListener : SurfaceTextureListener {
        fun release()
    }

    class Lock2

    private val tag: String = "VideoTextureView"

    /**
     * Chosen once per view from the running SDK level, the first time the listener is read, which
     * is in the constructor.
     */
    private val compatListener: CompatTextureListener by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DirectTextureListener()
        } else {
            CachingTextureListener()
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private inner class DirectTextureListener : CompatTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            VideoLogger.logInfo(tag, "SurfaceTextureListener onSurfaceTextureAvailable player=$player width=$width height=$height")
            // If no player is attached yet, this call is lost; setup reports an already available
            // texture to cover that case.
            player?.onSurfaceTextureAvailable(surface, width, height)
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            surfaceTexture?.let {
                player?.onSurfaceTextureDestroyed(it)
            }
            // Returning true lets the TextureView free the texture itself after this callback.
            return true
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            // Do nothing
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            // Do nothing
        }

        override fun release() {
            surfaceTexture?.let { player?.onSurfaceTextureDestroyed(it) }
        }
    }

    // Keeps the destroyed texture and reattaches it when the view becomes available again.
    private inner class CachingTextureListener : CompatTextureListener {
        private var cachedTexture: SurfaceTexture? = null

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            // With a cached texture, the view gets it back and the new surface is not reported, so
            // the player is not told about a second texture.
            cachedTexture?.apply {
                this@VideoTextureView.setSurfaceTexture(this)
            }
                ?: run {
                    VideoLogger.logInfo(tag, "SurfaceTextureListenerBelowO onSurfaceTextureAvailable player=$player width=$width height=$height")
                    player?.onSurfaceTextureAvailable(surface, width, height)
                }
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            cachedTexture?.apply {
                // An older cached texture that differs from the one now destroyed is freed, so at
                // most one texture stays cached.
                if (this != surface) {
                    release()
                }
            }
            cachedTexture = surface
            // Returning false stops the view from freeing the texture, which keeps it usable for
            // reattachment.
            return false
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }

        override fun release() {
            surfaceTexture?.apply {
                player?.onSurfaceTextureDestroyed(this)
                release()
            }
            cachedTexture?.apply {
                // Skips the cached texture when it is still the view's current one, so the player
                // is not notified and the texture is not freed twice.
                if (this != surfaceTexture) {
                    player?.onSurfaceTextureDestroyed(this)
                    release()
                }
            }
        }
    }

    private var guard = Lock2()
    var player: IZBCommonPlayer? = null

    fun release() {
        VideoLogger.logInfo(tag, "release")
        // Runs before player is cleared, because the listener notifies the player while freeing
        // textures.
        compatListener.release()
        player = null
    }

    fun setup(videoViewDelegate: VideoViewDelegate, mediaPlayer: IZBCommonPlayer) {
        VideoLogger.logInfo(tag, "setup")
        player = mediaPlayer
        // A texture that became available before setup never reached this player, so it is passed
        // here with a size of 0 by 0.
        surfaceTexture?.let { surfaceTexture ->
            if (isAvailable) {
                VideoLogger.logInfo(tag, "setup onSurfaceTextureAvailable player=$mediaPlayer width=0 height=0")
                mediaPlayer.onSurfaceTextureAvailable(surfaceTexture, 0, 0)
            }
        }
    }
}
