/*
 * Drives the SMS verification-code page: it reads the phone, country code and channel from the
 * page's argument bundle, logs page analytics, and runs a phone-and-code login when the code
 * reaches six characters. The login result comes back through a listener object. Failures show a
 * toast, may emit an account-block config, may route to a second verification page, and are
 * logged. The success path and the second-verification finish event both end by quitting the auth
 * page and posting true to loginSucceeded, so the view should observe that LiveData and collect
 * accountBlockFlow.
 */
package com.vallenix.android.zebraenglish.login.verify.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.account.LoginFrogUtil
import com.vallenix.android.zebraenglish.authlogin.activity.AuthLoginHelper
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.login.phone.country.code.PhoneCodeInfo
import com.vallenix.android.zebraenglish.util.LoginErrorData
import com.vallenix.android.zebraenglish.util.showToast
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeInScope
import com.zebra.android.login.block.AccountBlockConfig
import com.zebra.android.login.guide.ProfileGuideHelper
import com.zebra.android.login.verify.api.BizLoginVerifyPageRouter
import com.zebra.android.login.verify.api.BizLoginVerifyServiceApi
import com.zebra.android.login.verify.api.SecondVerifyFrogParams
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.misc.ZebraMiscApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.AccountBlockCodes
import unnamed.Analytics
import unnamed.JsonUtils
import unnamed.LoadingHost
import unnamed.Logger4
import unnamed.LoginErrorListener
import unnamed.PhoneCodeSelector
import unnamed.Preconditions2
import unnamed.SpeedFormatter

/**
 * The PhoneCodeSelector interface is delegated to smsUseCase, so its members forward there, and
 * onCleared passes the clear on to it as well.
 */
class VerifyViewModel(
    private val smsUseCase: PhoneCodeSelector
) : ViewModel(), IViewModel,
    PhoneCodeSelector by smsUseCase {

    /**
     * A getter, so Logger4.tag is called again on every log statement.
     */
    private val logger
        get() = Logger4.tag("VerifyViewModel")

    var args: Bundle? = null

    /**
     * Makes sure the codeComplete event is logged at most once per ViewModel instance, even if
     * several login attempts are made.
     */
    private var codeCompleteReported = false

    val phoneEmpty: LiveData<Boolean> = MutableLiveData()
    val sentMessage: LiveData<String> = MutableLiveData()
    val loginLoading: LiveData<Boolean> = MutableLiveData()
    val loginSucceeded: LiveData<Boolean> = MutableLiveData()
    /**
     * Uses the default MutableSharedFlow with no replay and no buffer, so a block config emitted
     * while nobody is collecting is dropped.
     */
    val accountBlockFlow: MutableSharedFlow<AccountBlockConfig> = MutableSharedFlow()

    val channelId: Int
        get() {
            // With no args or no key this returns -1, and that value goes into analytics and the
            // login call.
            return args?.getInt("channelId", -1) ?: -1
        }

    val countryCode: Int
        get() {
            // Falls back to 86 when the bundle or its "phone" parcelable is missing; phone
            // likewise falls back to an empty string.
            return args?.getParcelable<PhoneCodeInfo>("phone")?.countryCode
                ?: 86
        }

    val phone: String
        get() {
            return args?.getParcelable<PhoneCodeInfo>("phone")?.phone ?: ""
        }

    /**
     * Returns 1 only when AuthLoginHelper.failType equals 103000, and 0 otherwise; it is read
     * again on each access.
     */
    val phoneStatus: Int
        get() = if (AuthLoginHelper.failType == 103000) {
            1
        } else {
            0
        }

    init {
        // Collection is tied to viewModelScope, so it stops when the ViewModel is cleared. A
        // finished second verification counts as a successful login here.
        BizLoginVerifyServiceApi.onVerifyFinish.observeInScope(viewModelScope) {
            AuthLoginHelper.quitAuthPage()
            loginSucceeded.postLiveData(true)
        }
    }

    fun logPageExpose() {
        // An empty phone posts phoneEmpty and skips both the sent message and the expose event.
        if (phone.isEmpty()) {
            phoneEmpty.postLiveData(true)
        } else {
            // The message label depends on ProductConfigManager.isSpecialDevice(), for example
            // producing the SMS wording followed by "+86 " and the number.
            val msg = (if (ProductConfigManager.isSpecialDevice()) {
                "验证码"
            } else {
                "短信"
            }) + "已发送至 +${countryCode} ${phone}"
            sentMessage.postLiveData(msg)
            Analytics.logEvent(
                "/expose/CodePage/enter",
                "phonestatus" to phoneStatus,
                "pagefrom" to channelId,
                "failtype" to AuthLoginHelper.failType,
            )
        }
    }

    fun logBackClick() {
        Analytics.logEvent(
            "/click/CodePage/codeBack",
            "phonestatus" to phoneStatus,
            "pagefrom" to channelId,
            "failtype" to AuthLoginHelper.failType
        )
    }

    fun onClickRetryVerifyCode() {
        viewModelScope.launch {
            Analytics.logEventWithId(
                "/click/LoginPage/recode",
                17453L,
                "pagefrom" to channelId,
                "phonestatus" to phoneStatus,
            )
            // The coroutine scope is passed in, so the use case's work is tied to this launch in
            // viewModelScope.
            smsUseCase.loadCountryCodes(this)
        }
    }

    fun login(
        requestOwner: LoadingHost,
        code: String
    ) {
        // Any code that is not exactly six characters is ignored silently: there is no loading
        // state, no request and no codeComplete event.
        if (code.length != 6) {
            return
        }
        loginLoading.postLiveData(true)
        // Takes local snapshots of the bundle-derived values so the log line and the request use
        // the same values.
        val countryCode = countryCode
        val phone = phone
        logger.i("login: countryCode:$countryCode, phone:$phone")
        AccountServiceApi.loginHelperCaller.doLoginByPhone(
            requestOwner,
            countryCode,
            phone,
            code,
            channelId,
            object : LoginErrorListener {
                override fun onLoginError(data: LoginErrorData) {
                    viewModelScope.launch {
                        data.msg?.let { msg ->
                            if (msg.isNotEmpty()) {
                                showToast(msg)
                            }
                        }
                    }

                    val code = data.code

                    // The block emission runs in its own coroutine, independent of the toast and
                    // of the second-verify check below.
                    if (AccountBlockCodes.isBlockCode(code)) {
                        viewModelScope.launch {
                            accountBlockFlow.emit(AccountBlockConfig.config)
                        }
                    }

                    // Both condition codes lead to second verification. Only the no-remove code
                    // also hides the switch button through skipSwitchButton.
                    if (Preconditions2.needSecondVerify(code) || Preconditions2.isVerifyNoRemove(code)) {
                        val errorBody = data.errorBody
                        val channelId = channelId
                        val verifyNoRemove = Preconditions2.isVerifyNoRemove(code)
                        viewModelScope.launch {
                            logger.i("startSecondVerify: errorBody:$errorBody")
                            // runCatching turns malformed JSON into null. A missing "phone" key
                            // gives null as well, and in either case no navigation happens.
                            val phone = runCatching {
                                val jsonObject = Gson().fromJson(errorBody, JsonObject::class.java)
                                JsonUtils.getStringOrDefault(jsonObject, "phone", null)
                            }.getOrNull()
                            logger.i("phone:$phone")
                            if (!phone.isNullOrEmpty()) {
                                BizLoginVerifyPageRouter.navigateToSecondVerify(
                                    phone = phone,
                                    frogData = SecondVerifyFrogParams(
                                        channelId = channelId.toString(),
                                        failType = AuthLoginHelper.failType.toString()
                                    ),
                                    skipSwitchButton = verifyNoRemove
                                )
                            }
                        }
                    }

                    // The stage defaults to "2" when extras are null or lack the key. The reason
                    // uses msg first, then the throwable's message, then an empty string.
                    val stage = data.extras?.get("extra_key_login_stage") ?: "2"
                    val reason = data.msg ?: data.t?.message ?: ""
                    SlsClog.logToConan(
                        "account/login",
                        "success" to SpeedFormatter.boolToFlag(false),
                        "code" to code.toString(),
                        "reason" to reason,
                        "stage" to stage.toString(),
                    )
                }

                // Despite its name, this callback handles the success path: it logs success with
                // code "200", and the status is passed through to LoginFrogUtil.
                override fun onLoginErrorCode(status: Int) {
                    SlsClog.logToConan(
                        "account/login",
                        "success" to SpeedFormatter.boolToFlag(true),
                        "code" to "200",
                        "status" to status.toString(),
                    )
                    // The profile guide and success tracking run before quitAuthPage and before
                    // loginSucceeded is posted, all in order inside one coroutine.
                    viewModelScope.launch {
                        ProfileGuideHelper.openProfilePageIfNeeded(channelId, 0)
                        LoginFrogUtil.onLoginSuccess(
                            channelId,
                            0,
                            status,
                            countryCode,
                        )
                        AuthLoginHelper.quitAuthPage()
                        loginSucceeded.postLiveData(true)
                    }
                    // The device-info report runs immediately, outside the coroutine, so it may
                    // run before the steps above finish.
                    ZebraMiscApi.deviceInfoUtils.reportDeviceInfo()
                }
            },
            false,
        )

        // This runs right after the request is issued, not after the result, so the event is
        // logged whether the login succeeds or fails.
        if (!codeCompleteReported) {
            codeCompleteReported = true
            Analytics.logEvent(
                "/event/CodePage/codeComplete",
                "phonestatus" to phoneStatus,
                "pagefrom" to channelId,
                "failtype" to AuthLoginHelper.failType
            )
        }
    }

    public override fun onCleared() {
        // smsUseCase is cleared after the base class clear, since the delegate is owned by this
        // ViewModel.
        super.onCleared()
        smsUseCase.onCleared()
    }
}
