package unnamed

import androidx.lifecycle.LiveData
import com.vallenix.android.zebraenglish.login.phone.country.code.PhoneCodeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * Selection state for a phone country code, exposed as LiveData for the UI and a SharedFlow for
 * one-off events.
 */
interface PhoneCodeSelector {
    val eventFlow: SharedFlow<kotlin.Unit>

    val isProgressVisible: LiveData<Boolean>

    val selectedIndex: LiveData<Int>

    val pendingFlow: ObservableState<Boolean>

    val selectedPhoneCode: LiveData<PhoneCodeInfo>

    /**
     * The caller's scope bounds the loading work, so cancelling the scope stops it.
     */
    fun loadCountryCodes(scope: CoroutineScope)

    /**
     * Runs in the given scope; the chosen code then shows up through selectedPhoneCode.
     */
    fun selectPhoneCode(phoneCodeInfo: PhoneCodeInfo, scope: CoroutineScope)

    fun onCleared()
}
