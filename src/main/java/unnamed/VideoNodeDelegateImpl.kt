package unnamed

import android.view.View
import android.widget.FrameLayout

import com.zebra.video.player.features.control.VideoNodeDelegate
import com.zebra.video.player.features.control.VideoNodeDelegate.NodeListener
import com.zebra.video.player.features.control.VideoNodeDelegate.VNode

/** Holds a video's nodes and the listeners the control view notifies. */
class VideoNodeDelegateImpl(nodes: List<VNode>) : VideoNodeDelegate {
    override var nodes: List<VNode> = nodes
        private set
    override val listeners: MutableList<NodeListener> = mutableListOf()

    override fun addNodeListener(listener: NodeListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    override fun setNodes(nodes: List<VNode>) {
        this.nodes = nodes
        reached.clear()
    }

    override val endOffset: Int = 0

    /** The nodes already reported as reached, so each is reported once. */
    private val reached = mutableSetOf<VNode>()

    override fun updateVisibleNodes(positionMs: Long) {
        nodes.filter { it.timeOffset <= positionMs && reached.add(it) }
            .forEach { node -> listeners.toList().forEach { it.onNodeReached(node) } }
    }

    override fun renderNodes(container: FrameLayout, initialized: Boolean, max: Long, width: Int) {
        container.removeAllViews()
        if (initialized || max <= 0 || width <= 0) return
        // A square target as tall as the node row, or a fixed width before the row is laid out.
        val targetWidth = container.height.takeIf { it > 0 } ?: TARGET_WIDTH
        nodes.forEach { node ->
            val target = View(container.context)
            target.setOnClickListener { listeners.toList().forEach { it.onNodeClick(node, node.timeOffset) } }
            val x = (node.timeOffset.coerceIn(0L, max) * width / max).toInt()
            container.addView(target, FrameLayout.LayoutParams(targetWidth, FrameLayout.LayoutParams.MATCH_PARENT).apply {
                leftMargin = (x - targetWidth / 2).coerceAtLeast(0)
            })
        }
    }

    private companion object {
        /** The width (px) of a node's tap target when the container has no height yet. */
        const val TARGET_WIDTH = 48
    }
}
