package unnamed

/**
 * The downloader's logger: one method a level, each with an optional throwable; d and log are the
 * short forms its code calls.
 */
interface ILogger {
    fun debug(throwable: Throwable?, message: String?)

    fun error(throwable: Throwable?, message: String?)

    fun info(throwable: Throwable?, message: String?)

    fun verbose(throwable: Throwable?, message: String?)

    fun warn(throwable: Throwable?, message: String?)

    fun d(throwable: Throwable? = null, msg: String?) = debug(throwable, msg)

    fun log(throwable: Throwable? = null, msg: String?) = info(throwable, msg)
}
