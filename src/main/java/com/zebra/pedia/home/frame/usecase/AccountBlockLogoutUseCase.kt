/*
 * Shows the account-block logout dialog while the login-block flag is enabled, and clears the flag
 * afterwards. If the user is already logged out, it clears the flag with no dialog.
 */
package com.zebra.pedia.home.frame.usecase

import com.vallenix.android.zebraenglish.dialog.DialogType
import com.vallenix.android.zebraenglish.dialog.IHomeDialogHelper
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.service.account.AccountServiceApi
import unnamed.LogoutCheckUseCase

class AccountBlockLogoutUseCase : LogoutCheckUseCase {

    override fun showDialogIfNeeded() {
        // When the flag is off this returns at once, so calls do nothing until the flag is enabled
        // again.
        if (!AccountServiceApi.loginBlockHelper.isEnabled()) return
        if (AccountServiceApi.userLogic.isLoggedOut()) {
            // Without this reset, the still-set flag would show the dialog on a later call after
            // the user logs in again.
            AccountServiceApi.loginBlockHelper.setEnabled(false)
            return
        }
        // The block flag is cleared once the dialog calls back.
        HomeSupportServiceApi.homeDialogHelper.showDialog(
            DialogType.AccountBlockLogout,
            onDialogHide = { AccountServiceApi.loginBlockHelper.setEnabled(false) }
        )
    }
}
