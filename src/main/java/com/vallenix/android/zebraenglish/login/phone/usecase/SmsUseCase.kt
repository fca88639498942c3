/*
 * Requests an SMS verification code for the chosen country code and phone number, and drives the
 * UI state around that request. selectPhoneCode and loadCountryCodes store the caller's coroutine
 * scope and launch requestSms. requestSms checks the network, RSA-encrypts the normalized number,
 * calls the verifier service and logs each outcome to SlsClog. A sent code, or an HTTP 403, starts
 * a 60-second countdown in the stored scope and remembers the number, so a repeat for the same
 * number is skipped while the countdown runs. Observers read LiveData, the loading state and a
 * SharedFlow event raised on HTTP 429; onCleared stops the countdown.
 */
package com.vallenix.android.zebraenglish.login.phone.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallenix.android.zebraenglish.account.VerifierApi
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.login.phone.country.code.PhoneCodeInfo
import com.vallenix.android.zebraenglish.util.sendWithExtras
import com.zebra.android.ui.ToastType
import com.zebra.android.ui.ZToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.await
import unnamed.Logger
import unnamed.NetworkUtils
import unnamed.ObservableState
import unnamed.PhoneCodeSelector
import unnamed.PhoneUtils
import unnamed.R
import unnamed.RsaEncryptor
import unnamed.SpeedFormatter

class SmsUseCase : PhoneCodeSelector {
    private var phoneCodeInfo: PhoneCodeInfo? = null

    private val loading = ObservableState<Boolean>()
    private val countdown: LiveData<Int> = MutableLiveData()
    private val resendEnabled: LiveData<Boolean> = MutableLiveData()
    private val phoneCodeInfoLiveData: LiveData<PhoneCodeInfo> = MutableLiveData()

    /**
     * Number that last received a code; with an active tickerJob, it stops selectPhoneCode from
     * requesting again.
     */
    private var lastPhoneNumber: String? = null
    private var tickerJob: Job? = null

    /**
     * Marks the current request as a resend: it picks which LiveData onCodeSent posts and is sent
     * as the "retry" flag in every log entry.
     */
    private var isRetry = false

    /**
     * Set by both request entry points; it is null until one of them runs, and the countdown job
     * is launched in it.
     */
    private var scope: CoroutineScope? = null

    override val selectedPhoneCode: LiveData<PhoneCodeInfo>
        get() = phoneCodeInfoLiveData
    /**
     * Exposes the countdown seconds, not a list index.
     */
    override val selectedIndex: LiveData<Int>
        get() = countdown
    /**
     * Exposes resendEnabled, which is set to true only after a resend succeeds.
     */
    override val isProgressVisible: LiveData<Boolean>
        get() = resendEnabled
    override val pendingFlow: ObservableState<Boolean>
        get() = loading

    /**
     * A SharedFlow with no replay or buffer, so emit waits for current collectors, and the event
     * is lost if nobody is collecting.
     */
    private val events = MutableSharedFlow<Unit>()
    override val eventFlow: SharedFlow<Unit>
        get() = events

    override fun selectPhoneCode(
        phoneCodeInfo: PhoneCodeInfo,
        scope: CoroutineScope,
    ) {
        this.scope = scope
        this.phoneCodeInfo = phoneCodeInfo
        val nextPhoneNumber = fullPhoneNumber

        // 避免同一号码在倒计时内重复请求验证码
        if (nextPhoneNumber == lastPhoneNumber) {
            val job = tickerJob
            // An ended countdown lets the same number request again; here only the selection is
            // reposted and no SMS is sent.
            if (job != null && job.isActive) {
                postToLiveData(phoneCodeInfoLiveData, phoneCodeInfo)
                return
            }
        }

        isRetry = false
        // fullPhoneNumber is read again inside requestSms's caller, so it uses the phoneCodeInfo
        // stored above.
        scope.launch { requestSms(fullPhoneNumber) }
    }

    override fun loadCountryCodes(scope: CoroutineScope) {
        this.scope = scope
        // Resends to whatever number is already stored, with no countdown check; with nothing
        // stored, the number is the empty string.
        isRetry = true
        scope.launch { requestSms(fullPhoneNumber) }
    }

    override fun onCleared() {
        tickerJob?.cancel()
        tickerJob = null
    }

    private fun onCodeSent() {
        "/event/userGetSmsCode".sendWithExtras()
        ZToast.showToast("已发送短信验证码", ToastType.SUCCESS)
        val phoneNumber = fullPhoneNumber
        // Cancels any running countdown so that two tickers never post to countdown at once.
        tickerJob?.cancel()
        lastPhoneNumber = phoneNumber
        tickerJob = scope?.launch {
            // Posts 61 values, 60 down to 0, one second apart, with no wait after 0, so the
            // countdown lasts about 60 seconds.
            for (i in (60 downTo 0)) {
                postToLiveData(countdown, i)
                if (i > 0) {
                    delay(1000)
                }
            }
        }
        // A resend enables the resend control; a first send reposts the selection instead.
        if (isRetry) {
            postToLiveData(resendEnabled, true)
        } else {
            postToLiveData(phoneCodeInfoLiveData, phoneCodeInfo)
        }
    }

    private val fullPhoneNumber: String
        get() {
            // For example, countryCode 1 and phone 5550100 give "+15550100"; with no selection the
            // result is "".
            return phoneCodeInfo?.let {
                "+${it.countryCode}${it.phone}"
            } ?: ""
        }

    private suspend fun requestSms(phoneNumber: String) {
        // Returns before loading is set, so the progress state never turns on when there is no
        // network.
        if (!NetworkUtils.isNetworkAvailable()) {
            logger.info("no network")
            ZToast.showResToast(R.string.zebra_common_network_not_available)
            SlsClog.logToConan(
                "account/requestSms",
                "success" to SpeedFormatter.boolToFlag(false),
                "retry" to SpeedFormatter.boolToFlag(isRetry),
                "code" to "-1001",
                "reason" to "no network"
            )
            return
        }

        loading.postValue(true)

        val newPhoneNumber = PhoneUtils.normalize(phoneNumber)

        // Any encryption throwable becomes null, so the single check below handles every failure.
        val encrypted = try {
            RsaEncryptor.encryptWithPublicKey(PhoneUtils.normalize(newPhoneNumber))
        } catch (t: Throwable) {
            Logger.error(t, "encrypt failed: ")
            null
        }

        if (encrypted == null) {
            loading.postValue(false)
            SlsClog.logToConan(
                "account/requestSms",
                "success" to SpeedFormatter.boolToFlag(false),
                "retry" to SpeedFormatter.boolToFlag(isRetry),
                "code" to "-1002",
                "reason" to "encrypt failed"
            )
            return
        }

        // runCatching turns network errors and HTTP error responses into a failure result instead
        // of letting them throw.
        val result = kotlin.runCatching {
            val call: Call<Unit> = VerifierApi.verifierService.getVericode(encrypted)
            call.await()
        }

        result.onSuccess {
            loading.postValue(false)
            logger.info("onSuccess")
            // Starts the countdown before the success entry is logged.
            onCodeSent()
            SlsClog.logToConan(
                "account/requestSms",
                "success" to SpeedFormatter.boolToFlag(true),
                "retry" to SpeedFormatter.boolToFlag(isRetry),
                "code" to "200",
            )
        }.onFailure {
            loading.postValue(false)
            logger.info("onFailed")

            // onFailure is inline, so this return leaves requestSms and skips the shared log entry
            // below.
            if (it !is HttpException) {
                logger.error(it, "unknown error: ")
                ZToast.showToast("网络异常，请稍后重试")
                SlsClog.logToConan(
                    "account/requestSms",
                    "success" to SpeedFormatter.boolToFlag(false),
                    "retry" to SpeedFormatter.boolToFlag(isRetry),
                    "code" to "-1",
                    "reason" to (it.message ?: "")
                )
                return
            }

            when (it.code()) {
                400 -> {
                    logger.info("onBadPhoneNumber")
                    ZToast.showToast("手机号码格式不正确")
                }
                // A 403 is handled like a delivered code: the toast is shown and the countdown
                // starts.
                403 -> {
                    logger.info("onTooManyRequests")
                    onCodeSent()
                }
                // Emitting suspends requestSms until all current collectors have received the
                // event.
                429 -> {
                    logger.info("SC_TOO_MANY_REQUESTS")
                    events.emit(Unit)
                }
                else -> {
                    logger.info("fail code: ${it.code()}")
                    ZToast.showToast("获取验证码失败")
                }
            }

            // Runs for every HTTP error code, including 403 and 429.
            SlsClog.logToConan(
                "account/requestSms",
                "success" to SpeedFormatter.boolToFlag(false),
                "retry" to SpeedFormatter.boolToFlag(isRetry),
                "code" to it.code().toString(),
                "reason" to (it.message() ?: "")
            )
        }

    }

    private val logger
        get() = Logger.tag("SmsUseCase")

    /**
     * Posts only when the LiveData is mutable, and otherwise drops the value silently; postValue
     * delivers it to observers later on the main thread.
     */
    private fun <T> postToLiveData(liveData: LiveData<T>, value: T?) {
        if (liveData is MutableLiveData<T>) {
            liveData.postValue(value)
        }
    }
}
