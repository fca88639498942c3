package unnamed;

import androidx.lifecycle.LiveData;

import com.vallenix.android.zebraenglish.login.phone.country.code.PhoneCodeInfo;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;

/**
 * Selection state for a phone country code, exposed as LiveData for the UI and a SharedFlow for
 * one-off events.
 */
public interface PhoneCodeSelector
{
    @NotNull
    SharedFlow<kotlin.Unit> getEventFlow();
    
    @NotNull
    LiveData<Boolean> isProgressVisible();
    
    @NotNull
    LiveData<Integer> getSelectedIndex();
    
    @NotNull
    ObservableState<Boolean> getPendingFlow();
    
    @NotNull
    LiveData<PhoneCodeInfo> getSelectedPhoneCode();
    
    /**
     * The caller's scope bounds the loading work, so cancelling the scope stops it.
     */
    void loadCountryCodes(@NotNull final CoroutineScope p0);
    
    /**
     * Runs in the given scope; the chosen code then shows up through getSelectedPhoneCode.
     */
    void selectPhoneCode(@NotNull final PhoneCodeInfo p0, @NotNull final CoroutineScope p1);
    
    void onCleared();
}
