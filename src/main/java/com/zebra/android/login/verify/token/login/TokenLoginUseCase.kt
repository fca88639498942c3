/*
 * Logs a user in with a token, then sets up the local session for that user. tokenLogin collects
 * the login flow once, with the loading state set true for the whole collection. An error response
 * shows a toast, then either emits a finish event on HTTP 412 or re-emits verifyType so observers
 * can run verification again. A success response goes to afterLogin, which stores the user and
 * logs out any other user who was logged in. It then sends an analytics event, tries up to three
 * times to fetch the profile through ProfileCallback, and always ends by emitting the finish
 * event.
 */
package com.zebra.android.login.verify.token.login

import com.vallenix.android.zebraenglish.account.data.Profile
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.common.model.User
import com.zebra.android.common.util.VendorUtils
import com.zebra.android.ui.ZToast
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.misc.ZebraMiscApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ZResponse
import unnamed.Analytics
import unnamed.Logger
import unnamed.LoginFlowEvents
import unnamed.LoginVerifyStrings
import unnamed.MessageStateHolder
import unnamed.MessageStateHolder2
import unnamed.VerifyParamsHolder
import unnamed.TokenLoginUseCaseApi
import unnamed.PhoneUtils

class TokenLoginUseCase(
    @JvmField val verifyType: VerifyType,
) : TokenLoginUseCaseApi {

    /**
     * Set true by onStart and cleared by onCompletion, which also runs when the flow fails or is
     * cancelled.
     */
    @JvmField
    val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun getLoading(): StateFlow<Boolean> {
        return loading
    }

    /**
     * Created with no replay and no buffer. With collectors present, emit suspends until they
     * receive the value. With no collector, the value is dropped.
     */
    @JvmField
    val verifyTypeFlow: MutableSharedFlow<VerifyType> = MutableSharedFlow()

    override fun getVerifyTypeEvents(): SharedFlow<VerifyType> {
        return verifyTypeFlow
    }

    fun logger(): Logger.Tree {
        return Logger.Tagged("TokenLoginUC", "tag(commonTag.tag)")
    }


    override suspend fun tokenLogin(token: String) {
        logger().debug("tokenLogin")
        val flow = TokenLoginApi.instance.service.tokenLogin(
            token,
            MessageStateHolder2.value,
            MessageStateHolder.message,
        ).onStart {
            loading.value = true
        }.onCompletion {
            loading.value = false
        }.onEach { res ->
            if (res is ZResponse.ErrorBase) {
                logger().error(res.exception, "tokenLogin onError ")
                // A 412 status is handled as a written-off account, so the whole login flow ends
                // instead of asking for a new verification.
                if (res is ZResponse.HttpError && res.httpCode == 412) {
                    logger().debug("账号被注销")
                    ZToast.showResToast(LoginVerifyStrings.login_verify_account_write_off)
                    LoginFlowEvents.finishEvents.emit(Unit)
                } else {
                    logger().debug("refreshVerify")
                    ZToast.showResToast(LoginVerifyStrings.login_verify_verify_failed)
                    verifyTypeFlow.emit(verifyType)
                }
            }
        }
        // The error handler above belongs to this same chain. Nothing runs until collect, and this
        // single collection applies both onEach handlers to each response in order.
        flow.onEach { res ->
            if (res is ZResponse.Success) {
                afterLogin(res.body)
            }
        }.collect()

    }


    private suspend fun afterLogin(user: User) {
        logger().debug("afterLogin user:${user.id}")
        val userLogic = AccountServiceApi.userLogic
        // Read before setUser, so it still holds the earlier id that the logout check and status
        // below compare against.
        val trialId = userLogic.getTrialId()
        userLogic.setPhone(PhoneUtils.normalize(user.phone))
        userLogic.setAreaCode(86)
        AccountServiceApi.changeKidHelper.checkClear(user.id)
        // A session left by a different user is logged out before the new user is stored.
        if (userLogic.isLogin() && trialId != user.id) {
            AccountServiceApi.logoutLogic.logout()
        }
        userLogic.clearSession()
        userLogic.setUser(user)

        // Worked example: trialId 5 and user.id 5 give status 1, while trialId 5 and user.id 8
        // give status 2.
        val status = if (trialId == user.id) 1 else 2
        logger().info("trialId:$trialId, status:$status")
        AccountServiceApi.loginHelperCaller.onLogin(user)
        val vendor = VendorUtils.vendor
        val channelId = VerifyParamsHolder.frogParams?.channelId ?: ""
        val failType = VerifyParamsHolder.frogParams?.failType ?: ""
        // QR_CODE login reports page_type 3, and every other verifyType reports 4.
        val pageType = if (verifyType == VerifyType.QR_CODE) {
            3
        } else {
            4
        }
        Analytics.log(
            "/event/LoginPage/registerSuccess", *arrayOf(
                "vendor" to vendor,
                "channelid" to channelId,
                "fail_type" to failType,
                "page_type" to pageType,
                "status" to status,
            )
        )
        ZebraMiscApi.deviceInfoUtils.reportDeviceInfo()
        //getProfile
        var profile: Profile? = null
        // getProfile returns null both for a null error and for any thrown exception, so either
        // kind of failure leads to another attempt.
        for (i in 0..2) { //最多获取3次
            profile = getProfile()
            if (profile != null) {
                break
            }
        }
        logger().debug("profile:${profile?.writeJson()}")
        // A missing profile is logged and shown as a toast, but the finish event below is still
        // emitted.
        if (profile == null) {
            SlsClog.logToConan("secondVerify/getUserProfileFailed")
            ZToast.showToast("获取用户信息失败")
        } else {
            AccountServiceApi.userLogic.setProfile(profile)
        }
        LoginFlowEvents.finishEvents.emit(Unit)
    }

    private suspend fun getProfile(): Profile? {
        return try {
            // Suspends until ProfileCallback resumes the continuation from the callback-based
            // call.
            suspendCancellableCoroutine { continuation ->
                logger().debug("get Profile")
                AccountServiceApi.profileHelper
                    .getCurrentProfileCall()
                    .call(null, ProfileCallback(continuation))
            }
        } catch (e: Throwable) {
            logger().error(e, "get Profile onFailed")
            null
        }
    }

}
