package unnamed

/**
 * Java-facing logger: each call sends one log under the given tag.
 */
interface UniLoggerForJava {

    fun error(tag: String)

    fun info(tag: String)
}
