package unnamed

/**
 * The launcher of the live screens that the live wrapper service hands out. The interface names no
 * members, so it has none.
 */
object LiveActivityLauncherImpl : LiveActivityLauncher
