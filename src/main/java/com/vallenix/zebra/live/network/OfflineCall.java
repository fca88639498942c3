/*
 * A Retrofit Call whose result comes from fetchOfflineData instead of the network. enqueue
 * delivers a success response synchronously on the calling thread, and execute returns one;
 * fetchOfflineData runs again on each call.
 */
package com.vallenix.zebra.live.network;

import java.io.IOException;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class OfflineCall<T>
implements Call<T> {
    /**
     * Nothing to cancel, so isCanceled stays false.
     */
    @Override
    public void cancel() {
    }

    @Override
    public Call<T> clone() {
        return null;
    }

    @Override
    public void enqueue(Callback<T> callback) {
        callback.onResponse((Call<T>)this, Response.success(this.fetchOfflineData()));
    }

    @Override
    public Response<T> execute() throws IOException {
        return Response.success(this.fetchOfflineData());
    }

    public abstract T fetchOfflineData();

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public boolean isExecuted() {
        return false;
    }

    @Override
    public Request request() {
        return null;
    }
}
