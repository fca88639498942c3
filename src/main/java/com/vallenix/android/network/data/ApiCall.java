package com.vallenix.android.network.data;

import retrofit2.Call;

import unnamed.BaseCall;

/**
 * Wraps a Retrofit call whose raw and converted result types are the same T.
 */
public class ApiCall<T> extends BaseCall<T, T> {
    public ApiCall(Call<T> call) {
        super(call);
    }
}
