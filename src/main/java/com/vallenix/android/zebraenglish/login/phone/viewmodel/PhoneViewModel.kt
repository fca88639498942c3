/*
 * Holds the state for a phone-number login screen: the chosen country code and the agreement flag
 * live in private fields, and everything else reaches the screen through LiveData fields. Typed
 * input goes through onPhoneChanged, which updates the validity and clear-button flags.
 * onClickVerifyCode records a click, checks the number, requires the agreement flag and then hands
 * a PhoneCodeInfo to the injected smsUseCase. The country dialog loads regions from the
 * repository's local copy, or fetches and saves them, and marks the current code as selected;
 * setCountryCode changes the code that all later checks read.
 */
package com.vallenix.android.zebraenglish.login.phone.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.account.LoginFrogUtil
import com.vallenix.android.zebraenglish.authlogin.activity.AuthLoginHelper
import com.vallenix.android.zebraenglish.frog.addFrogByPath
import com.vallenix.android.zebraenglish.login.phone.country.code.CountryRegionVo
import com.vallenix.android.zebraenglish.login.phone.country.code.PhoneCodeInfo
import com.vallenix.android.zebraenglish.login.phone.usecase.CountryRegionUseCase
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.ui.ZToast
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Analytics
import unnamed.DomainValidator
import unnamed.CountryRegionRepository
import unnamed.Logger
import unnamed.PhoneCodeSelector
import unnamed.StringUtils

/**
 * Implements PhoneCodeSelector by delegating to smsUseCase, so selectedPhoneCode comes from that
 * object, and onCleared forwards to it too.
 */
class PhoneViewModel(
    private val smsUseCase: PhoneCodeSelector
) : ViewModel(), IViewModel, PhoneCodeSelector by smsUseCase {

    /**
     * getChannelId and openCountryCodeDialog read the "channelId" key from here; while this is
     * null, both fall back to -1.
     */
    var arguments: Bundle? = null
    /**
     * Starts from the account's stored code and changes only through setCountryCode; number
     * validation and region marking both read it.
     */
    private var countryCode: Int = AccountServiceApi.userLogic.countryCode
    /**
     * Starts false, so onClickVerifyCode shows the agreement warning until
     * setAgreementChecked(true) runs.
     */
    private var agreementChecked: Boolean = false
    val countryRegionUseCase: CountryRegionRepository = CountryRegionUseCase()

    val countryCodeLive: LiveData<Int> = MutableLiveData(countryCode)

    val phoneValid: LiveData<Boolean> = MutableLiveData()
    val agreementWarning: LiveData<Boolean> = MutableLiveData()
    val agreementRequired: LiveData<Boolean> = MutableLiveData()
    val clearVisible: LiveData<Boolean> = MutableLiveData()
    val countryRegions: LiveData<List<CountryRegionVo>> = MutableLiveData()
    val countryLoading: LiveData<Boolean> = MutableLiveData()
    val countryCodeText: LiveData<String> = MutableLiveData()
    val phoneText: LiveData<String> = MutableLiveData()
    val phoneInput: LiveData<String> = MutableLiveData("")
    val verifyCodeLoading: LiveData<Boolean> = MutableLiveData()

    fun showAgreementRequired() {
        agreementRequired.postLiveData(true)
    }

    fun getChannelId(): Int {
        return arguments?.getInt("channelId", -1) ?: -1
    }

    fun getPhoneStatus(): Int {
        // Gives 1 only when failType is 103000 and 0 otherwise; click events send the result as
        // phonestatus.
        return if (AuthLoginHelper.failType == 103000) 1 else 0
    }

    /**
     * Fills the input from the stored account phone. A stored non-empty number is marked valid
     * without the length check that onPhoneChanged applies.
     */
    fun loadSavedPhone() {
        val savedPhone = AccountServiceApi.userLogic.phone

        phoneInput.setLiveData(savedPhone)
        countryCodeText.postLiveData("+$countryCode")
        if (!savedPhone.isNullOrEmpty()) {
            phoneText.postLiveData(savedPhone)
            clearVisible.postLiveData(true)
            phoneValid.postLiveData(true)
        } else {
            clearVisible.postLiveData(false)
            phoneValid.postLiveData(false)
        }
    }

    fun onClickVerifyCode(phone: String) {
        viewModelScope.launch {
            // The click is recorded before validation, so an empty or rejected number still
            // produces an event; isChannelOne picks the event path and its fields.
            if (AuthLoginHelper.isChannelOne) {
                Analytics.recordClick(
                    "/click/LoginGuidePage/code",
                    "phonestatus" to getPhoneStatus(),
                    "pagefrom" to getChannelId(),
                    "failtype" to AuthLoginHelper.failType
                )
            } else {
                Analytics.recordClickWithId(
                    "/click/LoginPage/code",
                    17452L,
                    "pagefrom" to getChannelId(),
                    "phonestatus" to getPhoneStatus()
                )
            }
            // Only country code 86 gets a format check: the number must be exactly 11 characters
            // and either contain "999" or match phonePattern. Example: 10 digits fails; 11 digits
            // containing 999 passes without the pattern. Under any other code, every non-empty
            // value passes.
            val errorMessage = when {
                StringUtils.isEmpty(phone) -> "请输入手机号"
                countryCode == 86 && (phone.length != 11 || (!phone.contains(
                            "999"
                        ) && !DomainValidator.phonePattern.matcher(phone)
                            .matches())) -> "手机号码格式不正确"

                else -> null
            }
            if (!errorMessage.isNullOrEmpty()) {
                ZToast.showToast(errorMessage)
                return@launch
            }

            if (ProductConfigManager.isSpecialDevice()) {
                verifyCodeLoading.postLiveData(true)
            }
            // This check comes after number validation, so a bad number shows its toast rather
            // than the agreement warning.
            if (!agreementChecked) {
                agreementWarning.postLiveData(true)
                return@launch
            }
            agreementWarning.postLiveData(false)

            // Passes this coroutine scope along with the code and number; what follows is up to
            // smsUseCase.
            smsUseCase.selectPhoneCode(PhoneCodeInfo(countryCode, phone), this)
        }
    }

    fun onPhoneChanged(phone: String) {
        viewModelScope.launch {
            // This is only a length threshold: at least 11 characters under 86, at least 4
            // otherwise. Example: 12 characters under 86 counts as valid here but fails the format
            // check in onClickVerifyCode.
            if (countryCode == 86) {
                phoneValid.postLiveData(phone.length >= 11)
            } else {
                phoneValid.postLiveData(phone.length >= 4)
            }
            clearVisible.postLiveData(phone.isNotEmpty())
            phoneInput.setLiveData(phone)
        }
    }

    fun openCountryCodeDialog() {
        // This runs on the IO dispatcher, which is why the failure toast below switches to Main.
        viewModelScope.launch(Dispatchers.IO) {
            verifyCodeLoading.postLiveData(true)
            addFrogByPath(
                "/click/LoginPage/areacode/enter",
                "vendor" to LoginFrogUtil.instance.getVendor(),
                "channelid" to (arguments?.getInt("channelId", -1) ?: -1),
                "page_type" to 0,
                "country_code" to countryCode
            )
            
            // 先检查是否有缓存数据
            val cachedRegions = countryRegionUseCase.getLocalCountryRegions()
            // A non-empty cache is shown at once; a null or empty cache leads to the network
            // fetch.
            if (!cachedRegions.isNullOrEmpty()) {
                // 使用缓存数据直接显示
                countryRegions.postLiveData(cachedRegions.map {
                    // A region is marked selected when its code equals the current country code.
                    CountryRegionVo(it, countryCode == it.code)
                })
                verifyCodeLoading.postLiveData(false)
                return@launch
            }
            
            // 没有缓存时才加载
            countryLoading.postLiveData(true)
            Logger.logger("login").info("countryRegion start fetch")
            
            val data = countryRegionUseCase.getCountryRegion()
            countryLoading.postLiveData(false)
            
            // Only a non-empty result is saved, so the next opening reads it locally; after a
            // failure nothing is saved and the next opening fetches again.
            if (!data.isNullOrEmpty()) {
                countryRegionUseCase.saveCountryRegions(data)
                countryRegions.postLiveData(data.map {
                    CountryRegionVo(it, countryCode == it.code)
                })
            } else {
                withContext(Dispatchers.Main) {
                    ZToast.showToast("网络异常，请稍后重试")
                }
                Logger.logger("login").error("countryRegion fetch fail")
            }
            // Loading is cleared on both the success and the failure branch.
            verifyCodeLoading.postLiveData(false)
        }
    }

    /** The guide fragments' names for the same steps (their watchers and check listeners call these). */
    fun onPhoneNumberChanged(phone: String) = onPhoneChanged(phone)

    /**
     * Both setChecked and onPhoneCheckChanged just forward to setAgreementChecked.
     */
    fun setChecked(checked: Boolean) = setAgreementChecked(checked)

    fun onPhoneCheckChanged(checked: Boolean) = setAgreementChecked(checked)

    /** The eight-tap debug entry: goes to the verify step with the typed number, without sending a code. */
    fun submitInput(phone: String) = emitPhoneCodeInfo(phone)

    fun handleDebugPhone(phone: String) = emitPhoneCodeInfo(phone)

    /**
     * Posts the current country code and the number straight to the delegated selectedPhoneCode,
     * skipping the validation, analytics and agreement check done in onClickVerifyCode.
     */
    fun emitPhoneCodeInfo(phone: String) {
        selectedPhoneCode.postLiveData(PhoneCodeInfo(countryCode, phone))
    }

    /**
     * The private field is updated first, so later validation and region marking use the new code.
     */
    fun setCountryCode(code: Int) {
        countryCode = code
        countryCodeLive.setLiveData(code)
        countryCodeText.postLiveData("+$countryCode")
    }

    fun setAgreementChecked(checked: Boolean) {
        agreementChecked = checked
        // Analytics and clearing the warning happen only when the box becomes checked; unchecking
        // just stores false.
        if (agreementChecked) {
            agreementWarning.postLiveData(false)
            if (AuthLoginHelper.isChannelOne) {
                Analytics.recordClick(
                    "/click/LoginGuidePage/agreement",
                    "phonestatus" to getPhoneStatus(),
                    "pagefrom" to getChannelId(),
                    "failtype" to AuthLoginHelper.failType
                )
            } else {
                Analytics.recordClickWithId(
                    "/click/LoginPage/agreement",
                    17450L,
                    "pagefrom" to getChannelId(),
                    "phonestatus" to getPhoneStatus()
                )
            }
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Forwards clearing to the delegated selector after the base ViewModel cleanup.
        smsUseCase.onCleared()
    }
}
