package unnamed

/** Handles one JS bridge call with its parsed bean; the bean is null when the arguments did not parse. */
fun interface JsBridgeHandler<T> {
    fun handle(bean: T?)
}
