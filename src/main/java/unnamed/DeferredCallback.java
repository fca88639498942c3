package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Resumes a waiting coroutine with the body of a Retrofit call: the body of the answer (null for an
 * unsuccessful status) or null when the call fails. A failure after the coroutine was cancelled
 * resumes nothing.
 */
public final class DeferredCallback<T> implements Callback<T> {
    private final CancellableContinuation<? super T> continuation;

    public DeferredCallback(@NotNull CancellableContinuation<? super T> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResponse(@NotNull Call<T> call, @NotNull Response<T> response) {
        continuation.resumeWith(response.body());
    }

    @Override
    public void onFailure(@NotNull Call<T> call, @NotNull Throwable t) {
        if (continuation.isCancelled()) {
            return;
        }
        continuation.resumeWith(null);
    }
}
