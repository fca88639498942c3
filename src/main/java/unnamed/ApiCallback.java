package unnamed;

import androidx.annotation.Nullable;

/**
 * Callback of one api call: onStart, then onSuccess or onError, then onFinish. The loading dialog
 * class, when not null, is shown while the call runs.
 */
public abstract class ApiCallback<T> {

    public void onStart() {
    }

    public void onSuccess(T data) {
    }

    public void onError(@Nullable Throwable error) {
    }

    public void onFinish() {
    }

    @Nullable
    public Class<? extends DialogType2> getLoadingDialogClass() {
        return null;
    }
}
