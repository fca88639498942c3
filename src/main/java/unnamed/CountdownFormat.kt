package unnamed

/**
 * A remaining time in milliseconds as a countdown after [activityPrefix]: "限时 02:03:04", with the
 * whole days in front once a day or more is left ("限时 1天 02:03:04").
 */
fun Long.formatCountdown(activityPrefix: String): String {
    val totalSeconds = this / 1000
    val days = totalSeconds / 86_400
    val clock = String.format("%02d:%02d:%02d", (totalSeconds % 86_400) / 3_600, (totalSeconds % 3_600) / 60, totalSeconds % 60)
    return if (days > 0) "$activityPrefix ${days}天 $clock" else "$activityPrefix $clock"
}
