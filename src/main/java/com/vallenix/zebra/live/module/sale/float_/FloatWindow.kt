/*
 * Holds a video view and a room bundle that may be set before or after the window is shown:
 * showVideoView inflates the layout and adds it as an overlay, and attachVideoView moves the video
 * view into its container whenever both exist. hideVideoView takes the window down but keeps the
 * video view and bundle for a later show; release drops them too. The bundle is read only by the
 * tap handler.
 */
package com.vallenix.zebra.live.module.sale.float_

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.vallenix.zebra.live.commerce.databinding.MercFloatVideoBinding
import com.vallenix.zebra.live.conan.sale.router.LiveCommercePageRouter
import com.vallenix.zebra.live.room.RoomBundle

/**
 * The floating window over other screens that carries the live video (layout merc_float_video);
 * FloatWindowManager holds the one instance.
 */
class FloatWindow {
    private var videoView: View? = null
    private var roomBundle: RoomBundle? = null
    private var binding: MercFloatVideoBinding? = null
    private var windowManager: WindowManager? = null

    fun setVideoView(videoView: View) {
        this.videoView = videoView
        // Attaches at once only while the window is shown; otherwise showVideoView attaches it
        // after the window is added.
        binding?.let { attachVideoView(it) }
    }

    fun setRoomBundle(roomBundle: RoomBundle) {
        this.roomBundle = roomBundle
    }

    /**
     * Adds the window through the application's WindowManager; onFail runs when the system
     * refuses it (e.g. no overlay permission).
     */
    fun showVideoView(activity: Activity, onSuccess: () -> Unit, onFail: () -> Unit) {
        val context = activity.applicationContext
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val floatBinding = MercFloatVideoBinding.inflate(LayoutInflater.from(context))
        // The handler reads roomBundle at tap time, so a bundle set after showing is still used.
        floatBinding.mercFloatClickItem.setOnClickListener { onFloatWindowClick(this, it) }
        // TYPE_APPLICATION_OVERLAY from API 26 on and the older phone type before it;
        // FLAG_NOT_FOCUSABLE keeps key input going to the screen underneath.
        val params = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // Anchored to the bottom corner on the end side, which is the left in right-to-left
        // layouts.
        params.gravity = Gravity.END or Gravity.BOTTOM
        // addView throws when the system refuses the window; binding and windowManager then stay
        // null, so hideVideoView and changeStatus do nothing.
        try {
            manager.addView(floatBinding.root, params)
        } catch (e: RuntimeException) {
            onFail()
            return
        }
        // Stored only after a successful add; a non-null binding is what marks the window as
        // shown.
        binding = floatBinding
        windowManager = manager
        attachVideoView(floatBinding)
        onSuccess()
    }

    fun hideVideoView() {
        val floatBinding = binding ?: return
        // The video view is taken out of its container first, so it is not left inside the layout
        // being removed and can be added to a new one on the next show.
        videoView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        windowManager?.removeView(floatBinding.root)
        binding = null
        windowManager = null
    }

    fun release() {
        hideVideoView()
        videoView = null
        roomBundle = null
    }

    /**
     * Shows the one view of the layout that matches the status.
     */
    fun changeStatus(status: FloatViewStatus) {
        // Does nothing while the window is not shown. Example: LOADING and INIT both show only the
        // loading view, and LEAVE shows only the background image.
        val floatBinding = binding ?: return
        floatBinding.mercFloatPlaying.visibility = if (status == FloatViewStatus.PLAYING) View.VISIBLE else View.GONE
        floatBinding.mercFloatVideoLoadingView.visibility =
            if (status == FloatViewStatus.LOADING || status == FloatViewStatus.INIT) View.VISIBLE else View.GONE
        floatBinding.mercFloatVideoError.visibility = if (status == FloatViewStatus.ERROR) View.VISIBLE else View.GONE
        floatBinding.mercVideoBgImage.visibility = if (status == FloatViewStatus.LEAVE) View.VISIBLE else View.GONE
    }

    private fun attachVideoView(floatBinding: MercFloatVideoBinding) {
        val view = videoView ?: return
        // Already in this container: adding it again would throw, since a view with a parent
        // cannot be added; a view in any other parent is first removed from it.
        if (view.parent === floatBinding.mercFloatVideoContainer) {
            return
        }
        (view.parent as? ViewGroup)?.removeView(view)
        floatBinding.mercFloatVideoContainer.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    companion object {
        /**
         * A tap on the window goes back to the live room it plays.
         */
        @JvmStatic
        fun onFloatWindowClick(window: FloatWindow, view: View) {
            // Nothing happens before setRoomBundle is called or after release.
            val roomBundle = window.roomBundle ?: return
            LiveCommercePageRouter.startSaleActivity(view.context, roomBundle.episodeId, roomBundle.from)
        }

        /**
         * The screen height in pixels for the given context: the display height the float window
         * is given (RetrofitFactory.getSize).
         */
        @JvmStatic
        fun measureSize(context: Context): Int {
            // Uses the context's current display metrics, so in landscape this is the shorter side
            // of the screen.
            return context.resources.displayMetrics.heightPixels
        }
    }
}
