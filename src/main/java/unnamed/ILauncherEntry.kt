package unnamed

/**
 * A screen opened as a launcher entry: it is closed through [finishEntry] rather than a plain finish.
 */
interface ILauncherEntry {
    fun finishEntry()
}
