package com.zebra.video.player.features.control

/**
 * The marked points (nodes) of a video, shown on the control view's progress bar; the control view tells the
 * listeners when playback reaches a node or the user taps one.
 */
interface VideoNodeDelegate {
    val nodes: List<VNode>
    val listeners: MutableList<NodeListener>

    fun addNodeListener(listener: NodeListener)

    fun setNodes(nodes: List<VNode>)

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
