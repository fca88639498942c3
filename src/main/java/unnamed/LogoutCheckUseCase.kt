package unnamed

/**
 * Home check that shows the blocked-account logout notice when the account is flagged.
 */
interface LogoutCheckUseCase {
    fun showDialogIfNeeded()
}
