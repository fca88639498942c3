package unnamed

/**
 * The anti-addiction settings as the settings screen reads them: the daily usage limit and the game
 * usage limit, in minutes (-1 = no limit).
 */
interface ReadOnlyState {
    val usageLimit: Int
    val gameUsageLimit: Int
}
