/*
 * Bridges an OkHttp callback to a suspended coroutine waiting for an upload result. A network
 * failure resumes it with the IOException, and any HTTP response resumes it with a result chosen
 * from the status code.
 */
package unnamed;

import com.bramenia.android.common.log.dispatch.Uploader;
import com.bramenia.android.common.log.upload.CommonLogUploader;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class UploadCallback implements Callback {
    
    public final CancellableContinuation<Uploader.Result> continuation;
    public final CommonLogUploader uploader;
    
    @Override
    public void onFailure(@NotNull final Call call, @NotNull final IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        // Resuming with a failure makes the suspended caller throw this exception.
        this.continuation.resumeWith(kotlin.ResultKt.createFailure(e));
    }
    
    @Override
    public void onResponse(@NotNull final Call call, @NotNull final Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        final CancellableContinuation<Uploader.Result> continuation = this.continuation;
        final int code = response.code();
        // The body is never read, so the response is closed right after its code is taken.
        response.close();
        Uploader.Result uploaderResult;
        // 200 gives SUCCESS, 400 gives ERROR, and any other code, such as 404 or 500, gives FAIL.
        if (code == 200) {
            uploaderResult = Uploader.Result.SUCCESS;
        }
        else if (code != 400) {
            uploaderResult = Uploader.Result.FAIL;
        }
        else {
            uploaderResult = Uploader.Result.ERROR;
        }
        continuation.resumeWith(uploaderResult);
    }
    
    public UploadCallback(final CancellableContinuation<? super Uploader.Result> continuation, final CommonLogUploader uploader) {
        this.continuation = (CancellableContinuation<Uploader.Result>)continuation;
        this.uploader = uploader;
    }
}
