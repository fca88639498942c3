package unnamed

/**
 * The logger of a tag provider, under the names its Java callers use (SpeechRecognizerImpl,
 * EventHandler). The name and expression arguments are what the inlined tag code passed; the tag is
 * the provider's own.
 */
object LoggerFactory {

    @JvmStatic
    fun createLogger(tag: TagProvider, name: String, expression: String): Logger.Tree = Logger.tag(tag.tag)

    @JvmStatic
    fun forTag(tag: TagProvider, name: String, expression: String): Logger.Tree = createLogger(tag, name, expression)
}
