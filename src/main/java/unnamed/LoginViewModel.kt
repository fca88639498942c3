package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallenix.android.zebraenglish.login.phone.country.code.PhoneCodeInfo
import com.vallenix.android.zebraenglish.login.phone.usecase.SmsUseCase

/**
 * State the login screens share between their phone step and their verify step: the phone the code
 * was sent to, the end of login, and the way back to the phone step.
 */
class LoginViewModel : ViewModel() {

    /** One code sender for both steps, so the verify step resends to the phone the phone step chose. */
    val smsUseCase = SmsUseCase()

    /** The phone a code was sent to; the activity then shows the verify step. Null: nothing to verify. */
    val phoneCodeInfo = MutableLiveData<PhoneCodeInfo?>()

    /** True once the user is logged in; the activity then returns RESULT_OK and closes. */
    val loginSuccess = MutableLiveData<Boolean>()

    /** True when the verify step closes and the phone step shows again. */
    val backToPhone = MutableLiveData<Boolean>()

    fun showVerify(info: PhoneCodeInfo) {
        backToPhone.value = false
        phoneCodeInfo.value = info
    }

    /** Forgets the phone, so the verify step is not shown again for it. */
    fun reset() {
        phoneCodeInfo.value = null
    }

    fun dismissVerify() {
        backToPhone.value = true
    }

    fun onLoginSuccess() {
        loginSuccess.value = true
    }
}
