package unnamed

/**
 * Shared instance that logs under the "Infra" tag.
 */
object LogDispatcher : UniLogger() {

    override val logTag: String
        get() = "Infra"
}
