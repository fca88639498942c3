package unnamed

/**
 * Answers a web page's bridge call with an error: the JS bridge sends a Throwable given to a call's
 * result callback back to the page as a failure (code -1 and the message).
 */
object JsCallbackUtils {
    @JvmStatic
    fun invokeError(onReturn: Function1<*, Unit>, error: Throwable) {
        @Suppress("UNCHECKED_CAST")
        (onReturn as (Any?) -> Unit).invoke(error)
    }
}
