package com.zensazo.android.common.network.data;

import retrofit2.Call;

import unnamed.BaseCall;

/**
 * Both type parameters of BaseCall are T, so the result type equals the response type.
 */
public class ApiCall<T> extends BaseCall<T, T> {

    public ApiCall(Call<T> call) {
        super(call);
    }
}
