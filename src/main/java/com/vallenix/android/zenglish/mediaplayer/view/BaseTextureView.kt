/*
 * Shows video on a TextureView and forwards surface lifecycle events to an attached
 * IZBCommonPlayer. The listener is chosen once by API level. On API 26 and up, the texture is
 * handed back to the view when it is destroyed. On older levels, the texture is kept and set back
 * on the view when a new surface appears. setup attaches a player and passes over a texture that
 * already exists. release lets the active listener tear down the texture and then detaches the
 * player.
 */
package com.vallenix.android.zenglish.mediaplayer.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Build
import android.util.AttributeSet
import android.view.TextureView
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer
import unnamed.ReleasableTextureListener
import unnamed.PlayerView2

class BaseTextureView : TextureView, PlayerView2 {

    override fun getViewType(): ViewType = ViewType.Video
    private var mediaPlayer: IZBCommonPlayer? = null

    private class NullGuard {

    }

    // === Compatibility ===
    private val compatListenerLazy = lazy {
        // The lazy delegate caches the listener, so the constructors and release all use the same
        // instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api26TextureListener()
        } else {
            LegacyTextureListener()
        }
    }

    private val compatTextureListener: ReleasableTextureListener
        get() = compatListenerLazy.value
    private lateinit var nullGuard: NullGuard

    constructor(context: Context) : super(context) {
        surfaceTextureListener = compatTextureListener
        nullGuard = NullGuard()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        surfaceTextureListener = compatTextureListener
        nullGuard = NullGuard()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        surfaceTextureListener = compatTextureListener
        nullGuard = NullGuard()
    }

    override fun setup(mediaPlayer: IZBCommonPlayer) {
        // If the texture became available before any player was attached, the available callback
        // already ran with no one to tell, so the existing texture is passed here with zero width
        // and height.
        val t = surfaceTexture
        if (t != null && isAvailable) {
            mediaPlayer.onSurfaceTextureAvailable(t, 0, 0)
        }
        this.mediaPlayer = mediaPlayer
    }

    override fun release() {
        // This runs before the player is cleared so the listener can still tell it the texture is
        // going away.
        compatTextureListener.release()
        mediaPlayer = null
    }

    @TargetApi(Build.VERSION_CODES.O)
    private inner class Api26TextureListener : ReleasableTextureListener {

        override fun onSurfaceTextureAvailable(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            requireNotNull(nullGuard)
            mediaPlayer?.onSurfaceTextureAvailable(surface, width, height)
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {

        }

        /**
         * Returning true lets the TextureView release the SurfaceTexture itself after this
         * callback.
         */
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            requireNotNull(nullGuard)
            surfaceTexture?.let {
                mediaPlayer?.onSurfaceTextureDestroyed(it)
            }
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

        }

        override fun release() {
            surfaceTexture?.let {
                mediaPlayer?.onSurfaceTextureDestroyed(it)
            }
        }

    }

    private inner class LegacyTextureListener : ReleasableTextureListener {

        /**
         * This is the texture kept from the last destroy, so it can be set back on the view when
         * the view gets a surface again.
         */
        private var pendingSurface: SurfaceTexture? = null

        override fun onSurfaceTextureAvailable(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            // When a kept texture is restored, the player is not notified, because the destroy
            // callback on this path never told it the texture was gone.
            if (pendingSurface != null) {
                // Reuse the surface kept from the last destroy.
                setSurfaceTexture(pendingSurface!!)
            } else {
                requireNotNull(nullGuard)
                mediaPlayer?.onSurfaceTextureAvailable(surface, width, height)
            }
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {

        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            // For example, if destroy arrives with texture B while A is kept, A is released and B
            // is kept. If it is A again, nothing is released.
            pendingSurface?.let {
                if (it != surface) it
                else null
            }?.release()
            pendingSurface = surface
            // Returning false stops the view from releasing the texture, which is now held in
            // pendingSurface.
            return false
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

        }

        override fun release() {
            requireNotNull(nullGuard)
            surfaceTexture?.let {
                mediaPlayer?.onSurfaceTextureDestroyed(it)
                it.release()
            }
            // The kept texture is released separately only when it differs from the current one,
            // so one texture is never released twice.
            pendingSurface?.let {
                if (it != surfaceTexture) it
                else null
            }?.let {
                mediaPlayer?.onSurfaceTextureDestroyed(it)
                it.release()
                pendingSurface = null
            }
        }
    }

}
