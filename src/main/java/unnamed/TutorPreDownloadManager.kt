package unnamed

/**
 * A second pre-downloader that runs after the main one: started when the main run completes,
 * paused and resumed with it.
 */
interface TutorPreDownloadManager {
    fun start()

    fun pause()

    fun resume()
}
