package unnamed

/**
 * Whether the next notification-permission result should be logged as a click on the system
 * authorization popup: set when the popup's enter event is logged, cleared once the click is logged.
 */
object NotifyPermissionFrogState {
    @JvmField
    var shouldReportClick = false
}
