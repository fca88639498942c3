/*
 * Drives a phone-binding screen by checking a typed phone number against the number stored for
 * this device and, on submit, asking the launcher service which bindings exist for that number.
 * State flows carry the tip text, whether submit is allowed, whether a conflicting binding is
 * shown, and the loading flag; navigateEvent fires when the number may proceed.
 * checkPhoneBoundDevice hands BoundPhoneCallback to the launcher. Its result either stores a pad
 * binding, triggers navigation, or chains into GetPublicCodeCallback to compare public codes. Each
 * callback re-enters viewModelScope, so all state changes run in coroutines tied to the ViewModel.
 */
package com.vallenix.android.zebraenglish.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.potter.api.Callback
import com.vallenix.android.zebraenglish.potter.api.data.BindRelation
import com.vallenix.android.zebraenglish.potter.api.data.BothWayBindHistoryVO
import com.vallenix.android.zebraenglish.util.showToastWithImage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.GsonUtils
import unnamed.Logger4
import unnamed.PotterServiceHolder
import unnamed.PotterStorage

class BindPhoneViewModel: ViewModel(), IViewModel {

    /**
     * Declared read-only but backed by mutable flows, so updates go through emitState.
     */
    val canSubmit: StateFlow<Boolean> = MutableStateFlow(false)
    val tipMessage: StateFlow<String> = MutableStateFlow("")
    val isPhoneBound: StateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = MutableStateFlow(false)

    val navigateEvent: SharedFlow<Unit> = MutableSharedFlow()

    var boundPhoneCallback = BoundPhoneCallback()
    var getPublicCodeCallback = GetPublicCodeCallback()

    /**
     * With no stored phone number, any device is unbound, so the uniqueness warning is shown from
     * the start.
     */
    init {
        if (getPotterStorage()?.getPhoneNumber().isNullOrEmpty()) {
            viewModelScope.launch {
                emitState(tipMessage, "账号将与该设备进行唯一绑定，请确认输入正确")
            }
        }
    }

    /**
     * With no stored number, any input is accepted. Otherwise input must match both stored values:
     * stored +86 and 13800000000 with input 86 and 13900000000 shows the stored number and
     * disables submit. A null countryCode always counts as a mismatch.
     */
    internal fun onPhoneChanged(countryCode: Int?, phone: String) {
        viewModelScope.launch {
            logger.info("onPhoneChanged countryCode:${countryCode} phone:${phone}")
            if (getPotterStorage()?.getPhoneNumber().isNullOrEmpty()) {
                emitState(tipMessage,"账号将与该设备进行唯一绑定，请确认输入正确")
                emitState(this@BindPhoneViewModel.isPhoneBound, false)
                emitState(canSubmit, true)
            } else {
                // -1 stands for a missing code, so it never equals a real country code from input.
                val boundCountryCode = getPotterStorage()?.getCountryCode() ?: -1
                val boundPhoneNumber = getPotterStorage()?.getPhoneNumber()
                if (countryCode == null || countryCode != boundCountryCode || phone != boundPhoneNumber) {
                    val fullFormNumber = "请使用学习机绑定的手机号登录：+" + getCountryCode() + getPhoneNumber()
                    emitState(this@BindPhoneViewModel.tipMessage, fullFormNumber)
                    emitState(this@BindPhoneViewModel.isPhoneBound, true)
                    emitState(canSubmit, false)
                } else {
                    emitState(this@BindPhoneViewModel.tipMessage, "")
                    emitState(this@BindPhoneViewModel.isPhoneBound, false)
                    emitState(canSubmit, true)
                }
            }
        }
    }

    /**
     * Loading is cleared later by one of the two callbacks, not by this method.
     */
    internal fun checkPhoneBoundDevice(countryCode: Int, phone: String) {
        viewModelScope.launch {
            emitState(isLoading, true)
        }
        PotterServiceHolder.potterService?.runWhenLauncherConnected { launcherService ->
            launcherService.requestBoundPhone(countryCode, phone, boundPhoneCallback)
        }
    }

    inner class BoundPhoneCallback: Callback {
        override fun callback(code: Int, errorMessage: String?, extras: String?) {
            logger.info("requestBoundPhone code:${code} errorMessage:${errorMessage} extras:${extras}")
            viewModelScope.launch {
                if (code == 0) {
                    val extraBean =
                        runCatching { GsonUtils.fromJson2(extras.orEmpty(), BothWayBindHistoryVO::class.java) }.getOrNull()
                    // If extras fail to parse, extraBean is null and control falls through to
                    // navigation, since phoneRelation is then null as well.
                    val padRelation = extraBean?.padBindingRelations?.firstOrNull()
                    if (padRelation != null && padRelation.phoneNumber.isNullOrEmpty().not() && !isEmptyRelation(padRelation)) {
                        val boundPhoneNumber =
                            padRelation.phoneNumber
                        getPotterStorage()?.setPhoneNumber(boundPhoneNumber)
                        val boundCountryCode =
                            padRelation.countryCode ?: 0
                        getPotterStorage()?.setCountryCode(boundCountryCode)

                        // Reads back through storage, so the tip shows the values just written.
                        val formattedNumber = "请使用学习机绑定的手机号登录：+" + getCountryCode() + getPhoneNumber()
                        emitState(this@BindPhoneViewModel.tipMessage, formattedNumber)
                        emitState(this@BindPhoneViewModel.isPhoneBound, true)
                    } else {
                        val phoneRelation = extraBean?.phoneBindingRelations?.firstOrNull()
                        if (phoneRelation == null) {
                            emit(navigateEvent, Unit)
                        } else {
                            val publicCode =
                                phoneRelation.publicCode
                            logger.info("comparePublicCode  boundPublicCode:${publicCode}")
                            // The expected code must be set before getPublicCode runs, because
                            // GetPublicCodeCallback compares against this field.
                            getPublicCodeCallback.publicCode = publicCode
                            PotterServiceHolder.potterService?.runWhenLauncherConnected {
                                it.getPublicCode(getPublicCodeCallback)
                            }
                            // Returns without clearing isLoading, which GetPublicCodeCallback
                            // clears when the launcher answers.
                            return@launch
                        }
                    }
                } else {
                    showToastWithImage("网络异常，请稍后重试", false)
                }
                // Reached for navigation, a pad binding, or a network error; each case clears
                // loading.
                emitState(this@BindPhoneViewModel.isLoading, false)
            }
        }

        // A relation without phone number and with country code 0 carries no binding
        private fun isEmptyRelation(relation: BindRelation): Boolean {
            return relation.phoneNumber == null && relation.countryCode == 0
        }
    }

    inner class GetPublicCodeCallback: Callback {

        /**
         * Written by BoundPhoneCallback just before the launcher request; stays null until then.
         */
        internal var publicCode: String? = null

        override fun callback(code: Int, errorMessage: String?, extras: String?) {
            logger.info("getPublicCode code:${code} errorMessage:${errorMessage} extras:${extras}")
            viewModelScope.launch {
                emitState(isLoading, false)
                if (code == 0) {
                    val currentPublicCode = extras
                    // Plain string equality, so a null extras matches a null publicCode and also
                    // navigates.
                    if (currentPublicCode == publicCode) {
                        emit(navigateEvent, Unit)
                    } else {
                        emitState(tipMessage, "该手机号已与其他星舟智能学习机绑定，请更换手机号")
                        emitState(isPhoneBound, true)
                    }
                } else {
                    showToastWithImage("网络异常，请稍后重试", false)
                }
            }
        }

    }

    private fun getPotterStorage(): PotterStorage? {
        return PotterServiceHolder.potterService?.getPotterStorage()
    }

    /**
     * Returns -1 when storage is unavailable or holds no country code.
     */
    private fun getCountryCode(): Int {
        return getPotterStorage()?.getCountryCode() ?: -1
    }

    private fun getPhoneNumber(): String? {
        return getPotterStorage()?.getPhoneNumber()
    }

    private companion object {
        /**
         * A getter, so a tagged logger is fetched on every access rather than cached.
         */
        val logger get() = Logger4.tag("BindPhoneViewModel")
    }
}
