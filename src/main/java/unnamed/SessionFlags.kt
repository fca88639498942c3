package unnamed

/**
 * Per-session flag; ZAccountHelper clears it after each login so the check runs again for the new user.
 */
object SessionFlags {
    @JvmField
    var checked: Boolean = false
}
