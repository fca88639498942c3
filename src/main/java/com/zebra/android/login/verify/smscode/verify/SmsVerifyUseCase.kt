/*
 * Runs the SMS side of login verification against SmsCodeVerifyApi, always sending the phone
 * normalized and encrypted, or an empty string when encryption gives null. getSmsEditInfo returns
 * a retried flow whose successful bodies are cached in smsEditInfoState. smsRemoveVerification
 * makes one call bounded by a timeout. smsVerification retries until success, a final HTTP status
 * or the timeout, showing toasts and signalling on events or VerifyEventBus. The events flow is
 * fed only by smsVerification, on HTTP 408 and 403.
 */
package com.zebra.android.login.verify.smscode.verify

import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.login.verify.token.login.LoginTokenDto
import com.zebra.android.login.verify.token.login.RemoveTokenDto
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.android.ui.ZToast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration
import unnamed.EncryptHelper
import unnamed.PhoneUtils
import unnamed.StringResources
import unnamed.TokenLoginRepository
import unnamed.VerifyEventBus
import unnamed.ZResponse
import unnamed.Logger

class SmsVerifyUseCase : TokenLoginRepository {
    fun logger() = Logger.Tagged("SmsVerifyUC", "tag(commonTag.tag)")
    /**
     * Starts as null and holds only the last successful edit-info body; errors never clear it.
     */
    private val editInfoState = MutableStateFlow<SmsEditInfo?>(null)
    /**
     * Has no replay, so a collector must be subscribed before an emit or that signal is lost.
     */
    private val _events = MutableSharedFlow<Unit>()
    override val events = _events.asSharedFlow()

    // 走轮询接口时会会拿到编辑信息
    override val smsEditInfoState: StateFlow<SmsEditInfo?> = editInfoState.asStateFlow()

    override fun getSmsEditInfo(phone: String): Flow<ZResponse<SmsEditInfo>> {
        logger().log("getSmsEditInfo phone:$phone")
        return with(FlowExtension) {
            SmsCodeVerifyApi.instance.service.getSmsEditInfo(
                EncryptHelper.encrypt(PhoneUtils.normalize(phone)) {} ?: ""
            ).onEach { response ->
                if (response is ZResponse.Success) {
                    // Written as a side effect while the caller collects, so the state stays null
                    // until the returned flow is collected.
                    editInfoState.value = response.body
                    logger().log("getSmsEditInfo onSuccess data:${response.body}")
                }
            }.autoRetry()
        }
    }

    override suspend fun smsRemoveVerification(phone: String, timeout: Duration): ZResponse<RemoveTokenDto>? {
        logger().log("smsVerification phone:$phone, timeout:$timeout")
        // A timeout returns null. An empty flow also gives null through singleOrNull.
        val response = withTimeoutOrNull(timeout) {
            SmsCodeVerifyApi.instance.service.smsRemoveVerification(
                EncryptHelper.encrypt(PhoneUtils.normalize(phone)) {} ?: ""
            ).singleOrNull()
        } ?: return null

        return response
    }

    override suspend fun smsVerification(
        phone: String,
        timeout: Duration
    ): ZResponse<LoginTokenDto>? {

        logger().log("smsVerification phone:$phone, timeout:$timeout")
        // Holds the latest ErrorBase response seen during retries. It is the fallback when the
        // timeout cancels the flow, or when singleOrNull finds no element.
        var lastError: ZResponse<LoginTokenDto>? = null
        val result = withTimeoutOrNull(timeout) {
            with(FlowExtension) {
                SmsCodeVerifyApi.instance.service.smsVerification(
                    EncryptHelper.encrypt(PhoneUtils.normalize(phone)) {} ?: ""
                ).onEach { response ->
                    // 记录最后一次错误，超时后返回
                    if (response is ZResponse.ErrorBase<*>) lastError = response as ZResponse<LoginTokenDto>
                }.autoRetry(Long.MAX_VALUE, 1000L) { _, response ->
                    logger().log("smsVerification autoRetry response type:${response.javaClass.simpleName}")
                    // Returning false stops the retry on success, so the successful response is
                    // the value singleOrNull returns.
                    if (response.isSuccess) return@autoRetry false
                    // true means try again. 408, 412 and 400 are treated as final and return
                    // false; every other HTTP code returns true.
                    val needRetry = when (response) {
                        is ZResponse.HttpError -> {
                            val httpCode = (response).httpCode
                            logger().log("httpCode:$httpCode")
                            when (httpCode) {
                                // Expired code: besides the toast, this signals the local events
                                // flow instead of VerifyEventBus.
                                408 -> {
                                    ZToast.showResToast(StringResources.login_verify_code_expired)
                                    _events.emit(Unit)
                                    false
                                }
                                412 -> {
                                    ZToast.showResToast(StringResources.login_verify_account_write_off)
                                    VerifyEventBus.verifyFailed.emit(Unit)
                                    false
                                }
                                400-> {
                                    ZToast.showResToast(StringResources.login_verify_verify_failed)
                                    VerifyEventBus.verifyFailed.emit(Unit)
                                    false
                                }
                                else -> true
                            }
                        }
                        is ZResponse.JsonError -> {
                            // Unparseable bodies are logged with their raw text and then retried.
                            SlsClog.logToConan(
                                "secondVerify/sms/tokenJsonConvertError",
                                Pair("body", (response).stringBody.orEmpty())
                            )
                            true
                        }
                        is ZResponse.NetworkError2,
                        is ZResponse.ThrowableError -> true

                        else -> false
                    }
                    // Unlisted response types, such as success types that skipped the isSuccess
                    // check, end the retry.
                    needRetry
                }.singleOrNull()
            }
        } ?: lastError
        // A 403 falls into the retrying else branch. It can only reach here as the final result,
        // for example as lastError after the timeout.
        val httpError = result as? ZResponse.HttpError
        httpError?.let {
            if(it.httpCode == 403){
                _events.emit(Unit)
            }
        }
        return result
    }


}
