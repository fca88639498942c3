package unnamed

/**
 * The launch service's tracker: each key handed to it (the web app pages looked up at start, with no
 * flag) goes to the log with its flag.
 */
object TrackerHelper : ValueCallback3 {
    override fun onResult(key: String, value: Boolean?) {
        Logger.tag("LaunchTracker").info("track $key $value")
    }
}
