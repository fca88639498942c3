/*
 * Retrofit Callback that turns transport failures, non-2xx responses and empty bodies into an
 * ApiError. While retries remain it re-enqueues a clone of the call; otherwise it reports through
 * onError. Successful responses with a body go to onResult.
 */
package com.vallenix.zebra.live.network;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T>
implements Callback<T> {
    /**
     * Shared across retries, since each clone is enqueued with this same callback.
     */
    private int retryCount = 0;

    private void checkRetry(Call<T> call, @NonNull ApiError apiError) {
        int count = this.retryCount;
        // With setRetryCount(2), two failures re-enqueue, and a third reaches onError with the
        // latest error.
        if (count > 0) {
            this.retryCount = count - 1;
            call.clone().enqueue(this);
            return;
        }
        this.onError(call, apiError);
    }

    public abstract void onError(Call<T> call, @NonNull ApiError apiError);

    @Override
    public final void onFailure(Call<T> call, Throwable throwable) {
        this.checkRetry(call, ApiError.responseFailError(throwable));
    }

    public abstract void onResult(Call<T> call, @NonNull T result);

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            this.checkRetry(call, ApiError.responseCodeError(response.code(), response.errorBody()));
            return;
        }
        if (response.body() == null) {
            this.checkRetry(call, ApiError.convertTypeError());
            return;
        }
        this.onResult(call, response.body());
    }

    public ApiCallback<T> setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }
}
