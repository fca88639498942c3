package com.zebra.video.player.features.control

import android.widget.FrameLayout

/**
 * The marked points (nodes) of a video, shown on the control view's progress bar; the control view tells the
 * listeners when playback reaches a node or the user taps one.
 */
interface VideoNodeDelegate {
    val nodes: List<VNode>
    val listeners: MutableList<NodeListener>

    fun addNodeListener(listener: NodeListener)

    fun setNodes(nodes: List<VNode>)

    /** The width (px) of a node's mark on the progress bar; 0 for the bar's own dot size. */
    val endOffset: Int

    /** Playback (or the duration known) reached [positionMs]: the listeners hear of each node reached. */
    fun updateVisibleNodes(positionMs: Long)

    /**
     * Lays the nodes' tap targets over the progress bar in [container]: a node at its time within [max] ms along
     * [width] px; a tap tells the listeners. Nothing is laid while [initialized] is set or no duration is known.
     */
    fun renderNodes(container: FrameLayout, initialized: Boolean, max: Long, width: Int)

    /** A node at [timeOffset] (ms); [finished] marks a node already done. */
    data class VNode(
        val timeOffset: Long,
        val finished: Boolean = false,
        val enablePodFallback: Boolean = false,
    )

    interface NodeListener {
        fun onNodeReached(node: VNode?)

        fun onNodeClick(node: VNode?, progress: Long)
    }
}
