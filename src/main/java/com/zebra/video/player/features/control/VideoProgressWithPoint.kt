package com.zebra.video.player.features.control

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.vallenix.android.zebraenglish.episode.ui.VideoProgress
import unnamed.BackgroundColors
import unnamed.DisplayUtils

/**
 * The control bar's progress bar: a [VideoProgress] that also marks the video's nodes (the marked points of
 * [VideoNodeDelegate]) as dots on the track; a node already done is drawn in the filled colour.
 */
class VideoProgressWithPoint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoProgress(context, attrs, defStyleAttr) {

    private var nodes: List<VideoNodeDelegate.VNode> = emptyList()

    /** The width of a node's icon over the bar (px); a dot is drawn at a third of it. */
    private var nodeIconWidth = 0f

    fun setNodeList(nodes: List<VideoNodeDelegate.VNode>?) {
        this.nodes = nodes ?: emptyList()
        invalidate()
    }

    fun setNodeIconWidth(width: Float) {
        nodeIconWidth = width
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (max <= 0 || nodes.isEmpty()) return
        val radius = if (nodeIconWidth > 0) nodeIconWidth / 6 else DisplayUtils.dpToPx(2.5f).toFloat()
        val centerY = height / 2f
        nodes.forEach { node ->
            val x = (node.timeOffset.coerceIn(0L, max) / max.toFloat() * width).coerceIn(radius, width - radius)
            paint.color = resources.getColor(if (node.finished) BackgroundColors.bg_001 else BackgroundColors.bg_073)
            canvas.drawCircle(x, centerY, radius, paint)
        }
    }
}
