package com.zebra.video.player.videoview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zebra.android.service.zebraVideoPlayer.ZebraVideoPlayerConfigManager
import com.zebra.video.player.VideoLogger
import unnamed.ActionCallback
import unnamed.LayoutIds16

class VideoFeatureView : FrameLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater
            .from(context)
            .inflate(LayoutIds16.layout_zebra_video_player_features_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater
            .from(context)
            .inflate(LayoutIds16.layout_zebra_video_player_features_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater
            .from(context)
            .inflate(LayoutIds16.layout_zebra_video_player_features_view, this)
    }

    private val tag: String = "VideoFeatureView"

    // Each configured feature view type mapped to its position in the configured list.
    private val ordinalsLazy: Lazy<Map<ActionCallback, Int>> = lazy {
        // Resolved on first use, so the player config must be ready before the first feature view
        // is added.
        ZebraVideoPlayerConfigManager.config.allFeatureViews.mapIndexed { ordinal, type -> type to ordinal }.toMap()
    }

    private val allFeatureViewTypeOrdinals: Map<ActionCallback, Int>
        get() = ordinalsLazy.value

    internal val featureViewOrdinals: MutableMap<ActionCallback, Int> = mutableMapOf()

    var delegate: VideoViewDelegate? = null

    fun setup(videoViewDelegate: VideoViewDelegate) {
        VideoLogger.logInfo(tag, "setup")
        delegate = videoViewDelegate
    }

    /** Drops every feature view; the player view calls it when it is released. */
    fun release() {
        VideoLogger.logInfo(tag, "release")
        removeAllViews()
        featureViewOrdinals.clear()
        delegate = null
    }

    // Replaces the view of the given type, keeping feature views sorted by their configured order.
    fun replaceFeatureView(viewType: ActionCallback, view: View, layoutParams: LayoutParams) {
        // The stored index is the child position refreshed on every insert, so removing it first keeps
        // the child count equal to the number of tracked types.
        this.featureViewOrdinals[viewType]?.let {
            this.removeViewAt(it)
            this.featureViewOrdinals.remove(viewType)
        }
        // A placeholder entry lets the new type take part in the sort below; its value is
        // overwritten once the real index is known.
        this.featureViewOrdinals[viewType] = 0
        // Types missing from the configured list sort as ordinal 0, next to the first configured
        // type. With configured order A, B, C and only A and C present, adding B sorts to A, B, C
        // and inserts at index 1.
        val sortedTypeList = this.featureViewOrdinals.keys.sortedWith(Comparator<ActionCallback> { left, right ->
            compareValues(this.allFeatureViewTypeOrdinals[left] ?: 0, this.allFeatureViewTypeOrdinals[right] ?: 0)
        })
        val insertIndex = sortedTypeList.indexOfFirst { it == viewType }
        // Every tracked type's index is refreshed, since types after this insert shift by one.
        sortedTypeList.forEachIndexed { index, type -> this.featureViewOrdinals[type] = index }
        this.addView(view, insertIndex, layoutParams)
        VideoLogger.logInfo(tag, "replaceFeatureView insertIndex=$insertIndex viewsCount=$childCount view=$view")
    }
}
