package unnamed

/**
 * A flag as the web app performance logs send it: "1" for true, "0" for false.
 */
fun Boolean.toSpeedParam(): String = if (this) "1" else "0"
