package unnamed

/**
 * Home check that shows the kick-out logout notice when one is pending.
 */
interface ILoginVerifyUseCase {
    fun showKickOutLogoutDialogIfNeeded()
}
