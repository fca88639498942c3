/*
 * Receives the events of a file upload keyed by file name: start, success with the asynchronous
 * put-object task, cancellation, and error with an optional Throwable.
 */
package unnamed;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UploadCallback2 {
    void onError(@NotNull String fileName, @Nullable Throwable throwable);

    void onCancel(@NotNull String fileName);

    void onStart(@NotNull String fileName);

    void onSuccess(@NotNull String fileName, @Nullable OSSAsyncTask<PutObjectResult> object);
}
