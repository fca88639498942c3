package unnamed

import android.os.SystemClock

/**
 * The web app pages (question, mind map, experiment) of the encyclopedia course screen
 * (PediaCourseFragmentNew): the node each scene shows, the current one, and whether its load
 * error was reported already (reported once per node).
 */
class WebAppEventTracker {
    class Node(val scene: String, val nodeIndex: Int, val url: String?) {
        val startTime: Long = SystemClock.elapsedRealtime()
        var errorReported: Boolean = false

        /** ms since the node was shown. */
        fun duration(): Long = SystemClock.elapsedRealtime() - startTime
    }

    val nodes: MutableMap<String, Node> = LinkedHashMap()
    var current: Node? = null

    private val logger = Logger.Tagged("WebAppEventTracker", Logger.tag("Encyclopedia-NativeContainer-null"))

    /** Starts the node of a scene shown at [nodeIndex] of the course; it becomes the current node. */
    fun track(scene: String, nodeIndex: Int, url: String?) {
        val node = Node(scene, nodeIndex, url)
        nodes[scene] = node
        current = node
        logger.info("show scene=$scene nodeIndex=$nodeIndex url=$url")
    }

    /** Logs a load error of a scene's node and marks the node as reported. */
    fun reportError(scene: String, nodeIndex: Int, url: String?) {
        nodes[scene]?.errorReported = true
        logger.error("web app error scene=$scene nodeIndex=$nodeIndex url=$url")
    }

    /** Ends the current node (its scene's node goes too). */
    fun endCurrent() {
        val node = current ?: return
        current = null
        endScene(node.scene)
    }

    /** Ends the node of a scene, logging how long it was shown. */
    fun endScene(scene: String) {
        val node = nodes.remove(scene) ?: return
        if (current === node) current = null
        logger.info("end scene=$scene nodeIndex=${node.nodeIndex} duration=${node.duration()}")
    }
}
