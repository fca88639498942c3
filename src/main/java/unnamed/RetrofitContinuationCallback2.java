/*
 * Bridges a Retrofit callback to a suspended coroutine: the outcome of the call resumes the
 * continuation given to the constructor. A failure resumes it with the throwable as a failed
 * Result, but is dropped if the continuation is already cancelled. Any response, including an
 * unsuccessful HTTP status, is passed as is to ContinuationUtils.resume.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RetrofitContinuationCallback2 implements Callback<Object> {
    public final CancellableContinuation<Response<Object>> continuation;

    public RetrofitContinuationCallback2(CancellableContinuation<? super Response<Object>> cancellableContinuation) {
        // The cast only narrows the generic type so the field holds a Response continuation. It
        // has no effect at runtime because generics are erased.
        this.continuation = (CancellableContinuation<Response<Object>>) cancellableContinuation;
    }

    @Override
    public void onFailure(@NotNull Call<Object> call, @NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        if (!this.continuation.isCancelled()) {
            this.continuation.resumeWith(ResultKt.createFailure(th));
        }
    }

    @Override
    public void onResponse(@NotNull Call<Object> call, @NotNull Response<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ContinuationUtils.resume(this.continuation, response);
    }
}
