package unnamed;

import androidx.annotation.Nullable;

/**
 * Keeps the outcome of a call run on the calling thread (BaseCall.executeSync): the body on
 * success, the cause on failure.
 */
public class SyncCallback<T> extends ApiCallback<T> {
    @Nullable
    public T data;
    @Nullable
    public Throwable error;

    @Override
    public void onSuccess(T data) {
        this.data = data;
    }

    @Override
    public void onError(@Nullable Throwable error) {
        this.error = error;
    }
}
