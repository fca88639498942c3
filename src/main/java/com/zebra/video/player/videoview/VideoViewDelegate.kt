package com.zebra.video.player.videoview

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor
import com.zebra.video.player.VideoPlayData
import com.zebra.video.player.statistics.IVideoBehaviorStatistics
import kotlinx.coroutines.CoroutineScope
import unnamed.ActionCallback
import unnamed.FeaturesManager2
import unnamed.GlobalEventListener

/**
 * Gives features access to the host's lifecycles, the player scope, views and controller. Nullable
 * getters can return null before initialization or when no data is set.
 */
interface VideoViewDelegate {
    val lifecycleOwner: LifecycleOwner

    /**
     * A separate view lifecycle, distinct from lifecycleOwner, for observers that must stop
     * when the view is destroyed.
     */
    val viewLifecycleOwner: LifecycleOwner

    val playerScope: CoroutineScope

    val viewContext: Context

    val featuresManager: FeaturesManager2

    val videoTextureView: View

    val videoView: View

    val videoFeaturesView: View

    val playerController: ZebraVideoPlayController

    fun addGlobalEventListener(globalEventListener: GlobalEventListener)

    val globalEventListeners: ArrayList<GlobalEventListener>

    /**
     * Adds view into the features layer with the given FrameLayout params; actionCallback goes
     * along with it.
     */
    fun addVideoFeatureView(actionCallback: ActionCallback, view: View, layoutParams: FrameLayout.LayoutParams)

    /**
     * Returns null when no frame can be captured.
     */
    fun captureFrame(config: Bitmap.Config): Bitmap?

    /**
     * Callers should check isInitialized before using the player after release.
     */
    fun release()

    val isInitialized: Boolean

    val statistics: IVideoBehaviorStatistics?

    val videoPlayData: VideoPlayData?

    val videoMonitor: VideoMonitor?
}
