/*
 * View model exposing a selected phone country code, an error flag and a completion flag as
 * LiveData. New values go through the IViewModel default post helper, and emit likewise delegates
 * to the interface default.
 */
package unnamed;

import kotlin.Unit;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.zebra.viewmodel.IViewModel;
import com.vallenix.android.zebraenglish.login.phone.country.code.PhoneCodeInfo;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhoneCodeViewModel extends ViewModel implements IViewModel {

    /**
     * Typed as read-only LiveData for observers, while the backing object is a MutableLiveData
     * that the post helper can write.
     */
    @NotNull
    public final LiveData<PhoneCodeInfo> phoneCodeLiveData = new MutableLiveData<>();

    @NotNull
    public final LiveData<Boolean> errorLiveData = new MutableLiveData<>();

    @NotNull
    public final LiveData<Boolean> completedLiveData = new MutableLiveData<>();

    @Override
    @Nullable
    public <T> Object emit(@NotNull SharedFlow<? extends T> flow, T value, @NotNull Continuation<? super Unit> continuation) {
        return IViewModel.DefaultImpls.emit(this, flow, value, continuation);
    }

    public final void setPhoneCode(@NotNull PhoneCodeInfo info) {
        IViewModel.DefaultImpls.postLiveData(this, this.phoneCodeLiveData, info);
    }

    /**
     * Posts true to signal completion; nothing in this class posts false afterwards.
     */
    public final void markCompleted() {
        IViewModel.DefaultImpls.postLiveData(this, this.completedLiveData, Boolean.TRUE);
    }


}
