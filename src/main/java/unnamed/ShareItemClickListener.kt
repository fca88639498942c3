package unnamed

/**
 * Click action of one channel in the web app's share window: tells the page which channel was
 * picked.
 */
class ShareItemClickListener(
    private val callback: (String) -> Unit,
    private val channel: String
) : Runnable {
    override fun run() {
        callback(channel)
    }
}
