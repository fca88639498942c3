/*
 * ViewModel for an SMS second-verification screen: it fetches the number to text and the code to
 * send, lets the user send that SMS, then asks the server whether the message arrived.
 * loadSmsEditInfo moves uiState from Sending to Idle or Failed. It runs again whenever the
 * repository emits an event or the use case reports an SMS verify type. smsVerification turns a
 * success into a token login, and smsRemoveVerification publishes a removal key on removeKey. Most
 * failures show a toast and set verifyState to Cancel. Phone and page type come from the arguments
 * bundle.
 */
package com.zebra.android.login.verify.smscode.verify

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.R
import com.zebra.android.common.util.observeInScope
import com.zebra.android.login.verify.token.login.LoginTokenDto
import com.zebra.android.login.verify.token.login.RemoveTokenDto
import com.zebra.android.login.verify.token.login.VerifyType
import com.zebra.android.ui.ZToast
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.BizTag2
import unnamed.BizTagProvider
import unnamed.TokenLoginRepository
import unnamed.TokenLoginUseCaseApi
import unnamed.ZResponse

/**
 * Members of TokenLoginUseCaseApi not overridden here are forwarded to tokenLoginUseCase by Kotlin
 * interface delegation.
 */
class SmsVerifyViewModel(val arguments: Bundle?, val smsVerifyUseCase: TokenLoginRepository, private val tokenLoginUseCase: TokenLoginUseCaseApi): ViewModel(), BizTagProvider, IViewModel,
    TokenLoginUseCaseApi by tokenLoginUseCase {
    /**
     * A new SmsVerifyTag is built on each read, and its tag is always "SmsVerifyVM".
     */
    override val bizTag: BizTag2 get() = SmsVerifyTag()

    val uiState = MutableStateFlow<SmsVerifyState>(SmsVerifyState.Sending.instance)
    val verifyState = MutableStateFlow<SmsCodeEvent>(SmsCodeEvent.Cancel.instance)
    val smsEditInfo = smsVerifyUseCase.smsEditInfoState

    /**
     * Lets the expose event be tracked only on the first successful load, even though
     * loadSmsEditInfo reruns on every repository event.
     */
    private var shouldTrackExpose = true

    init {
        loadSmsEditInfo()
        smsVerifyUseCase.events.onEach {
            loadSmsEditInfo()
        }.launchIn(viewModelScope)

        // Only the SMS verify type triggers a reload; other types are ignored here.
        tokenLoginUseCase.getVerifyTypeEvents().observeInScope(viewModelScope) {
            if (it == VerifyType.SMS) {
                loadSmsEditInfo()
            }
        }
    }

    // 2 when the page removes the verification, 1 otherwise
    val pageType: Int
        get() = if (arguments?.getBoolean("arg_is_remove_verify", false) == true) 2 else 1

    /**
     * Sets Sending first, so the screen stays in Sending until a response arrives. Error responses
     * set Failed, Success sets Idle, and any other response leaves the state unchanged.
     */
    fun loadSmsEditInfo() {
        uiState.value = SmsVerifyState.Sending.instance
        smsVerifyUseCase.getSmsEditInfo(phone).onEach {
            if (it is ZResponse.ErrorBase<*>) {
                BizTagProvider.buildTag(this@SmsVerifyViewModel).e(it.exception, "getSmsEditInfo error")
                uiState.value = SmsVerifyState.Failed.instance
            }
        }.onEach {
            // This second onEach sees the same items as the first, so an error is logged and
            // marked Failed before this branch skips it.
            when (it) {
                is ZResponse.Success -> {
                    if (shouldTrackExpose) {
                        shouldTrackExpose = false
                        Analytics.track("/expose/LoginPageMessage/enter", Pair("pagetype", pageType))
                    }
                    uiState.value = SmsVerifyState.Idle.instance
                }

                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    /** Opens the system SMS app with the verify code as the text, addressed to the number the server gave. */
    fun openSystemSms(activity: Activity) {
        val info = smsEditInfo.value
        activity.startActivity(
            Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + info?.desPhone.orEmpty()))
                .putExtra("sms_body", info?.verifyCode.orEmpty())
        )
    }

    fun smsVerification() {
        viewModelScope.launch {
            // The phone falls back to an empty string when the bundle lacks "arg_phone";
            // 30.seconds is passed through to the repository.
            val response = smsVerifyUseCase.smsVerification(phone, 30.seconds)
            if (response == null || !response.isSuccess()) {
                BizTagProvider.buildTag(this@SmsVerifyViewModel).e(response?.exception ?: IllegalStateException("smsVerifyLogin error"), "smsVerifyLogin error")
                if (response is ZResponse.HttpError) {
                    // HTTP 400, 412 and 408 get no toast from this method. For example, 500 shows
                    // the failure toast but 412 does not, while null and non-HTTP failures always
                    // do.
                    if (response.httpCode !in setOf(400, 412, 408)) {
                        ZToast.showResToast(R.string.login_verify_verify_failed)
                    }
                } else {
                    ZToast.showResToast(R.string.login_verify_verify_failed)
                }
                verifyState.value = SmsCodeEvent.Cancel.instance
            } else {
                val token = (response.value as LoginTokenDto?)?.token
                BizTagProvider.buildTag(this@SmsVerifyViewModel).i("smsVerification token empty:${token.isNullOrEmpty()}")
                // A success without a token shows a toast, logs the current SMS info and reloads
                // it, leaving verifyState untouched.
                if (token.isNullOrEmpty()) {
                    SlsClog.logToConan("secondVerify/sms/tokenNull", Pair("smsInfo", smsVerifyUseCase.smsEditInfoState.value.toString()))
                    ZToast.showResToast(R.string.login_verify_verify_failed)
                    loadSmsEditInfo()
                } else {
                    tokenLogin(token)
                }
            }
        }
    }

    fun smsRemoveVerification() {
        viewModelScope.launch {
            val response = smsVerifyUseCase.smsRemoveVerification(phone, 30.seconds)
            if (response == null || !response.isSuccess()) {
                BizTagProvider.buildTag(this@SmsVerifyViewModel).e(response?.exception ?: IllegalStateException("smsVerifyLogin error"), "smsVerifyLogin error")
                ZToast.showResToast(R.string.login_verify_verify_failed)
                verifyState.value = SmsCodeEvent.Cancel.instance
            } else {
                val removeKey = (response.value as RemoveTokenDto?)?.key
                BizTagProvider.buildTag(this@SmsVerifyViewModel).i("smsRemoveVerification key empty:${removeKey.isNullOrEmpty()}")
                // An empty or null key is treated as a failure, the same as an unsuccessful
                // response.
                if (removeKey.isNullOrEmpty()) {
                    ZToast.showResToast(R.string.login_verify_verify_failed)

                    verifyState.value = SmsCodeEvent.Cancel.instance
                } else {
                    // Because this is a StateFlow, emitting a key equal to the current value does
                    // not notify collectors again.
                    removeKeyFlow.emit(removeKey)
                }
            }
        }
    }

    private val removeKeyFlow = MutableStateFlow("")
    val removeKey = removeKeyFlow.asStateFlow()

    /**
     * Read from the bundle on every access rather than cached.
     */
    val phone: String
        get() = arguments?.getString("arg_phone") ?: ""


    class SmsVerifyTag : BizTag2 {
        override fun getTag(): String {
            return "SmsVerifyVM"
        }
    }
}
