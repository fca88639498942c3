/*
 * Bridges a Retrofit Call into a Kotlin coroutine: await enqueues the call, suspends on a
 * cancellable continuation and resumes it from the Retrofit callback, while registerOnCompletion
 * ties coroutine cancellation to Call.cancel.
 */
package com.vallenix.android.network.api.retrofit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallAwaitKt {

    /**
     * Cancelling the waiting coroutine cancels the in-flight HTTP request, so no network work goes
     * on for a caller that has gone away.
     */
    public static final void registerOnCompletion(Call call, CancellableContinuation continuation) {
        continuation.invokeOnCancellation(cause -> {
            call.cancel();
            return Unit.INSTANCE;
        });
    }

    /**
     * Awaits for completion of `Call` in a non-blocking way.
     */
    @Nullable
    public static final <T> Object await(@NotNull final Call<T> call, @NotNull Continuation<? super T> continuation) {
        final CancellableContinuationImpl cancellableImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        final CancellableContinuation cancellable = cancellableImpl;
        // Ties the continuation to the caller's job so that the job's cancellation reaches it.
        cancellableImpl.initCancellability();
        call.enqueue(new Callback<T>() {
            @Override
            public void onFailure(@NotNull Call<T> call, @NotNull Throwable t) {
                // Skips resuming once the coroutine is cancelled; cancellation calls call.cancel,
                // and Retrofit reports that here as a failure.
                if (cancellable.isCancelled()){
                    return;
                }
                // a failed call resumes with a null result
                cancellable.resumeWith(null);
            }
            @Override
            public void onResponse(@NotNull Call<T> call, @NotNull Response<T> response) {
                // Retrofit's body() is null for non-2xx responses, so those also resume with null
                // and do not throw.
                T body = response.body();
                cancellable.resumeWith(body);
            }
        });
        registerOnCompletion(call, cancellableImpl);
        // Returns the suspension marker if the callback has not fired yet, or the value if it
        // already resumed.
        return cancellableImpl.getResult();
    }
}
