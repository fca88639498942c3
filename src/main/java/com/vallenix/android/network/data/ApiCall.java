package com.vallenix.android.network.data;

import androidx.annotation.Nullable;

import retrofit2.Call;

import unnamed.ApiCallback;
import unnamed.BaseCall;

/**
 * Wraps a Retrofit call whose raw and converted result types are the same T.
 */
public class ApiCall<T> extends BaseCall<T, T> {
    /** Where execute keeps the body of a successful response, when set. */
    @Nullable
    public ResultHolder<T> resultHolder;

    public ApiCall(Call<T> call) {
        super(call);
    }

    /**
     * Runs the call on the calling thread (a worker's, never the main one), as executeSync does;
     * the body of a successful response is also kept in resultHolder.
     */
    public void execute(@Nullable Object owner, @Nullable final ApiCallback<T> callback) {
        executeSync(owner, new ApiCallback<T>() {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onSuccess(T data) {
                if (resultHolder != null) {
                    resultHolder.result = data;
                }
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(@Nullable Throwable error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    /** The result of a synchronous execute. */
    public static class ResultHolder<T> {
        @Nullable
        public T result;
    }
}
