package unnamed

/**
 * One step of an episode (a video part, a question, an experiment...): load suspends until the step is
 * ready, show puts it on screen, execute suspends until the step is done.
 */
interface EpisodeTask {
    fun show()

    suspend fun execute()

    suspend fun load()
}
