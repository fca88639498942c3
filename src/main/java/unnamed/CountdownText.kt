package unnamed

/**
 * A countdown label for a time left in milliseconds: the prefix, then hours, minutes and seconds
 * as HH:mm:ss, with whole days before them when at least one day is left.
 * For example 90_061_000 ms with "限时" gives "限时 1天 01:01:01".
 */
fun Long.toCountdownText(prefix: String): String {
    val totalSeconds = this / 1000
    val days = totalSeconds / 86_400
    val clock = "%02d:%02d:%02d".format(totalSeconds % 86_400 / 3600, totalSeconds % 3600 / 60, totalSeconds % 60)
    return if (days > 0) "$prefix ${days}天 $clock" else "$prefix $clock"
}
