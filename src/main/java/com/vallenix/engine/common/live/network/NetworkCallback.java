/*
 * Delivers a Retrofit result to onResult only when the HTTP status is successful and the body is
 * non-null; an exception, a non-success status or a null body each become a NetworkError. Before
 * onError is called, the same callback re-sends a clone of the call while retries remain, so one
 * instance spans every attempt and shares a single counter.
 */
package com.vallenix.engine.common.live.network;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit的异步回调，实现了Retrofit的Callback，并支持失败重试
 *
 * @param <T> 返回类型
 */
public abstract class NetworkCallback<T> implements Callback<T>{
    /**
     * Remaining retries, not attempts made; at the default 0 the first failure goes straight to
     * onError.
     */
    private int retryCount = 0;

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        checkRetry(call, NetworkError.responseFailError(t));
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if(!response.isSuccessful()){
            checkRetry(call, NetworkError.responseCodeError(response.code(), response.errorBody()));
        }else{
            // A successful status with a null body, such as an empty 204 reply, is handled as a
            // conversion failure and so can be retried.
            if(response.body() == null){
                checkRetry(call, NetworkError.convertTypeError());
            }else{
                onResult(call, response.body());
            }
        }
    }

    /**
     * 当重试次数为0时才会调用onError方法
     */
    private void checkRetry(Call<T> call, @NonNull NetworkError error){
        // A Retrofit Call runs only once, so each retry enqueues a clone. With setRetryCount(2),
        // three failures in a row give two clones and then onError.
        if(retryCount > 0){
            retryCount--;
            Call<T> cloneCall = call.clone();
            cloneCall.enqueue(this);
        }else{
            onError(call, error);
        }
    }

    /**
     * 设置重试次数
     */
    public NetworkCallback<T> setRetryCount(int retryCount) {
        // Returns this so it can be chained where the callback is passed to enqueue.
        this.retryCount = retryCount;
        return this;
    }

    /**
     * 网络访问或转换类型错误回调
     */
    public abstract void onError(Call<T> call, @NonNull NetworkError error);

    /**
     * 网络访问并转换类型成功后回调，这时请求成功的回调
     */
    public abstract void onResult(Call<T> call, @NonNull T result);
}
