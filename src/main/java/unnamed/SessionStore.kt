package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The values of the sessions the app has open, by name ("sessionId" is the chapter session a
 * report is tied to). Written from its callers, which only read: a name no page has set reads null.
 */
object SessionStore {
    private val values = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun getValue(key: String): String? = values[key]
}
