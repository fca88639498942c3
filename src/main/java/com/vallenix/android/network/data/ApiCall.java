package com.vallenix.android.network.data;

import androidx.annotation.Nullable;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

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
     * Runs the call on the calling thread (a worker's, never the main one): onStart, then
     * onSuccess with the body, also kept in resultHolder, or onError, then onFinish. The owner is
     * not used: nothing is shown while it runs.
     */
    public void execute(@Nullable Object owner, @Nullable ApiCallback<T> callback) {
        if (call == null) {
            return;
        }
        if (callback != null) {
            callback.onStart();
        }
        try {
            Response<T> response = call.execute();
            if (response.isSuccessful()) {
                if (resultHolder != null) {
                    resultHolder.result = response.body();
                }
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            } else if (callback != null) {
                callback.onError(new HttpException(response));
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
        if (callback != null) {
            callback.onFinish();
        }
    }

    /** The result of a synchronous execute. */
    public static class ResultHolder<T> {
        @Nullable
        public T result;
    }
}
