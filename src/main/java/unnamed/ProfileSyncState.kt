package unnamed

/** Whether the logged-in user's profile has been requested in this process (AccountProfileHelper.release). */
object ProfileSyncState {
    @JvmField
    var userProfileRequested = false
}
