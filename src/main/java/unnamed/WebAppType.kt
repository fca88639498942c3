package unnamed

/**
 * Type whose name is reported as "WebApp".
 */
object WebAppType : UniLogger() {

    override val logTag: String
        get() = "WebApp"
}
