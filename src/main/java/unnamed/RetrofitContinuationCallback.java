/*
 * Bridges a Retrofit callback to a suspended coroutine by resuming the given continuation with
 * either the response body or a failure. A 2xx status resumes with body(), which can be null for
 * an empty body. Any other status resumes with an HttpStatusException that wraps the response.
 * Transport errors resume with the thrown exception.
 */
package unnamed;

import com.vallenix.android.network.exception.HttpStatusException;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RetrofitContinuationCallback implements Callback<Object> {

    @NotNull
    public final CancellableContinuation<Object> continuation;

    public RetrofitContinuationCallback(@NotNull CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onFailure(@NotNull Call<Object> call, @NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // No resume is attempted once the coroutine has been cancelled, since it has already ended
        // with cancellation.
        if (continuation.isCancelled()) {
            return;
        }
        continuation.resumeWith(AccountProfileHelper.createFailure(t));
    }

    @Override
    public void onResponse(@NotNull Call<Object> call, @NotNull Response<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            Object body = response.body();
            ContinuationHelper.resume(continuation, body);
            return;
        }
        continuation.resumeWith(AccountProfileHelper.createFailure(new HttpStatusException(response)));
    }
}
