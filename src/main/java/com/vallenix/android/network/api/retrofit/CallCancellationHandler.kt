package com.vallenix.android.network.api.retrofit

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call

/**
 * Helper class that cancels an in-flight network request when a CancellableContinuation is cancelled.
 */
internal class CallCancellationHandler(
    private val continuation: CancellableContinuation<*>,
    private val call: Call<*>,
) : (Throwable?) -> Unit {
    /**
     * Runs on every completion, but cancels the call only when the continuation was cancelled, not
     * when it finished normally or failed.
     */
    override fun invoke(cause: Throwable?) {
        if(continuation.isCancelled) {
            try {
                // Errors from cancel() are swallowed so the completion handler never throws.
                call.cancel()
            } catch (ex: Throwable) {
                //Ignore cancel exception
            }
        }
    }
}
