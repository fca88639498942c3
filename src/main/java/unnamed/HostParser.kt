package unnamed

/**
 * Turns the upload host text (one host, or several separated by commas) into the host list a
 * network diagnosis takes.
 */
object HostParser {
    @JvmStatic
    fun toHostList(host: String): List<String> =
        host.split(',').map { it.trim() }.filter { it.isNotEmpty() }
}
