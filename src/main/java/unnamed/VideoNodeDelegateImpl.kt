package unnamed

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
    }
}
