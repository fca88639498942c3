package unnamed

/**
 * The open Frog sessions: each name started gets the time it started as its id, until it ends.
 * Events carry the ids of the sessions open when they are sent.
 */
class Session(val key: Int) {
    private val open = LinkedHashMap<String, Long>()

    val sessionId: Map<String, Long>
        get() = synchronized(open) { LinkedHashMap(open) }

    fun start(name: String) {
        synchronized(open) { open[name] = System.currentTimeMillis() }
    }

    fun end(name: String) {
        synchronized(open) { open.remove(name) }
    }
}
