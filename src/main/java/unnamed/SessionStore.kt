package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The values of the sessions the app has open, by name ("sessionId" is the chapter session a
 * report is tied to). Its callers only read them: a name no page has set reads null.
 */
object SessionStore {
    private val values = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun getValue(key: String): String? = values[key]
}
