/*
 * Shows the kick-out logout dialog when a kick-out is pending, or only clears the pending flag if
 * the user is already logged out.
 */
package com.zebra.pedia.home.frame.usecase

import com.vallenix.android.zebraenglish.dialog.DialogType
import com.zebra.android.login.verify.api.BizLoginVerifyServiceApi
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.service.account.AccountServiceApi
import unnamed.ILoginVerifyUseCase

internal class LoginVerifyUseCase : ILoginVerifyUseCase {

    override fun showKickOutLogoutDialogIfNeeded() {
        if (BizLoginVerifyServiceApi.kickOut.isKickOutPending()) {
            if (AccountServiceApi.userLogic.isLoggedOut()) {
                BizLoginVerifyServiceApi.kickOut.setKickOutPending(false)
            } else {
                // The flag is cleared only when the dialog hides, so calls made before then still
                // see it as pending.
                HomeSupportServiceApi.homeDialogHelper.showDialog(
                    DialogType.MqttKickOutLogout,
                    onDialogHide = {
                        BizLoginVerifyServiceApi.kickOut.setKickOutPending(false)
                    })
            }
        }
    }
}
