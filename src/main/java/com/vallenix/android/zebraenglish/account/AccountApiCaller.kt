/*
 * Builds account login and trial-registration calls whose sensitive inputs are encrypted first.
 * Each value goes through EncryptHelper. Failures are logged under the Account tag, and a null
 * result becomes an empty string. Trial registration goes through AccountConfigManager's login
 * helper and is wrapped in ApiCall. Login calls AccountApi.service directly and reads shared state
 * for the request: the sub-user id from KV storage, MessageStateHolder2.value as yfd_s,
 * MessageStateHolder.message as yfd_o and, for the non-Potter path, UserInfo.globalId.
 */
package com.vallenix.android.zebraenglish.account

import com.vallenix.android.network.data.ApiCall
import com.zebra.android.common.model.User
import com.zebra.android.service.account.AccountConfigManager
import com.zebra.lib.log.tags.BizTag
import retrofit2.Call
import unnamed.BizTagProvider
import unnamed.EncryptHelper
import unnamed.KvStorage
import unnamed.MessageStateHolder
import unnamed.MessageStateHolder2
import unnamed.UserInfo
import unnamed.PhoneUtils
import unnamed.Logger

object AccountApiCaller : BizTagProvider {

    override val bizTag: BizTag
        get() = BizTag.Account

    /**
     * The return type is nullable, but this body always returns an ApiCall.
     */
    fun buildTrialRegisterCall(token: String?): ApiCall<User>? {
        // Encryption failures are logged and fall back to an empty value
        val realToken = EncryptHelper.encrypt(token) {
            Logger.tag(BizTag.Account).e(it, "buildTrialRegisterCall encrypt failed")
        } ?: ""
        // This goes through the configured login helper, not through AccountApi directly.
        return ApiCall(AccountConfigManager.config.loginHelperConfig.trialRegister(realToken))
    }

    fun buildLoginCall(phone: String?, verification: String?, isPotter: Boolean): Call<User> {
        // A null verification skips encryption and becomes an empty string, and an encrypt call
        // that yields null also becomes an empty string.
        val realVerification = verification?.let {
            EncryptHelper.encrypt(it) { error ->
                Logger.tag(BizTag.Account).e(error, "buildLoginCall verification encrypt failed")
            }
        } ?: ""
        // The phone is normalized by PhoneUtils before encryption. A null phone is sent as an
        // empty string.
        val realPhone = phone?.let {
            EncryptHelper.encrypt(PhoneUtils.normalize(it)) { error ->
                Logger.tag(BizTag.Account).e(error, "buildLoginCall phone encrypt failed")
            }
        } ?: ""
        return if (isPotter) {
            // When isPotter is true this endpoint is used, which sends no YFD_U user id.
            AccountApi.service.loginForPotter(
                realPhone,
                realVerification,
                KvStorage.instance.getStorage("SubUser").getInt("subUserId"),
                MessageStateHolder2.value,
                MessageStateHolder.message
            )
        } else {
            // The global user id goes into the YFD_U query parameter. The other arguments match
            // the Potter call.
            AccountApi.service.login(
                UserInfo.globalId,
                realPhone,
                realVerification,
                KvStorage.instance.getStorage("SubUser").getInt("subUserId"),
                MessageStateHolder2.value,
                MessageStateHolder.message
            )
        }
    }
}
